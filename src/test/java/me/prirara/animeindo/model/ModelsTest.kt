/*
 * Checks the model classes and helpers without any screen: Parcelable round trips, episode name
 * cleaning, genre matching, poster date rules, reaction and quality lookups, parser config reading
 * and the app context. Most tests build values through the helpers detail, roundTrip and poster,
 * call one method and compare the result, and each one that takes bad input expects a specific
 * exception. The date tests derive their expectations from LocalDate.now so they hold on whatever
 * day they run.
 */
package me.prirara.animeindo.model

import android.os.Parcel
import android.os.Parcelable
import app.anime.core.data.source.AnimeRepository
import com.google.gson.Gson
import me.prirara.animeindo.AnimeIndoAPP
import me.prirara.animeindo.model.basic.Anime
import me.prirara.animeindo.model.basic.AnimeDetail
import me.prirara.animeindo.model.basic.AnimePoster
import me.prirara.animeindo.model.basic.Episode
import me.prirara.animeindo.model.basic.EpisodeDetail
import me.prirara.animeindo.model.basic.History
import me.prirara.animeindo.model.basic.StreamSource.StreamQuality
import me.prirara.animeindo.model.setting.GitSetting
import me.prirara.animeindo.model.setting.StateMessage
import me.prirara.animeindo.model.setting.StateMusic
import me.prirara.animeindo.parser.ParserConfig
import me.prirara.animeindo.utils.MyDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    /**
     * Every field is fixed except the raw genre string, which refreshGenre parses into the genre
     * list, so the genre tests can feed that string directly.
     */
    private fun detail(rawgenre: String?) = AnimeDetail(
        "otakudesu", "id", "Title", "Title 2", "img", "syn", "8", "TV", "Ongoing", "24m", "Studio",
        mutableListOf(), rawgenre, "2020", "batch", true
    )

    /**
     * Writes the value into a fresh Parcel, rewinds to position 0 and reads it back through the
     * creator; without the rewind the read would start after the written data.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    }

    private fun poster(date: String, day: String = "Senin") = AnimePoster("T", "i", "1", date, day, "l")

    @Test
    fun parcelsComeBackEqual() {
        // refreshGenre runs first so the detail carries a filled genre list through the parcel,
        // not only the raw string.
        val detail = detail("Action").apply { refreshGenre() }
        val anime = Anime(detail, mutableListOf(Episode("Ep 1", "l1", "d1"), Episode("Ep 2", "l2", "d2")))
        assertEquals(anime, roundTrip(anime, Anime.CREATOR))
        val message = StateMessage(true, "hi")
        val setting = GitSetting(
            "img", message, StateMusic(false, "link", "song"), "wa", listOf(message, StateMessage(false, "b")),
            3, 2, "update", StateMessage(false, "c"), true, listOf("x", "y"), "sc", "sc2"
        )
        assertEquals(setting, roundTrip(setting, GitSetting.CREATOR))
    }

    @Test
    fun cleanNameShortensEachKindOfTitle() {
        // Each case shows a rule: the series title and the Subtitle Indonesia tail are removed,
        // OVA, Movie, Spesial and Special stand alone, and a bare number becomes Episode N.
        // Another series' name before Episode still reduces to Episode N.
        assertEquals("Episode 12", Episode.cleanName("Naruto Episode 12 Subtitle Indonesia", "Naruto"))
        assertEquals("Episode 3", Episode.cleanName("Other Episode 3 Subtitle Indonesia", "Naruto"))
        assertEquals("OVA", Episode.cleanName("Naruto OVA Subtitle Indonesia", "Naruto"))
        assertEquals("Movie", Episode.cleanName("Naruto Movie Subtitle Indonesia", "Naruto"))
        assertEquals("Spesial", Episode.cleanName("Naruto Spesial", "Naruto"))
        assertEquals("Special", Episode.cleanName("Naruto Special", "Naruto"))
        assertEquals("Episode 5", Episode.cleanName("Naruto 5 Subtitle Indonesia", "Naruto"))
        assertEquals("Batch", Episode.cleanName("Batch Subtitle Indonesia", "Naruto"))
    }

    @Test
    fun genresAreMatchedAgainstTheSite() {
        // Unknown is dropped while the second Action is kept, so matching filters against the
        // site's genres but does not remove duplicates; each match links to the repository source
        // plus genres/ and the lower-case id.
        val detail = detail("Action, Unknown, Comedy, Action")
        detail.refreshGenre()
        assertEquals(listOf("Action", "Comedy", "Action"), detail.genre.map { it.name })
        assertEquals(AnimeRepository.source + "genres/action", detail.genre[0].link)
        // A null string gives an empty list, and so does Action,Comedy: without a space after the
        // comma the whole string is read as one name, which matches no genre.
        detail(null).apply { refreshGenre() }.also { assertTrue(it.genre.isEmpty()) }
        detail("Action,Comedy").apply { refreshGenre() }.also { assertTrue(it.genre.isEmpty()) }

        // getGenre applies the same matching but returns a JsonArray of objects with name and id;
        // Nope is dropped and both Comedy entries stay, giving size 2.
        val json = AnimeDetail.getGenre("Comedy, Nope, Comedy")
        assertEquals(2, json.size())
        assertEquals("Comedy", json[1].asJsonObject["name"].asString)
        assertEquals("comedy", json[0].asJsonObject["id"].asString)
    }

    @Test
    fun posterDatesAgainstToday() {
        // proses is measured against today's day number: today and yesterday give false, and two
        // days back gives true.
        val today = MyDate.currentDayOfMonth()
        assertEquals(LocalDate.now().dayOfMonth, today)
        assertFalse(poster("$today Mei").proses())
        assertFalse(poster("${today - 1} Mei").proses())
        val last = MyDate.lastDayOfPreviousMonth()
        assertEquals(LocalDate.now().minusMonths(1).lengthOfMonth(), last)
        // The previous month's last day gives true unless today is the 1st, equals that last day,
        // or is the day after it, so the rule compares bare day numbers across the month boundary.
        assertEquals(!(today == 1 || today == last || today == last + 1), poster("$last Mei").proses())
        // On the 1st or 2nd, today - 2 would be 0 or negative, so day 15 is used instead.
        assertTrue(poster("${if (today > 2) today - 2 else 15} Mei").proses())
        try {
            // A date that does not start with a number makes proses throw NumberFormatException.
            poster("Kemarin").proses()
            throw AssertionError("a non-numeric date must fail")
        } catch (expected: NumberFormatException) {
        }

        // Day names in order from Monday, matching DayOfWeek.value 1 to 7; today() is true only
        // when the poster's day name is today's.
        val names = listOf("Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu")
        val todayName = names[LocalDate.now().dayOfWeek.value - 1]
        assertTrue(poster("1", todayName).today())
        assertFalse(poster("1", names.first { it != todayName }).today())
    }

    @Test
    fun linksReactionsAndQualities() {
        // getRealEpisodeLink keeps only the episode path of the stored link and replaces the host
        // in front of it.
        val history = History(0, "a", "Ep", "https://otakudesu.cloud/episode/x-1/", 0, 0, 0)
        assertEquals("https:///episode/x-1/", history.getRealEpisodeLink())
        // toReaction maps 1 to DISLIKE and throws NoSuchElementException for 2, and LIKE prints as
        // its code 0.
        assertSame(EpisodeDetail.Reaction.DISLIKE, EpisodeDetail.Reaction.toReaction(1))
        assertEquals("0", EpisodeDetail.Reaction.LIKE.toString())
        try {
            EpisodeDetail.Reaction.toReaction(2)
            throw AssertionError("an unknown reaction must fail")
        } catch (expected: NoSuchElementException) {
        }
        // Both lookups fall back to Q480, for index 9, which is out of range, and for the tag
        // 720P, which differs only in case from the stored one.
        assertSame(StreamQuality.Q720, StreamQuality.findByIndex(3))
        assertSame(StreamQuality.Q480, StreamQuality.findByIndex(9))
        assertSame(StreamQuality.Q1080, StreamQuality.findByTag("1080p"))
        assertSame(StreamQuality.Q480, StreamQuality.findByTag("720P"))
    }

    @Test
    fun parserConfigIsReadUnderItsKeys() {
        // The top-level key 1 is what fills the otakudesu property, and each key entry holds a
        // list of transformer steps, each with a mode and two values.
        val json = """{"1": {"ongoing": {"container": "div.venz", "list": "li",
            "keys": [{"key": "title", "value": "h2",
            "transformer": [{"mode": 2, "value": "Episode", "value2": "Ep"}]}]}}}"""
        val ongoing = Gson().fromJson(json, ParserConfig::class.java).otakudesu.ongoing
        assertEquals("div.venz", ongoing.container)
        assertEquals("li", ongoing.list)
        val key = ongoing.keys.single()
        assertEquals("title", key.key)
        assertEquals("h2", key.value)
        val step = key.transformer.single()
        assertEquals(2, step.mode)
        assertEquals("Episode", step.value)
        assertEquals("Ep", step.value2)
    }

    @Test
    fun appContextIsSetWhenTheAppStarts() {
        // The application object records itself as the app context when Robolectric creates it,
        // before any test code runs.
        assertSame(RuntimeEnvironment.getApplication(), AnimeIndoAPP.getAppContext())
    }
}
