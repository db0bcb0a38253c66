/*
 * Each tab gets its own listener that holds its index; a click selects that tab in the
 * CustomTabView, passing true.
 */
package app.anime.core.view;

import android.view.View;

import me.prirara.animeindo.custom.CustomTabView;

public final class TabClickListener implements View.OnClickListener {
    private final int index;
    private final CustomTabView tabView;

    public TabClickListener(int index, CustomTabView tabView) {
        this.index = index;
        this.tabView = tabView;
    }

    @Override
    public void onClick(View view) {
        tabView.selectTab(index, true);
    }
}
