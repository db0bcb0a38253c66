package app.anime.core.ui.poster;

import android.view.View;

import java.util.List;

import app.anime.core.data.source.AnimeRepository;

import me.prirara.animeindo.ui.poster.OngoingListObserver;

/**
 * The ongoing row's "more": opens BrowseActivity on page 1 of the ongoing posters; the row's own posters are not needed.
 */
public final class PosterListClickListener implements View.OnClickListener {
    public final OngoingListObserver observer;

    public PosterListClickListener(OngoingListObserver observer, List posters) {
        this.observer = observer;
    }

    @Override
    public void onClick(View view) {
        // The link is built at click time from the current source, like the completed row's link.
        BrowseClick.open(view.getContext(), BrowseClick.headline(observer.fragment), AnimeRepository.source + "ongoing");
    }
}
