/*
 * Handles the result of a genre poster fetch. It writes the list, the genre and an expiry time to
 * shared preferences as one JSON entry, then shows the row the same way as the other poster
 * observers. The name and link are read through Ref holders shared with
 * PosterFragment.showPosters, so they hold whatever the fragment last stored there when onChanged
 * runs.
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
import app.anime.core.data.source.GenreCache;
import app.anime.core.ext.ActivityExtensions;
import app.anime.core.ext.ViewUtils;
import me.prirara.animeindo.model.basic.Genre;
import app.anime.core.model.cache.GenreCacheEntry;
import app.anime.core.ui.poster.GenreCacheClickListener;

import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class GenreFetchObserver implements Observer {
    public final PosterFragment fragment;
    public final Ref.ObjectRef<String> genreName;
    public final Ref.ObjectRef<String> genreLink;

    @Override
    public void onChanged(Object value) {
        List posters = (List)value;
        String name = this.genreName.element;
        String link = this.genreLink.element;
        Genre genre = new Genre(name, "", link);
        // the fetched list is stored as the cached genre together with its expiry time
        Gson gson = new Gson();
        // 43,200,000 ms is 12 hours, so the stored expiry is twelve hours after this fetch result
        // arrives.
        long expiry = ActivityExtensions.currentTimeMillis() + 43200000;
        String json = gson.toJson(new GenreCacheEntry(genre, expiry, posters));
        // Saving under the fixed key "genrecache" replaces any earlier cached genre, so only the
        // latest fetched genre is kept; apply writes asynchronously.
        GenreCache.prefs.edit().putString("genrecache", json).apply();
        AVLoadingIndicatorView poster_progress = (AVLoadingIndicatorView)this.fragment.findCachedView(AppIds.poster_progress);
        ViewUtils.hide(poster_progress);
        LinearLayout headline_layout = (LinearLayout)this.fragment.findCachedView(AppIds.headline_layout);
        ViewUtils.show(headline_layout, null, 1);
        Context postersContext = this.fragment.requireContext();
        // The adapter shows the full fetched list, with no filtering.
        PosterAdapter postersAdapter = new PosterAdapter(postersContext, posters, false, 4);
        RecyclerView poster_list = (RecyclerView)this.fragment.findCachedView(AppIds.poster_list);
        poster_list.setAdapter(postersAdapter);
        RecyclerView posterListView = (RecyclerView)this.fragment.findCachedView(AppIds.poster_list);
        posterListView.setLayoutManager(new LinearLayoutManager(this.fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        ((TextView)this.fragment.findCachedView(AppIds.poster_more)).setOnClickListener(new GenreCacheClickListener(this));
    }

    /**
     * The Refs are kept rather than their values, so later writes to them are seen here.
     */
    public GenreFetchObserver(PosterFragment fragment, Ref.ObjectRef<String> genreName, Ref.ObjectRef<String> genreLink) {
        this.fragment = fragment;
        this.genreName = genreName;
        this.genreLink = genreLink;
    }

}
