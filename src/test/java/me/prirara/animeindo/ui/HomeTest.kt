/*
 * Runs the home screen against a local TestSite that serves canned poster pages, and checks the
 * four rows it fills: ongoing, today's releases, completed and one genre. serve builds a page for
 * ongoing, completed and every genre before each test, and stop closes the site afterwards; the
 * site records each requested path. home starts SplashActivity and polls until every row's list
 * has an adapter, so tests read rows only once loading has finished. Other tests cover the genre
 * row's twelve-hour cache, the more buttons' intents, and BrowseActivity in its genre and poster
 * modes.
 */
package me.prirara.animeindo.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.AppIds
import app.anime.core.adapter.GenreListAdapter
import app.anime.core.adapter.PosterAdapter
import app.anime.core.data.source.AnimeRepository
import app.anime.core.data.source.GenreCache
import app.anime.core.data.source.TestSite
import app.anime.core.data.source.TestSite.Companion.poster
import app.anime.core.data.source.TestSite.Companion.posters
import app.anime.core.data.source.TestSite.Companion.waitUntil
import me.prirara.animeindo.R
import me.prirara.animeindo.model.basic.AnimePoster
import me.prirara.animeindo.model.basic.Genre
import me.prirara.animeindo.ui.browse.BrowseActivity
import me.prirara.animeindo.ui.browse.BrowseActivity.BrowseType
import me.prirara.animeindo.ui.poster.PosterFragment
import me.prirara.animeindo.ui.schedule.ScheduleActivity
import me.prirara.animeindo.ui.splash.SplashActivity
import me.prirara.animeindo.utils.MyDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val today = MyDate.currentDayName()
    private lateinit var site: TestSite

    @Before
    fun serve() {
        // Clears any stored genre row so each test starts uncached; commit writes the change
        // before the activity reads it.
        GenreCache.prefs.edit().clear().commit()
        // A day other than today, so Week and every genre poster stay out of the today row.
        val other = AnimeRepository.getDays().first { it != today }
        val pages = mutableMapOf(
            "/ongoing/page/1" to posters(poster("Now", today), poster("Week", other)),
            "/completed/page/1" to posters(poster("Done", other))
        )
        // Each genre page holds one poster titled G- plus that genre's id, so whichever genre the
        // home picks, its row's title shows which page was fetched.
        AnimeRepository.getGenres().forEach { pages["/genres/${it.id}/page/1"] = posters(poster("G-${it.id}", other)) }
        site = TestSite(pages)
    }

    @After
    fun stop() = site.close()

    private fun row(activity: FragmentActivity, container: Int) =
        activity.supportFragmentManager.findFragmentById(container) as PosterFragment

    /**
     * Returns null while the row's list has no adapter yet, which is what home waits on; otherwise
     * the titles in adapter order.
     */
    private fun titles(row: PosterFragment) =
        (row.findCachedView(AppIds.poster_list) as RecyclerView).adapter?.let { (it as PosterAdapter).posters.map { p -> p.title } }

    private fun headline(row: PosterFragment) = (row.findCachedView(AppIds.poster_headline) as TextView).text.toString()

    private fun home(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val rows = listOf(R.id.home_ongoing, R.id.home_today, R.id.home_completed, R.id.home_genre)
        // waitUntil returns false if the rows do not all fill in time, so the test fails here
        // rather than on a later read.
        assertTrue(waitUntil { rows.all { titles(row(activity, it)) != null } })
        return activity
    }

    private fun clickMore(activity: FragmentActivity, container: Int): Intent {
        row(activity, container).findCachedView(AppIds.poster_more)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun rowsFillFromTheSite() {
        val activity = home()
        assertEquals("Anime Ongoing", headline(row(activity, R.id.home_ongoing)))
        assertEquals(listOf("Now", "Week"), titles(row(activity, R.id.home_ongoing)))
        assertEquals("Anime Tamat", headline(row(activity, R.id.home_completed)))
        assertEquals(listOf("Done"), titles(row(activity, R.id.home_completed)))
        // The today row keeps only posters whose day is today, so Week is left out, and its
        // headline ends with today's day name.
        assertEquals("Anime Rilis $today", headline(row(activity, R.id.home_today)))
        assertEquals(listOf("Now"), titles(row(activity, R.id.home_today)))
        val genre = row(activity, R.id.home_genre)
        // The headline is Anime plus the genre name; mapping the name back to its id tells which
        // canned page the row should show.
        val name = headline(genre).removePrefix("Anime ")
        val id = AnimeRepository.getGenres().single { it.name == name }.id
        assertEquals(listOf("G-$id"), titles(genre))
        assertEquals(View.VISIBLE, genre.findCachedView(AppIds.headline_layout)!!.visibility)
    }

    @Test
    fun rowAskedWhileItsViewIsGoneWaitsForTheView() {
        val activity = home()
        val completed = row(activity, R.id.home_completed)
        // Detaching removes the row's view, so showPosters runs with no view; after reattaching
        // the posters still arrive, so the result is applied once the view exists again.
        activity.supportFragmentManager.beginTransaction().detach(completed).commitNow()
        completed.showPosters(PosterFragment.PosterType.COMPLETED, "")
        activity.supportFragmentManager.beginTransaction().attach(completed).commitNow()
        assertTrue(waitUntil { titles(completed) == listOf("Done") })
    }

    @Test
    fun genreRowIsCachedForTwelveHours() {
        val first = home()
        val name = headline(row(first, R.id.home_genre)).removePrefix("Anime ")
        val entry = GenreCache.getCached()!!
        assertEquals(name, entry.genre.name)
        // The entry expires twelve hours after it was written, allowing one minute of slack for
        // the time taken by the test.
        assertTrue(Math.abs(entry.expiry - System.currentTimeMillis() - 12 * 3600_000L) < 60_000)
        assertEquals(titles(row(first, R.id.home_genre)), entry.posters.map { it.title })

        // Requests are cleared so the second launch reveals whether any genre page is fetched
        // again; none is, so the genre row comes from the cache.
        site.requests.clear()
        val second = home()
        assertEquals("Anime $name", headline(row(second, R.id.home_genre)))
        assertEquals(entry.posters.map { it.title }, titles(row(second, R.id.home_genre)))
        assertTrue(site.requests.none { it.startsWith("/genres/") })
        val more = clickMore(second, R.id.home_genre)
        // The more button of a cached row still opens the same genre's link in DYNAMIC mode.
        assertEquals(entry.genre.link, more.getStringExtra("key_data"))
        assertEquals(BrowseType.DYNAMIC, more.getSerializableExtra("key_type"))
    }

    @Test
    fun moreLinksOpenTheFullLists() {
        val activity = home()
        val schedule = clickMore(activity, R.id.home_today)
        // The today row's more button opens ScheduleActivity with the row's posters as a
        // Serializable array under poster.
        assertEquals(ScheduleActivity::class.java.name, schedule.component!!.className)
        assertEquals(listOf("Now"), (schedule.getSerializableExtra("poster") as Array<*>).map { (it as AnimePoster).title })

        // Ongoing and completed both open BrowseActivity in DYNAMIC mode, with the source plus
        // their path as data and the row's headline as the header.
        val links = mapOf(R.id.home_ongoing to "ongoing", R.id.home_completed to "completed")
        links.forEach { (container, path) ->
            val browse = clickMore(activity, container)
            assertEquals(BrowseActivity::class.java.name, browse.component!!.className)
            assertEquals(BrowseType.DYNAMIC, browse.getSerializableExtra("key_type"))
            assertEquals(AnimeRepository.source + path, browse.getStringExtra("key_data"))
            assertEquals(headline(row(activity, container)), browse.getStringExtra("key_header"))
        }
        val genre = clickMore(activity, R.id.home_genre)
        val name = headline(row(activity, R.id.home_genre)).removePrefix("Anime ")
        assertEquals(AnimeRepository.getGenres().single { it.name == name }.link, genre.getStringExtra("key_data"))

        activity.findViewById<View>(AppIds.genre_more).performClick()
        val genres = shadowOf(activity).nextStartedActivity
        assertEquals(BrowseType.GENRE, genres.getSerializableExtra("key_type"))
        // The full genre button sends the repository's whole genre list as a Parcelable array in
        // GENRE mode.
        assertEquals(AnimeRepository.getGenres(), genres.getParcelableArrayExtra("key_data")!!.toList())
    }

    @Test
    fun browseListsGenresOrPosters() {
        val genres = AnimeRepository.getGenres().take(2).toTypedArray<Genre>()
        val app = RuntimeEnvironment.getApplication()
        val genreIntent = Intent(app, BrowseActivity::class.java)
            .putExtra("key_type", BrowseType.GENRE).putExtra("key_header", "Genres").putExtra("key_data", genres)
        val browse = Robolectric.buildActivity(BrowseActivity::class.java, genreIntent).setup().get()
        val list = browse.findViewById<RecyclerView>(R.id.browse_list)
        assertEquals(genres.toList(), (list.adapter as GenreListAdapter).genres)
        // The RecyclerView has no window to size it here, so it is measured and laid out by hand;
        // without that no view holder would exist to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(browse).nextStartedActivity
        assertEquals(genres[1].link, opened.getStringExtra("key_data"))
        assertEquals(BrowseType.DYNAMIC, opened.getSerializableExtra("key_type"))

        // The intent the click produced starts a second BrowseActivity, which fetches that genre's
        // first page from the site.
        val dynamic = Robolectric.buildActivity(BrowseActivity::class.java, opened).setup().get()
        val posters = dynamic.findViewById<RecyclerView>(R.id.browse_list)
        assertTrue(waitUntil { posters.adapter != null })
        assertEquals(listOf("G-${genres[1].id}"), (posters.adapter as PosterAdapter).posters.map { it.title })
        // single() also shows that the genre page was requested exactly once.
        assertNotNull(site.requests.single { it == "/genres/${genres[1].id}/page/1" })
    }
}
