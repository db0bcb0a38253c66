/*
 * Tests AnimeRepository's client against a local TestSite: the asked-for page path, the ongoing
 * list that getPosters filters, and a missing page. It also checks that GenreCache reads back an
 * entry stored under "genrecache". Each test waits for the LiveData through TestSite.await, which
 * runs the main looper.
 */
package app.anime.core.data.source

import app.anime.core.data.source.TestSite.Companion.await
import app.anime.core.data.source.TestSite.Companion.poster
import app.anime.core.data.source.TestSite.Companion.posters
import app.anime.core.model.cache.GenreCacheEntry
import com.google.gson.Gson
import me.prirara.animeindo.model.basic.Genre
import me.prirara.animeindo.utils.MyDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimeRepositoryTest {
    private val today = MyDate.currentDayName()
    /**
     * The first day that is not today, so posters tagged with it always fall outside today's set.
     */
    private val other = AnimeRepository.getDays().first { it != today }

    @Test
    fun postersOfTheAskedPage() {
        // TestSite points AnimeRepository.source at its own server, and use stops that server
        // after the block.
        TestSite(mapOf("/genres/action/page/2" to posters(poster("A2", "Senin")))).use {
            val page = await(AnimeRepository.client.getGenrePosters(AnimeRepository.source + "genres/action", 2))
            // Only page 2's path is served, so a request for any other page would get a 404 and
            // post nothing.
            assertEquals(listOf("A2"), page!!.map { it.title })
        }
    }

    @Test
    fun scheduleKeepsTheOngoingPostersButToday() {
        TestSite(mapOf("/ongoing/page/1" to posters(poster("Now", today), poster("Later", other)))).use {
            // Loading the ongoing link stores its list in the client's ongoing field, which
            // getPosters reads; the test expects the poster tagged with today's name to be left
            // out.
            await(AnimeRepository.client.getGenrePosters(AnimeRepository.source + "ongoing", 1))
            assertEquals(listOf("Later"), AnimeRepository.getPosters().map { it.title })
        }
    }

    @Test
    fun missingPagePostsNothing() {
        TestSite(emptyMap()).use { site ->
            val data = AnimeRepository.client.getGenrePosters(AnimeRepository.source + "genres/none", 1)
            // The 404 makes the read throw, so the load only logs and never posts. await gives up
            // after one second and returns null, and the request list confirms exactly one path
            // was asked for.
            assertNull(await(data, 1000))
            assertEquals(listOf("/genres/none/page/1"), site.requests)
        }
    }

    @Test
    fun genreCacheReadsTheStoredEntry() {
        // Clearing the preferences first makes the null check hold whatever an earlier test
        // stored.
        GenreCache.prefs.edit().clear().commit()
        assertNull(GenreCache.getCached())
        val genre = Genre("Action", "action", "link")
        // The posters are parsed from the same JSON the site serves, so comparing them with the
        // cached copy checks the round trip through Gson.
        val posters = Gson().fromJson(posters(poster("A", "Senin")), Array<me.prirara.animeindo.model.basic.AnimePoster>::class.java)
        GenreCache.prefs.edit().putString("genrecache", Gson().toJson(GenreCacheEntry(genre, 42L, posters.toList()))).commit()
        val cached = GenreCache.getCached()!!
        assertEquals(genre, cached.genre)
        assertEquals(42L, cached.expiry)
        assertEquals(posters.toList(), cached.posters)
    }
}
