package app.anime.core.view

import android.view.View
import android.widget.LinearLayout

/** Picks the LinearLayout children, which are the tabs of a CustomTabView. */
object LinearLayoutFilter : (View) -> Boolean {
    /**
     * This is an object function, so it can go straight to filter.
     */
    override fun invoke(view: View): Boolean = view is LinearLayout
}
