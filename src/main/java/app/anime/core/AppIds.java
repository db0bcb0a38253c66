/*
 * Collects the view ids that the screens and custom views look up as static int fields, each read
 * from the matching R.id field, so code in app.anime.core can name them through AppIds.
 * BrowseClick reads poster_headline, PopupToggleListener reads qualities, and AppRun clicks
 * sign_in_button to start its run.
 */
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
    public static final int back_button = R.id.back_button;
    public static final int schedules_list = R.id.schedules_list;
    public static final int search_box = R.id.search_box;
    public static final int search_button = R.id.search_button;
    public static final int search_addition = R.id.search_addition;
    public static final int search_animes = R.id.search_animes;
    public static final int chat_view = R.id.chat_view;
    public static final int progress_chat = R.id.progress_chat;
    public static final int poster_progress = R.id.poster_progress;
    public static final int headline_layout = R.id.headline_layout;
    public static final int poster_list = R.id.poster_list;
    public static final int poster_headline = R.id.poster_headline;
    public static final int poster_more = R.id.poster_more;
    public static final int genre_list = R.id.genre_list;
    public static final int genre_more = R.id.genre_more;
    /**
     * AppRun finds this id on the launcher screen and clicks it to begin the sign-in step of its
     * run.
     */
    public static final int sign_in_button = R.id.sign_in_button;

    /**
     * The private constructor keeps the class from being instantiated, since it holds only static
     * fields.
     */
    private AppIds() {
    }
}
