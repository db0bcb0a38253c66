package app.anime.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.ext.launch
import me.prirara.animeindo.R
import me.prirara.animeindo.model.basic.Genre
import me.prirara.animeindo.ui.browse.BrowseActivity

/**
 * The genres; a click opens that genre's posters.
 */
class GenreListAdapter(private val context: Context, val genres: List<Genre>) :
    RecyclerView.Adapter<GenreListAdapter.Holder>() {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val genre = genres[position]
        holder.name.text = genre.name
        holder.name.setOnClickListener {
            context.launch(BrowseActivity::class.java, false) { intent ->
                intent.putExtra("key_type", BrowseActivity.BrowseType.DYNAMIC)
                intent.putExtra("key_header", genre.name)
                intent.putExtra("key_data", genre.link)
            }
        }
    }

    override fun getItemCount() = genres.size
}
