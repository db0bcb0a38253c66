/*
 * A quality picker that inflates a layout holding a toggle, an icon, a summary label and a list of
 * QualityText rows. Each list method walks the children and acts only on QualityText items.
 * selectQuality highlights rows that match a quality, resetQualityViews clears every highlight,
 * and highlightSelectedQuality copies a matching row's text into the summary label. collapse hides
 * the list and resets the icon.
 */
package me.prirara.animeindo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import app.anime.core.AppIds;
import app.anime.core.ext.ActivityExtensions;
import app.anime.core.ext.ViewUtils;
import me.prirara.animeindo.model.basic.StreamSource.StreamQuality;
import app.anime.core.view.PopupToggleListener;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.prirara.animeindo.R;

public final class QualitySelection extends FrameLayout {
    /**
     * Callback for quality changes. setListener and setOnChangeListener both assign it, and it may
     * be null.
     */
    public Function1<? super StreamQuality, Unit> listener;
    public HashMap viewCache;

    public QualitySelection(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ActivityExtensions.log("initized");
        LayoutInflater.from(context).inflate(R.layout.view_quality, this);
        this.findCachedView(AppIds.popup_toggle).setOnClickListener(new PopupToggleListener(this));
        // The picker starts with no row highlighted.
        this.resetQualityViews();
    }

    /**
     * isShown is true only if the list and all its ancestors are visible and attached, so a
     * visible list inside a hidden parent returns false.
     */
    public static final boolean areQualitiesShown(QualitySelection selection) {
        LinearLayout qualities = (LinearLayout) selection.findCachedView(AppIds.qualities);
        return qualities.isShown();
    }

    /**
     * Earlier highlights are left in place, so call resetQualityViews first to keep a single row
     * marked. Children that are not QualityText are skipped.
     */
    public final void selectQuality(StreamQuality streamQuality) {
        LinearLayout qualities = (LinearLayout) this.findCachedView(AppIds.qualities);
        Iterator<View> iterator = ViewGroupKt.iterator(qualities);

        while (iterator.hasNext()) {
            View it = iterator.next();
            if (it instanceof QualityText && ((QualityText) it).getStreamQuality() == streamQuality) {
                ViewUtils.highlight(it);
            }
        }

    }

    public final void resetQualityViews() {
        LinearLayout qualities = (LinearLayout) this.findCachedView(AppIds.qualities);
        Iterator<View> iterator = ViewGroupKt.iterator(qualities);

        while (iterator.hasNext()) {
            View it = iterator.next();
            if (it instanceof QualityText) {
                ViewUtils.clearHighlight(it);
            }
        }

    }

    /**
     * If several rows match, the last one's text wins. With no match the label keeps its previous
     * text.
     */
    public final void highlightSelectedQuality(StreamQuality streamQuality) {
        LinearLayout qualities = (LinearLayout) this.findCachedView(AppIds.qualities);
        Iterator<View> iterator = ViewGroupKt.iterator(qualities);

        while (iterator.hasNext()) {
            View it = iterator.next();
            if (it instanceof QualityText) {
                QualityText qualityText = (QualityText) it;
                if (qualityText.getStreamQuality() == streamQuality) {
                    TextView selected = (TextView) this.findCachedView(AppIds.q_selected);
                    selected.setText(qualityText.getText());
                }
            }
        }
    }

    /**
     * Same lazy cache as the other custom views: findViewById runs only when no non-null entry is
     * stored for i.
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

    public final void collapse() {
        // The left chevron marks the collapsed state.
        ImageView icon = (ImageView) this.findCachedView(AppIds.popup_icon);
        icon.setImageResource(R.drawable.ic_chev_left);
        LinearLayout qualities = (LinearLayout) this.findCachedView(AppIds.qualities);
        // Gone, so the list takes no space while collapsed.
        qualities.setVisibility(View.GONE);
    }

    /**
     * Unchecked cast that narrows the stored wildcard type to a plain Function1 of StreamQuality.
     */
    public final Function1<StreamQuality, Unit> getListener() {
        return (Function1<StreamQuality, Unit>) this.listener;
    }

    public final void setListener(Function1<? super StreamQuality, Unit> listener) {
        this.listener = listener;
    }

    public final void setOnChangeListener(Function1<? super StreamQuality, Unit> listener) {
        this.listener = listener;
    }
}
