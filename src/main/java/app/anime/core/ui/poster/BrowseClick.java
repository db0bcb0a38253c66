package app.anime.core.ui.poster;

import android.content.Context;
import android.widget.TextView;

import app.anime.core.AppIds;
import app.anime.core.ext.ActivityExtensions;

import kotlin.Unit;

import me.prirara.animeindo.ui.browse.BrowseActivity;
import me.prirara.animeindo.ui.poster.PosterFragment;

/**
 * Opens BrowseActivity on page 1 of a link, under a header; the rows' "more" listeners and the genre list share it.
 */
public final class BrowseClick {
    private BrowseClick() {
    }

    public static void open(Context context, String header, String link) {
        // These extra keys and DYNAMIC must match what BrowseActivity reads; DYNAMIC makes it load
        // page 1 of link.
        ActivityExtensions.launch(context, BrowseActivity.class, false, intent -> {
            intent.putExtra("key_header", header);
            intent.putExtra("key_data", link);
            intent.putExtra("key_type", BrowseActivity.BrowseType.DYNAMIC);
            return Unit.INSTANCE;
        });
    }

    /** The row's headline, as the fragment shows it. */
    static String headline(PosterFragment fragment) {
        // This needs the fragment's view, and poster_headline must be a TextView.
        return ((TextView) fragment.findCachedView(AppIds.poster_headline)).getText().toString();
    }
}
