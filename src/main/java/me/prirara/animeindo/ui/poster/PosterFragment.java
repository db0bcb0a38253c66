/*
 * Shows one horizontal row of anime posters whose source is picked by showPosters: completed,
 * ongoing, a genre (fetched or read from the genre cache) or today's releases. Calls that arrive
 * before onViewCreated are parked in the pending fields and replayed once the view exists. Most
 * branches register an observer from this package on a LiveData, with the view's lifecycle as
 * owner, and that observer then fills the row. View lookups go through findCachedView, whose map
 * is cleared in onDestroyView.
 */
package me.prirara.animeindo.ui.poster;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.core.AppIds;
import app.anime.core.adapter.PosterAdapter;
import app.anime.core.data.source.AnimeRepository;
import app.anime.core.data.source.GenreCache;
import app.anime.core.ext.ActivityExtensions;
import app.anime.core.ext.ViewUtils;
import me.prirara.animeindo.model.basic.AnimePoster;
import app.anime.core.model.cache.GenreCacheEntry;
import app.anime.core.ui.main.GenreViewModel;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import me.prirara.animeindo.R;
import me.prirara.animeindo.ui.browse.BrowseActivity;
import me.prirara.animeindo.utils.MyDate;

public final class PosterFragment extends Fragment {

    /**
     * The GenreViewModel is created lazily from the activity's store and factory, so it is shared
     * with the activity and outlives this fragment's views. It is resolved on the first
     * getViewModel call, which must come after attachment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GenreViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
    /**
     * Maps view ids to found views; it is created on the first lookup.
     */
    public HashMap viewCache;
    public boolean viewCreated;
    /**
     * Only the last parked request is kept, since each early call overwrites these fields.
     */
    public PosterType pendingType;
    public String pendingData = "";
    /**
     * This flag is never reset to false once set, so each later onViewCreated replays the last
     * parked request.
     */
    public boolean pendingUpdate;

    public PosterFragment(){
        super(R.layout.fragment_poster);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is set before the replay so that showPosters takes its normal path instead of
        // parking the request again.
        viewCreated = true;
        // a request made before the view existed is shown now
        if (pendingUpdate){
            showPosters(pendingType,pendingData);
        }
    }
    public final void showPosters(PosterType type, String data) {
        if (!viewCreated) {
            pendingType = type;
            pendingData = data;
            pendingUpdate = true;
            return;
        }
        ((RecyclerView) this.findCachedView(AppIds.poster_list)).setHasFixedSize(true);
        switch (type) {
            case COMPLETED: {
                TextView poster_headline = (TextView) this.findCachedView(AppIds.poster_headline);
                poster_headline.setText(this.getString(R.string.completed_anime));
                // Each call adds another observer tied to the view lifecycle; earlier observers
                // stay until that lifecycle is destroyed.
                this.getViewModel().completedPosters.getValue().observe(this.getViewLifecycleOwner(), new CompletedListObserver(this));
                break;
            }
            case ONGOING: {
                TextView poster_headline = (TextView) this.findCachedView(AppIds.poster_headline);
                poster_headline.setText(this.getString(R.string.ongoing_anime));
                this.getViewModel().getOngoingPosters().observe(this.getViewLifecycleOwner(), new OngoingListObserver(this));
                break;
            }
            case GENRE: {
                final Ref.ObjectRef<String> nameRef = new Ref.ObjectRef<>();
                nameRef.element = "";
                final Ref.ObjectRef<String> linkRef = new Ref.ObjectRef<>();
                linkRef.element = "";
                // The literal "cache" takes the cached genre entry and binds it at once, with no
                // fetch and no observer.
                if ("cache".equals(data)) {
                    GenreCacheEntry cachedEntry = GenreCache.getCached();
                    nameRef.element = cachedEntry.genre.name;
                    linkRef.element = cachedEntry.genre.link;
                    List<AnimePoster> posters = cachedEntry.posters;
                    AVLoadingIndicatorView poster_progress = (AVLoadingIndicatorView)this.findCachedView(AppIds.poster_progress);
                    ViewUtils.hide(poster_progress);
                    LinearLayout headline_layout = (LinearLayout)this.findCachedView(AppIds.headline_layout);
                    ViewUtils.show(headline_layout, null, 1);
                    Context postersContext = this.requireContext();
                    PosterAdapter postersAdapter = new PosterAdapter(postersContext, posters, false, 4);
                    RecyclerView poster_list = (RecyclerView)this.findCachedView(AppIds.poster_list);
                    poster_list.setAdapter(postersAdapter);
                    RecyclerView posterListView = (RecyclerView)this.findCachedView(AppIds.poster_list);
                    posterListView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    TextView poster_more = (TextView)this.findCachedView(AppIds.poster_more);
                    poster_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            Context browseContext = PosterFragment.this.requireContext();
                            ActivityExtensions.launch(browseContext, BrowseActivity.class, false, new Function1<Intent, Unit>() {
                                @Override
                                public Unit invoke(Intent intent) {
                                    // The Refs are read when the click happens, not when the
                                    // listener is set.
                                    intent.putExtra("key_header", nameRef.element);
                                    intent.putExtra("key_data", linkRef.element);
                                    intent.putExtra("key_type", BrowseActivity.BrowseType.DYNAMIC);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    });
                } else {
                    // data has the form "name#link"
                    nameRef.element = StringsKt.split(data, new String[]{"#"}, false, 0).get(0);
                    // Split uses no limit, so "A#b#c" yields name "A" and link "b", and data
                    // without '#' makes get(1) throw IndexOutOfBoundsException. Example:
                    // "Action#x" gives name "Action" and link "x".
                    linkRef.element = StringsKt.split(data, new String[]{"#"}, false, 0).get(1);
                    this.getViewModel();
                    // Requests page 1 of the genre's posters from the repository; the observer
                    // caches and displays them.
                    AnimeRepository.client.getGenrePosters(linkRef.element, 1).observe(this.getViewLifecycleOwner(), new GenreFetchObserver(this, nameRef, linkRef));
                }
                TextView poster_headline = (TextView)this.findCachedView(AppIds.poster_headline);
                // Runs for both genre paths once the name is known; for example, name Action gives
                // "Anime Action".
                poster_headline.setText("Anime " + nameRef.element);
                break;
            }
            // Reuses the ongoing list and keeps only the items whose day equals today's day
            // string.
            case JADWAL: {
                // The same day string labels the header and filters the list, so the two always
                // agree.
                String date = MyDate.currentDayName();
                TextView dayHeadline = (TextView)this.findCachedView(AppIds.poster_headline);
                dayHeadline.setText("Anime Rilis " + date);
                this.getViewModel().getOngoingPosters().observe(this.getViewLifecycleOwner(), new GenreListObserver(this, date));
                break;
            }
        }
    }

    // looks views up in the fragment's root view once and keeps them
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        Object view = viewCache.get(id);
        // Misses, including a null root or an id absent from the layout, return null and are not
        // cached, so the next call searches again.
        if (view == null) {

            // getView is null before onViewCreated and after onDestroyView.
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);

                if (view != null) {
                    viewCache.put(id, view);
                    return (View) view;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return (View) view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request made until the next view exists is parked again.
        viewCreated = false;
        // Cached views belong to the destroyed hierarchy; clearing them lets lookups on the next
        // view find fresh ones.
        if (viewCache != null) {
            viewCache.clear();
        }
    }


    /**
     * Each call returns the same instance from the Lazy; the first call creates it or fetches it
     * from the activity's store.
     */
    public final GenreViewModel getViewModel() {
        return (GenreViewModel)viewModel.getValue();
    }

    /**
     * Selects the poster source in showPosters, where every constant has a case.
     */
    public enum PosterType {

        ONGOING,
        COMPLETED,
        GENRE,
        JADWAL
    }
}
