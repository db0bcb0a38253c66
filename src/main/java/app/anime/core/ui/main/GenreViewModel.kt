package app.anime.core.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.anime.core.data.source.AnimeRepository
import me.prirara.animeindo.model.basic.AnimePoster

/**
 * The home's rows that come from the site, each loading page 1 of its link once.
 */
class GenreViewModel : ViewModel() {
    /**
     * This is a Lazy, not a delegated property, so Java calls getValue(). The first call starts
     * the load, once per view model.
     */
    @JvmField
    val completedPosters: Lazy<LiveData<List<AnimePoster>>> =
        lazy { AnimeRepository.client.getGenrePosters(AnimeRepository.source + "completed", 1) }

    val ongoingPosters: LiveData<List<AnimePoster>> by lazy {
        AnimeRepository.client.getGenrePosters(AnimeRepository.source + "ongoing", 1)
    }
}
