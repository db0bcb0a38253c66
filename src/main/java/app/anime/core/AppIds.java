package app.anime.core;

import me.prirara.animeindo.R;

/**
 * The view ids that the screens and custom views look up, the same values as R.id's.
 */
public final class AppIds {
    public static final int root_tab = R.id.root_tab;
    public static final int rate_btn = R.id.rate_btn;
    public static final int share_btn = R.id.share_btn;
    public static final int contact_btn = R.id.contact_btn;
    public static final int version_text = R.id.version_text;
    public static final int popup_toggle = R.id.popup_toggle;
    public static final int popup_icon = R.id.popup_icon;
    public static final int q_selected = R.id.q_selected;
    public static final int qualities = R.id.qualities;

    private AppIds() {
    }
}
