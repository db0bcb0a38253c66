/*
 * Fills the poster row once the completed-posters list arrives. It hides the loading indicator,
 * shows the headline, binds the list to a horizontal RecyclerView through a PosterAdapter, and
 * wires the 'more' text to a CompletedClickListener that receives this observer. Views come from
 * the fragment's findCachedView, so onChanged must run while the fragment's view exists; otherwise
 * the lookups return null and the calls on them throw NullPointerException.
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
import app.anime.core.ui.poster.CompletedClickListener;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public final class CompletedListObserver implements Observer {
    public final PosterFragment fragment;

    @Override
    public void onChanged(Object value) {
        // The value is used unchecked as the poster list given to the adapter.
        List posters = (List)value;
        AVLoadingIndicatorView poster_progress = (AVLoadingIndicatorView)this.fragment.findCachedView(AppIds.poster_progress);
        ViewUtils.hide(poster_progress);
        LinearLayout headline_layout = (LinearLayout)this.fragment.findCachedView(AppIds.headline_layout);
        ViewUtils.show(headline_layout, null, 1);
        Context postersContext = this.fragment.requireContext();
        PosterAdapter postersAdapter = new PosterAdapter(postersContext, posters, false, 4);
        RecyclerView poster_list = (RecyclerView)this.fragment.findCachedView(AppIds.poster_list);
        poster_list.setAdapter(postersAdapter);
        // This second lookup hits the view cache and returns the same RecyclerView.
        RecyclerView posterListView = (RecyclerView)this.fragment.findCachedView(AppIds.poster_list);
        posterListView.setLayoutManager(new LinearLayoutManager(this.fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        ((TextView)this.fragment.findCachedView(AppIds.poster_more)).setOnClickListener(new CompletedClickListener(this));
    }

    public CompletedListObserver(PosterFragment fragment) {
        this.fragment = fragment;
    }
}
