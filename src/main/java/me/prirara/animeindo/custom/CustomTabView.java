/*
 * A tab bar view that inflates its layout, collects the ids of the LinearLayout children of its
 * root ConstraintLayout in layout order, and gives each one a click listener that carries its
 * position. selectTab can first report the index to the registered listener. It then moves the
 * selected_back highlight onto the chosen tab by binding all four of its edges to that tab, and
 * animates the change. View lookups go through a per-instance cache that is created on first use.
 */
package me.prirara.animeindo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewGroupKt;
import androidx.transition.TransitionManager;

import app.anime.core.AppIds;
import app.anime.core.view.LinearLayoutFilter;
import app.anime.core.view.TabClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import me.prirara.animeindo.R;

public final class CustomTabView extends FrameLayout {
    public Function1<? super Integer, Unit> tabChangeListener;
    public HashMap viewCache;
    /**
     * Child ids in layout order; the position in this list is the tab index that selectTab uses
     * and that each TabClickListener is given.
     */
    public final List<Integer> tabIds;

    public CustomTabView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int index = 0;
        this.tabIds = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.view_custom_tab, this);
        this.tabIds.clear();
        // In edit mode no tabs are collected and tabIds stays empty.
        if (!this.isInEditMode()) {
            ConstraintLayout root = (ConstraintLayout) this.findCachedView(AppIds.root_tab);
            Iterator<View> tabs = SequencesKt.filter(ViewGroupKt.getChildren(root), LinearLayoutFilter.INSTANCE).iterator();
            while (tabs.hasNext()) {
                View child = tabs.next();
                int nextIndex = index + 1;
                // Guards the running index against int overflow, which would make it wrap negative
                // after Integer.MAX_VALUE children.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LinearLayout tab = (LinearLayout) child;
                this.tabIds.add(tab.getId());
                tab.setOnClickListener(new TabClickListener(index, this));
                index = nextIndex;
            }
        }

    }

    /**
     * i must be a valid index into tabIds. The listener receives the raw index before the
     * highlight moves.
     */
    public final void selectTab(int i, boolean notifyListener) {
        if (notifyListener) {
            Function1<? super Integer, Unit> listener = this.tabChangeListener;
            if (listener != null) {
                listener.invoke(i);
            }
        }
        // Cloning the current constraints means only the highlight's connections change.
        ConstraintSet set = new ConstraintSet();
        set.clone((ConstraintLayout) this.findCachedView(AppIds.root_tab));
        int tabId = this.tabIds.get(i);
        set.connect(R.id.selected_back, ConstraintSet.START, tabId, ConstraintSet.START);
        set.connect(R.id.selected_back, ConstraintSet.END, tabId, ConstraintSet.END);
        set.connect(R.id.selected_back, ConstraintSet.TOP, tabId, ConstraintSet.TOP);
        set.connect(R.id.selected_back, ConstraintSet.BOTTOM, tabId, ConstraintSet.BOTTOM);
        // Must run before applyTo so the transition captures the old positions and animates to the
        // new ones.
        TransitionManager.beginDelayedTransition((ConstraintLayout) this.findCachedView(AppIds.root_tab), null);
        ConstraintLayout root = (ConstraintLayout) this.findCachedView(AppIds.root_tab);
        set.applyTo(root);
        // Clears any constraint set held on the layout itself, then asks for a layout pass with
        // the new constraints.
        root.setConstraintSet(null);
        root.requestLayout();
    }

    /**
     * Bit 2 of mask forces notifyListener to false whatever was passed. For example, mask 2
     * selects silently, while mask 0 keeps the given flag.
     */
    public static void selectTabWithDefaults(CustomTabView view, int i, boolean notifyListener, int mask) {
        if ((mask & 2) != 0) {
            notifyListener = false;
        }

        view.selectTab(i, notifyListener);
    }

    /**
     * Calls findViewById only on a cache miss. A null result is stored, but because it reads back
     * as null it is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View) this.viewCache.get(i)) == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    /**
     * Replaces any previous listener; passing null turns off notification.
     */
    public final void setOnTabChangeListener(Function1<? super Integer, Unit> listener) {
        this.tabChangeListener = listener;
    }
}
