/*
 * Lists genres by name in a RecyclerView. A click calls BrowseClick.open with the genre's name as
 * the header and its link, so BrowseActivity loads page 1 of that link's posters.
 */
package app.anime.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.ui.poster.BrowseClick
import me.prirara.animeindo.R
import me.prirara.animeindo.model.basic.Genre

/**
 * The genres; a click opens that genre's posters.
 */
class GenreListAdapter(private val context: Context, val genres: List<Genre>) :
    RecyclerView.Adapter<GenreListAdapter.Holder>() {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    /**
     * The root of item_genre must be a TextView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val genre = genres[position]
        holder.name.text = genre.name
        /**
         * The listener is set again on each bind because holders are recycled; the lambda captures
         * this position's genre, not the holder.
         */
        holder.name.setOnClickListener { BrowseClick.open(context, genre.name, genre.link) }
    }

    override fun getItemCount() = genres.size
}
