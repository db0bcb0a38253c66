package app.anime.core.data.source

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.prirara.animeindo.model.basic.AnimePoster
import me.prirara.animeindo.model.basic.Genre
import java.lang.reflect.Type
import java.net.URL
import kotlin.concurrent.thread

/**
 * The anime site: its address, its genres and days, and the client that loads its JSON pages.
 */
object AnimeRepository {
    /** The site's address; a run or a test points it at the stand-in site on this machine. */
    @JvmField
    var source = "https://otakudesu.cloud/"

    @JvmField
    val client = AnimeClient()

    private val genreNames = listOf(
        "Action", "Adventure", "Comedy", "Drama", "Fantasy", "Horror", "Mecha", "Romance", "School", "Sci-Fi",
        "Slice of Life", "Sports"
    )

    private val days = listOf("Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu")

    @JvmStatic
    fun getGenres(): List<Genre> = genreNames.map {
        // "Slice of Life" gives id "slice-of-life" and link source + "genres/slice-of-life". The
        // source is read on each call.
        val id = it.lowercase().replace(" ", "-")
        Genre(it, id, source + "genres/" + id)
    }

    @JvmStatic
    fun getDays(): List<String> = days

    /** The ongoing posters the client loaded last, but today's, which the caller already has. */
    @JvmStatic
    fun getPosters(): List<AnimePoster> = client.ongoing.filter { !it.today() }

    class AnimeClient {
        /**
         * This is written on the loading thread and read on the main thread.
         */
        @Volatile
        var ongoing: List<AnimePoster> = emptyList()

        /**
         * Page 2 of source + "genres/action" loads source + "genres/action/page/2". Only loads of
         * the current source's ongoing link replace ongoing.
         */
        fun getGenrePosters(link: String, page: Int): LiveData<List<AnimePoster>> =
            load(link + "/page/" + page, object : TypeToken<List<AnimePoster>>() {}.type) {
                if (link == source + "ongoing") ongoing = it
            }

        private fun <T> load(url: String, type: Type, loaded: (List<T>) -> Unit): LiveData<List<T>> {
            val data = MutableLiveData<List<T>>()
            // Each load runs on its own thread, and postValue hands the list to the main thread.
            thread {
                try {
                    val list: List<T> = Gson().fromJson(URL(url).readText(), type)
                    // loaded runs before postValue, so ongoing is already set when observers see
                    // the list.
                    loaded(list)
                    data.postValue(list)
                } catch (e: Exception) {
                    Log.e("AnimeRepository", "could not load $url", e)
                }
            }
            return data
        }
    }
}
