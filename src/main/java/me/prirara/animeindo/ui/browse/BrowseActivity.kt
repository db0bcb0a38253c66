/*
 * Shows a full list under the header from the intent. A GENRE type lists the Genre array passed
 * in; any other type loads page 1 of the link passed in and shows its posters once they arrive.
 */
package me.prirara.animeindo.ui.browse

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.adapter.GenreListAdapter
import app.anime.core.adapter.PosterAdapter
import app.anime.core.data.source.AnimeRepository
import me.prirara.animeindo.R
import me.prirara.animeindo.model.basic.Genre

/**
 * A full list under a header: the genres it is given (GENRE), or page 1 of a link's posters (DYNAMIC).
 */
class BrowseActivity : AppCompatActivity() {
    enum class BrowseType { GENRE, DYNAMIC }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse)
        findViewById<TextView>(R.id.browse_header).text = intent.getStringExtra("key_header")
        val list = findViewById<RecyclerView>(R.id.browse_list)
        list.layoutManager = LinearLayoutManager(this)
        // Any value other than GENRE, including a missing extra, takes the posters path; that is
        // the path BrowseClick's DYNAMIC requests follow.
        if (intent.getSerializableExtra("key_type") == BrowseType.GENRE) {
            // filterIsInstance drops array entries that are not Genre, and the !! throws when the
            // extra is missing.
            val genres = intent.getParcelableArrayExtra("key_data")!!.filterIsInstance<Genre>()
            list.adapter = GenreListAdapter(this, genres)
        } else {
            // The load runs on its own thread and posts at most once. A failed load only logs and
            // never posts, so the list stays empty; observing with this activity stops updates
            // after it is destroyed.
            AnimeRepository.client.getGenrePosters(intent.getStringExtra("key_data")!!, 1).observe(this) {
                // Vertical true with mask 0 makes each poster fill the list's width.
                list.adapter = PosterAdapter(this, it, true, 0)
            }
        }
    }
}
