package app.anime.core.ui.poster;

import android.view.View;

import me.prirara.animeindo.ui.poster.GenreFetchObserver;

/**
 * The genre row's "more" after a fetch: opens BrowseActivity on page 1 of that genre, as the cached row's link does.
 */
public final class GenreCacheClickListener implements View.OnClickListener {
    public final GenreFetchObserver observer;

    public GenreCacheClickListener(GenreFetchObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View view) {
        // The name and link are read at click time, so values set after construction are the ones
        // opened.
        BrowseClick.open(view.getContext(), observer.genreName.element, observer.genreLink.element);
    }
}
