/*
 * Builds the home screen. It adds four PosterFragment rows (ongoing, today, completed and genre)
 * and then a GenreFragment, all in one transaction. The genre row is given either "cache", when
 * the stored genre row has not expired, or a random genre from AnimeRepository as "name#link".
 */
package me.prirara.animeindo.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.anime.core.data.source.AnimeRepository
import app.anime.core.data.source.GenreCache
import app.anime.core.ext.currentTimeMillis
import me.prirara.animeindo.R
import me.prirara.animeindo.ui.genre.GenreFragment
import me.prirara.animeindo.ui.poster.PosterFragment
import me.prirara.animeindo.ui.poster.PosterFragment.PosterType

/**
 * The home that sign-in opens: the ongoing, today's, completed and genre poster rows, then the genres.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // After a recreation the fragment manager restores the fragments itself, so adding them
        // again would duplicate every row.
        if (savedInstanceState != null) return
        val cached = GenreCache.getCached()
        // The cache counts only while its expiry is later than now. With expiry 1000, a time of
        // 999 uses the cache, and a time of 1000 picks a random genre.
        val genre = if (cached != null && cached.expiry > currentTimeMillis()) {
            "cache"
        } else {
            AnimeRepository.getGenres().random().let { it.name + "#" + it.link }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Each pair puts one row type into its container; only GENRE gets the genre string, and
        // the others get an empty one.
        listOf(
            R.id.home_ongoing to PosterType.ONGOING,
            R.id.home_today to PosterType.JADWAL,
            R.id.home_completed to PosterType.COMPLETED,
            R.id.home_genre to PosterType.GENRE
        ).forEach { (container, type) ->
            // The view does not exist yet: the fragment holds the request until it does.
            val row = PosterFragment().apply { showPosters(type, if (type == PosterType.GENRE) genre else "") }
            transaction.add(container, row)
        }
        // The genres fragment joins the same transaction, so all five fragments are added by a
        // single commit.
        transaction.add(R.id.home_genres, GenreFragment()).commit()
    }
}
