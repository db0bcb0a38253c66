/*
 * Flattens the day names and a map of posters per day into one row list, so a single RecyclerView
 * shows each day's header followed by its posters. A String row gets type 0 and the
 * item_schedule_day layout; any other row gets type 1 and item_poster.
 */
package app.anime.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.prirara.animeindo.R
import me.prirara.animeindo.model.basic.AnimePoster

/**
 * The week's schedule: each day's header, then that day's posters.
 */
class ScheduleAdapter(
    private val context: Context,
    days: List<String>,
    posters: Map<String, List<AnimePoster>>
) : RecyclerView.Adapter<ScheduleAdapter.Holder>() {
    /** Each row is a day name (String) or a poster. */
    val rows: List<Any> = days.flatMap { listOf(it) + posters[it].orEmpty() }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Example: days Senin and Selasa, with two posters only under Senin, give rows Senin, p1, p2,
     * Selasa and types 0, 1, 1, 0. A day missing from the map still gets its header.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is String) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(context)
            .inflate(if (viewType == 0) R.layout.item_schedule_day else R.layout.item_poster, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The else branch treats the row as a header; its holder came from item_schedule_day,
        // which holds day_name.
        when (val row = rows[position]) {
            is AnimePoster -> PosterAdapter.bind(holder.itemView, row)
            else -> holder.itemView.findViewById<TextView>(R.id.day_name).text = row.toString()
        }
    }

    override fun getItemCount() = rows.size
}
