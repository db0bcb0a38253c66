/*
 * On a click, starts ScheduleActivity with the posters this listener was given, passed as an array
 * extra under "poster".
 */
package app.anime.core.ui.poster;

import android.view.View;

import java.util.List;

import app.anime.core.ext.ActivityExtensions;

import kotlin.Unit;

import me.prirara.animeindo.model.basic.AnimePoster;
import me.prirara.animeindo.ui.poster.GenreListObserver;
import me.prirara.animeindo.ui.schedule.ScheduleActivity;

/**
 * Today's row "more": the week's schedule, opened with today's posters.
 */
public final class GenreListClickListener implements View.OnClickListener {
    public final GenreListObserver observer;
    /**
     * The list is kept by reference and copied only on a click, so changes made to it before the
     * click are sent.
     */
    public final List<AnimePoster> filtered;

    public GenreListClickListener(GenreListObserver observer, List<AnimePoster> filtered) {
        this.observer = observer;
        this.filtered = filtered;
    }

    @Override
    public void onClick(View view) {
        ActivityExtensions.launch(view.getContext(), ScheduleActivity.class, false, intent -> {
            // toArray with an empty array allocates one of the list's size; an empty list sends an
            // empty array.
            intent.putExtra("poster", filtered.toArray(new AnimePoster[0]));
            return Unit.INSTANCE;
        });
    }
}
