/*
 * Shows a horizontal news list with a loading spinner. i0 shows the spinner, hides the headline
 * block, then observes the news LiveData of a GenreViewModel; each delivered list hides the
 * spinner, shows the headlines and fills the RecyclerView. Views are found through a map cache
 * over the root J, which U clears, and the view model comes from a lazy delegate built in the
 * constructor.
 */
package me.prirara.animeindo.ui.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.AppIds;
import app.core.main.adapter.NewsAdapter;
import app.core.main.ui.genre.GenreViewModel;
import app.core.main.ui.news.NewsMoreClickListener;
import app.core.main.util.ViewUtils;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;

import k.o.o_2;

import r.o.b.f;
import r.o.b.j_2;

public final class NewsFragment extends Fragment {
    public final r.c_2 viewModel$delegate;

    @Override
    public void i0(View view, Bundle savedInstanceState) {
        f.e(view, "view");
        AVLoadingIndicatorView news_progress = (AVLoadingIndicatorView)this.findCachedViewById(AppIds.news_progress);
        f.d(news_progress, "news_progress");
        // The spinner shows and the headline is hidden until the news LiveData delivers a value.
        ViewUtils.show(news_progress, null, 1);
        LinearLayout headline_layout = (LinearLayout)this.findCachedViewById(AppIds.headline_layout);
        f.d(headline_layout, "headline_layout");
        ViewUtils.hide(headline_layout);

       ((LiveData)((GenreViewModel) viewModel$delegate.getValue()).news.getValue()).f(this.B(), new o_2() {
           @Override
           public void a(Object value) {
               List it = (List)value;
               AVLoadingIndicatorView news_progress = (AVLoadingIndicatorView)NewsFragment.this.findCachedViewById(AppIds.news_progress);
               f.d(news_progress, "news_progress");
               ViewUtils.hide(news_progress);
               LinearLayout headline_layout = (LinearLayout)NewsFragment.this.findCachedViewById(AppIds.headline_layout);
               f.d(headline_layout, "headline_layout");
               ViewUtils.show(headline_layout, null, 1);
               Context context = NewsFragment.this.p0();
               f.d(context, "requireContext()");
               f.d(it, "news");
               // Each delivered list builds a new adapter and layout manager, so a later value
               // replaces the items on screen rather than adding to them.
               NewsAdapter adapter = new NewsAdapter(context, it, false, 4);
               ((RecyclerView)NewsFragment.this.findCachedViewById(AppIds.news_list)).setHasFixedSize(true);
               RecyclerView newsList = (RecyclerView)NewsFragment.this.findCachedViewById(AppIds.news_list);
               f.d(newsList, "news_list");
               newsList.setAdapter(adapter);
               RecyclerView layoutTarget = (RecyclerView)NewsFragment.this.findCachedViewById(AppIds.news_list);
               f.d(layoutTarget, "news_list");
               // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverse is false, so items
               // run left to right; the news_more listener set next receives this observer, not
               // the fragment, because this inside the anonymous class refers to the observer.
               layoutTarget.setLayoutManager(new LinearLayoutManager(NewsFragment.this.o0(), 0, false));
               ((TextView)NewsFragment.this.findCachedViewById(AppIds.news_more)).setOnClickListener(new NewsMoreClickListener(this));
           }
       });
    }
    @Override
    public void U() {
        // Clearing the cache makes the next lookup search the current root again instead of
        // returning views found earlier.
        H = true;
        HashMap _$_findViewCache = this.viewCache;
        if(_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
    public HashMap viewCache;
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
           this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
           // With no root J the method returns null without caching, so a later call made after J
           // is set still performs the search.
           View root = J;
           if(root == null) {
              return null;
           }
           view = root.findViewById(id);
           this.viewCache.put(id, view);
        }

        return view;
    }

    public NewsFragment() {
         // Assigns the fragment_news layout id to X, then builds the view-model delegate from the
         // GenreViewModel class and the two getters, which both read from the fragment's o0()
         // result.
         X = me.prirara.animeindo.R.layout.fragment_news;
         viewModel$delegate = j.a.a.b.a.M(this, j_2.a(GenreViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
    }
}
