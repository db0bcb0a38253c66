/*
 * Toggles the quality list of a QualitySelection. It collapses the list when areQualitiesShown
 * reports it shown, and otherwise makes the qualities view visible.
 */
package app.anime.core.view;

import android.view.View;

import app.anime.core.AppIds;
import app.anime.core.ext.ViewUtils;

import me.prirara.animeindo.custom.QualitySelection;

public final class PopupToggleListener implements View.OnClickListener {
    private final QualitySelection selection;

    public PopupToggleListener(QualitySelection selection) {
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        if (QualitySelection.areQualitiesShown(selection)) {
            selection.collapse();
        } else {
            // Mask 1 makes ViewUtils.show ignore the animation argument, so the list appears
            // without one.
            ViewUtils.show(selection.findCachedView(AppIds.qualities), null, 1);
        }
    }
}
