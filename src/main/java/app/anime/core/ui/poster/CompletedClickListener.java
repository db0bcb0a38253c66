/*
 * On a click, opens BrowseActivity on the site's completed link. The header is the completed row's
 * headline, read from the observer's fragment at that moment.
 */
package app.anime.core.ui.poster;

import android.view.View;

import app.anime.core.data.source.AnimeRepository;

import me.prirara.animeindo.ui.poster.CompletedListObserver;

/**
 * The completed row's "more": opens BrowseActivity on page 1 of the completed series.
 */
public final class CompletedClickListener implements View.OnClickListener {
    public final CompletedListObserver observer;

    public CompletedClickListener(CompletedListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View view) {
        // The source is read on each click, so a changed site address takes effect at once.
        BrowseClick.open(view.getContext(), BrowseClick.headline(observer.fragment), AnimeRepository.source + "completed");
    }
}
