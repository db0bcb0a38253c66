/*
 * Binds the ongoing-poster list to the fragment's row when it arrives. It hides the loading
 * indicator, shows the headline, sets a PosterAdapter and a horizontal layout on the RecyclerView,
 * and passes the same list to the 'more' click listener. Unlike GenreListObserver, it does no
 * filtering. Unlike CompletedListObserver, the listener receives the list as well as this
 * observer.
 */
package me.prirara.animeindo.ui.poster;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.core.AppIds;
import app.anime.core.adapter.PosterAdapter;
import app.anime.core.ext.ViewUtils;
import app.anime.core.ui.poster.PosterListClickListener;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public final class OngoingListObserver implements Observer {
    public final PosterFragment fragment;

    @Override
    public void onChanged(Object value) {
        List posters = (List)value;
        AVLoadingIndicatorView poster_progress = (AVLoadingIndicatorView)this.fragment.findCachedView(AppIds.poster_progress);
        ViewUtils.hide(poster_progress);
        LinearLayout headline_layout = (LinearLayout)this.fragment.findCachedView(AppIds.headline_layout);
        ViewUtils.show(headline_layout, null, 1);
        Context postersContext = this.fragment.requireContext();
        PosterAdapter postersAdapter = new PosterAdapter(postersContext, posters, false, 4);
        RecyclerView poster_list = (RecyclerView)this.fragment.findCachedView(AppIds.poster_list);
        poster_list.setAdapter(postersAdapter);
        RecyclerView posterListView = (RecyclerView)this.fragment.findCachedView(AppIds.poster_list);
        posterListView.setLayoutManager(new LinearLayoutManager(this.fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        ((TextView)this.fragment.findCachedView(AppIds.poster_more)).setOnClickListener(new PosterListClickListener(this, posters));
    }

    public OngoingListObserver(PosterFragment fragment) {
        this.fragment = fragment;
    }
}
