/*
 * Walks up from the clicked option to its QualitySelection, marks the option's quality as the
 * chosen one and closes the list.
 */
package app.anime.core.view;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

import me.prirara.animeindo.custom.QualitySelection;
import me.prirara.animeindo.custom.QualityText;

/**
 * Makes the clicked option the only one chosen in its QualitySelection and hands its quality on.
 */
public final class QualityTextClickListener implements View.OnClickListener {
    private final QualityText qualityText;

    public QualityTextClickListener(QualityText qualityText) {
        this.qualityText = qualityText;
    }

    @Override
    public void onClick(View view) {
        ViewParent parent = qualityText.getParent();
        // Passes over any wrapping layouts, since the option may be nested more than one level
        // below the selection.
        while (parent != null && !(parent instanceof QualitySelection)) {
            parent = parent.getParent();
        }
        // An option outside any QualitySelection does nothing.
        if (parent == null) {
            return;
        }
        QualitySelection selection = (QualitySelection) parent;
        // Resetting before select and highlight leaves only the clicked option highlighted.
        selection.resetQualityViews();
        selection.selectQuality(qualityText.getStreamQuality());
        selection.highlightSelectedQuality(qualityText.getStreamQuality());
        selection.collapse();
        // The raw Function1 takes the quality as an Object. With no listener set, the choice is
        // still shown but not passed on.
        Function1 listener = selection.getListener();
        if (listener != null) {
            listener.invoke(qualityText.getStreamQuality());
        }
    }
}
