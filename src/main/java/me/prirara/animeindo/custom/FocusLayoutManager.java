package me.prirara.animeindo.custom;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class FocusLayoutManager extends LinearLayoutManager {
    protected FocusLayoutManager() {
        // Orientation 0 is horizontal; items are laid out in normal, non-reversed order.
        super(null, 0, false);
    }
}
