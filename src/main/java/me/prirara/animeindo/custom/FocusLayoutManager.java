package me.prirara.animeindo.custom;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class FocusLayoutManager extends LinearLayoutManager {
    protected FocusLayoutManager() {
        // Horizontal; items are laid out in normal, non-reversed order.
        super(null, HORIZONTAL, false);
    }
}
