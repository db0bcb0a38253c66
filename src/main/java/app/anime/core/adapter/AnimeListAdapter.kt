/*
 * Shows anime titles in a RecyclerView, one TextView row per entry. Rows are bound and counted
 * from filtered, never from items, so a search that edits filtered and then notifies the adapter
 * changes what the list shows.
 */
package app.anime.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.model.AnimeItem
import me.prirara.animeindo.R

/**
 * All the anime titles (items) and the ones the search shows (filtered, at first all of them).
 */
class AnimeListAdapter(private val context: Context, val items: List<AnimeItem>) :
    RecyclerView.Adapter<AnimeListAdapter.Holder>() {
    /**
     * toMutableList makes a separate list, so removing entries from filtered leaves items whole
     * for a later reset.
     */
    val filtered: MutableList<AnimeItem> = items.toMutableList()

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * The root of item_anime must be a TextView, otherwise this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_anime, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = filtered[position].title
    }

    override fun getItemCount() = filtered.size
}
