/*
 * Checks three secondary screens: the day-grouped schedule, the searchable anime list and the chat
 * WebView. The schedule test first fetches the ongoing page from a short-lived TestSite, then
 * starts ScheduleActivity with its own posters and reads the grouped rows. The list and chat
 * screens do not close on a single back press: the first press leaves them open, and a press after
 * a one-second wait finishes them.
 */
package me.prirara.animeindo.ui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.AppIds
import app.anime.core.adapter.AnimeListAdapter
import app.anime.core.adapter.ScheduleAdapter
import app.anime.core.data.source.AnimeRepository
import app.anime.core.data.source.TestSite
import app.anime.core.data.source.TestSite.Companion.poster
import app.anime.core.data.source.TestSite.Companion.posters
import app.anime.core.model.AnimeItem
import com.google.gson.Gson
import me.prirara.animeindo.model.basic.AnimePoster
import me.prirara.animeindo.ui.chat.ChatActivity
import me.prirara.animeindo.ui.schedule.ScheduleActivity
import me.prirara.animeindo.ui.search.AnimeListActivity
import me.prirara.animeindo.utils.MyDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * The application Robolectric created, used to build the start intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The back guard reads the wall clock. */
    private fun later() = Thread.sleep(1000)

    @Test
    fun scheduleGroupsThePostersByDay() {
        val today = MyDate.currentDayName()
        val days = AnimeRepository.getDays()
        val other = days.first { it != today }
        // use closes the site once the fetch returns, so the activity started below does not reach
        // the site.
        TestSite(mapOf("/ongoing/page/1" to posters(poster("Now", today), poster("Week", other), poster("Any", "Random")))).use {
            TestSite.await(AnimeRepository.client.getGenrePosters(AnimeRepository.source + "ongoing", 1))
        }
        val sent = Gson().fromJson(posters(poster("Now", today), poster("Lucky", "Random")), Array<AnimePoster>::class.java)
        val intent = Intent(app, ScheduleActivity::class.java).putExtra("poster", sent)
        val activity = Robolectric.buildActivity(ScheduleActivity::class.java, intent).setup().get()
        val rows = (activity.findViewById<RecyclerView>(AppIds.schedules_list).adapter as ScheduleAdapter).rows
        // The day groups follow the repository's day order and come from the fetched page, since
        // Week exists only there. The Acak group comes from the intent, since Lucky is sent and
        // the fetched Random poster Any is not shown.
        val expected = days.filter { it == today || it == other }.flatMap {
            listOf(it, if (it == today) "Now" else "Week")
        } + listOf("Acak", "Lucky")
        assertEquals(expected, rows.map { if (it is AnimePoster) it.title else it })

        // The back button finishes at once, without the double press that back needs on the other
        // screens.
        activity.findViewById<View>(AppIds.back_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun animeListSearch() {
        val titles = listOf("Shingeki no Kyojin", "Re:Zero kara Hajimeru", "Dr. Stone", "Kill-la-Kill!")
        val intent = Intent(app, AnimeListActivity::class.java)
            .putExtra("key_animelist", titles.map { AnimeItem(it, "l") }.toTypedArray())
        val controller = Robolectric.buildActivity(AnimeListActivity::class.java, intent).setup()
        val activity = controller.get()
        val box = activity.findViewById<EditText>(AppIds.search_box)
        val adapter = activity.findViewById<RecyclerView>(AppIds.search_animes).adapter as AnimeListAdapter
        fun shown() = adapter.filtered.map { it.title }

        // Matching ignores case and punctuation, so RE ZERO finds Re:Zero and killlakill finds
        // Kill-la-Kill!, and attack on titan finds Shingeki no Kyojin, so other names for a title
        // also match.
        box.setText("RE ZERO")
        assertEquals(listOf("Re:Zero kara Hajimeru"), shown())
        box.setText("killlakill")
        assertEquals(listOf("Kill-la-Kill!"), shown())
        box.setText("attack on titan")
        assertEquals(listOf("Shingeki no Kyojin"), shown())
        // No match gives one placeholder row titled Search Not Found, and a blank query brings
        // back the full list in its original order.
        box.setText("nothing like it")
        assertEquals(listOf("Search Not Found"), shown())
        box.setText("  ")
        assertEquals(titles, shown())

        // search_addition fills the box with one of the titles, and the search button clears the
        // box while it has focus.
        activity.findViewById<View>(AppIds.search_addition).performClick()
        assertTrue(box.text.toString() in titles)
        box.requestFocus()
        activity.findViewById<View>(AppIds.search_button).performClick()
        assertEquals("", box.text.toString())

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        later()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun chatRoom() {
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val chat = activity.findViewById<WebView>(AppIds.chat_view)
        // The chat page loads on start with JavaScript and DOM storage on.
        assertEquals("https://chat-room.example/", shadowOf(chat).lastLoadedUrl)
        assertTrue(chat.settings.javaScriptEnabled)
        assertTrue(chat.settings.domStorageEnabled)
        val progress = activity.findViewById<View>(AppIds.progress_chat)
        // The progress view hides once progress reaches 90; at 89 it stays visible.
        shadowOf(chat).webChromeClient!!.onProgressChanged(chat, 89)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(chat).webChromeClient!!.onProgressChanged(chat, 90)
        assertEquals(View.GONE, progress.visibility)

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        later()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // A fresh activity is used because the first one is already finishing; its back button
        // closes it on one click.
        val second = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        second.findViewById<View>(AppIds.back_button).performClick()
        assertTrue(second.isFinishing)
    }
}
