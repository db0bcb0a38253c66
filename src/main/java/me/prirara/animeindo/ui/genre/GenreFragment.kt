/*
 * Shows the repository's genres as a horizontal strip and opens a browse screen with the full
 * genre list when the "more" label is tapped. The strip is set up only after the headline layout
 * has been laid out. Both the strip and the browse screen read the same
 * AnimeRepository.getGenres() source.
 */
package me.prirara.animeindo.ui.genre

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.AppIds
import app.anime.core.adapter.GenreListAdapter
import app.anime.core.data.source.AnimeRepository
import app.anime.core.ui.main.GenreViewModel
import androidx.core.view.doOnLayout
import app.anime.core.ext.launch
import me.prirara.animeindo.R
import me.prirara.animeindo.ui.browse.BrowseActivity

class GenreFragment: Fragment(R.layout.fragment_genre) {

    private val viewModel: GenreViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // doOnLayout runs the block right away if the headline is already laid out with no pending
        // layout request; otherwise it waits for the next layout pass.
        view.findViewById<LinearLayout>(AppIds.headline_layout).doOnLayout {
            view.findViewById<RecyclerView>(AppIds.genre_list).setHasFixedSize(true)
            view.findViewById<RecyclerView>(AppIds.genre_list).apply {
                adapter = GenreListAdapter(requireContext(), AnimeRepository.getGenres())
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }
        view.findViewById<TextView>(AppIds.genre_more)
            .setOnClickListener {
                requireContext().launch(BrowseActivity::class.java, false) { intent ->
                    intent.putExtra("key_type", BrowseActivity.BrowseType.GENRE)
                    intent.putExtra("key_header", "Genres")
                    // The genres are passed as an array, alongside the GENRE browse type and the
                    // header text, as three extras.
                    intent.putExtra("key_data", AnimeRepository.getGenres().toTypedArray())
                }
            }
    }
}
