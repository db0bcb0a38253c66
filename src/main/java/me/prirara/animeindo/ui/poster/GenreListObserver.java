/*
 * Shows the day's releases. From the arriving ongoing-poster list it keeps only the posters whose
 * day equals the day given at construction, and binds those to a horizontal RecyclerView. It then
 * hands the same filtered list to the 'more' click listener. The loading indicator is hidden and
 * the headline shown before filtering.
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
import me.prirara.animeindo.model.basic.AnimePoster;
import app.anime.core.ui.poster.GenreListClickListener;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GenreListObserver implements Observer {
    public final PosterFragment fragment;
    public final String day;

    @Override
    public void onChanged(Object value) {
        List posters = (List)value;
        AVLoadingIndicatorView poster_progress = (AVLoadingIndicatorView)this.fragment.findCachedView(AppIds.poster_progress);
        ViewUtils.hide(poster_progress);
        LinearLayout headline_layout = (LinearLayout)this.fragment.findCachedView(AppIds.headline_layout);
        ViewUtils.show(headline_layout, null, 1);
        // only the posters released on this day
        ArrayList filtered = new ArrayList<>();
        // Objects.equals accepts a null day, and such items never match a non-null day. The
        // match is exact, so case and spacing must agree. If nothing matches, the row is empty but
        // the headline is still shown.
        for (Object item : posters) {
            // Each item is cast to AnimePoster, so a list holding any other type throws
            // ClassCastException here. Example: with day D, posters whose days are D, E, D yield a
            // two-item row in their original order.
            if (Objects.equals(((AnimePoster) item).getDay(), this.day)) {
                filtered.add(item);
            }
        }

        Context postersContext = this.fragment.requireContext();
        // The adapter gets the filtered list; the observed list itself is left unchanged.
        PosterAdapter postersAdapter = new PosterAdapter(postersContext, filtered, false, 4);
        RecyclerView poster_list = (RecyclerView)this.fragment.findCachedView(AppIds.poster_list);
        poster_list.setAdapter(postersAdapter);
        RecyclerView posterListView = (RecyclerView)this.fragment.findCachedView(AppIds.poster_list);
        posterListView.setLayoutManager(new LinearLayoutManager(this.fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        ((TextView)this.fragment.findCachedView(AppIds.poster_more)).setOnClickListener(new GenreListClickListener(this, filtered));
    }

    /**
     * day is compared exactly as given; the fragment passes MyDate.currentDayName().
     */
    public GenreListObserver(PosterFragment fragment, String day) {
        this.fragment = fragment;
        this.day = day;
    }
}
