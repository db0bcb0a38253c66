/*
 * Exercises the app's custom views inside a Robolectric activity: the tab strip, the quality
 * picker, the logo panel's buttons and two headless WebView classes. Each test builds a view
 * against the shared activity and drives it through performClick or its public methods. It then
 * reads back listener calls, layout params, visibility, alpha or the intents Robolectric recorded
 * as started. The tab and quality tests also check the failing inputs, an out-of-range tab index
 * and a quality attribute with no matching StreamQuality.
 */
package me.prirara.animeindo.custom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.anime.core.AppIds
import app.anime.core.view.HeadlessWebClient
import me.prirara.animeindo.R
import me.prirara.animeindo.model.basic.StreamSource.StreamQuality
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    /**
     * setup() takes the activity through create, start and resume, so views built against it and
     * intents started from it behave as they would in a running activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun tabClickSelectsThatTab() {
        val tabs = CustomTabView(activity, null)
        val picked = mutableListOf<Int>()
        tabs.setOnTabChangeListener { picked.add(it) }
        val root = tabs.findViewById<ConstraintLayout>(AppIds.root_tab)
        // Child 2 of the root reports tab position 1, and the check after selectTab(0) shows child
        // 1 is tab 0, so tab views begin at child index 1.
        val second = root.getChildAt(2) as LinearLayout
        second.performClick()
        assertEquals(listOf(1), picked)
        // The selected_back highlight moves by having its constraints pinned to the chosen tab:
        // start and bottom are checked after a click, the end edge after selectTab.
        val pinned = tabs.findViewById<View>(R.id.selected_back).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(second.id, pinned.startToStart)
        assertEquals(second.id, pinned.bottomToBottom)

        // With false as the second argument the listener is not called, so picked stays [1]; that
        // flag decides whether a selection made in code notifies.
        tabs.selectTab(0, false)
        assertEquals(listOf(1), picked)
        val first = tabs.findViewById<View>(R.id.selected_back).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(root.getChildAt(1).id, first.endToEnd)
        // Index 2 lies past the two tabs, and selectTab throws IndexOutOfBoundsException for it
        // instead of clamping, even with notification on.
        try {
            tabs.selectTab(2, true)
            throw AssertionError("an index past the tabs must fail")
        } catch (expected: IndexOutOfBoundsException) {
        }
    }

    @Test
    fun qualityPickerTogglesAndPicks() {
        val selection = QualitySelection(activity, null)
        // The picker is set as the content view so isShown can become true, since isShown also
        // needs the view attached and every ancestor visible.
        activity.setContentView(selection)
        val chosen = mutableListOf<StreamQuality>()
        selection.setOnChangeListener { chosen.add(it) }
        val toggle = selection.findViewById<View>(AppIds.popup_toggle)
        val qualities = selection.findViewById<ViewGroup>(AppIds.qualities)
        // Each toggle click flips the quality list between shown and GONE, so a third click
        // reopens it for picking.
        toggle.performClick()
        assertTrue(qualities.isShown)
        toggle.performClick()
        assertEquals(View.GONE, qualities.visibility)

        toggle.performClick()
        // Every child of the list is cast to QualityText, so any other child type would fail the
        // cast.
        val options = (0 until qualities.childCount).map { qualities.getChildAt(it) as QualityText }
        options[2].performClick()
        assertEquals(listOf(StreamQuality.Q720), chosen)
        // The picked option, index 2 or 720p, gets alpha 1 and the other three drop to 0.5. The
        // same pick also writes the label and closes the list.
        assertEquals(listOf(0.5f, 0.5f, 1f, 0.5f), options.map { it.alpha })
        assertEquals("720p", selection.findViewById<TextView>(AppIds.q_selected).text.toString())
        assertEquals(View.GONE, qualities.visibility)

        // An attribute set whose qualityValue is 240 has no matching StreamQuality, so
        // constructing QualityText throws IllegalArgumentException.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.qualityValue, "240").build()
        try {
            QualityText(activity, attrs)
            throw AssertionError("a quality with no StreamQuality must fail")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun logoButtonsStartTheirIntents() {
        val logo = LogoView(activity, null)
        assertEquals("Version: 2.2.2", logo.findViewById<TextView>(AppIds.version_text).text.toString())
        // The shadow queues every intent the activity starts, and nextStartedActivity takes them
        // in order, so the clicks below are read back in the same order they happen.
        val started = shadowOf(activity)

        logo.findViewById<View>(AppIds.rate_btn).performClick()
        val rate = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=me.prirara.animeindo", rate.dataString)

        logo.findViewById<View>(AppIds.share_btn).performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share button wraps its text/plain intent in a chooser, so the real share intent is
        // read from the chooser's EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=me.prirara.animeindo"))

        logo.findViewById<View>(AppIds.contact_btn).performClick()
        assertEquals(activity.getString(R.string.contact_link), started.nextStartedActivity.dataString)
        // Null here shows that the three buttons started exactly three activities.
        assertNull(started.nextStartedActivity)
    }

    /**
     * Checks shared by both headless WebView classes: JavaScript and DOM storage on, cross access
     * from file URLs off, and a HeadlessWebClient set as the client.
     */
    private fun assertHeadless(view: WebView) {
        assertTrue(view.settings.javaScriptEnabled)
        assertTrue(view.settings.domStorageEnabled)
        assertFalse(view.settings.allowFileAccessFromFileURLs)
        assertFalse(view.settings.allowUniversalAccessFromFileURLs)
        assertTrue(shadowOf(view).webViewClient is HeadlessWebClient)
    }

    @Test
    fun headlessWebviewsKeepPagesInside() {
        val desktop = HeadlessWebview(activity, null)
        assertHeadless(desktop)
        // Only this HeadlessWebview is also checked for a user agent that contains Windows NT
        // 10.0; the customview one gets the shared checks alone.
        assertTrue(desktop.settings.userAgentString.contains("Windows NT 10.0"))
        assertHeadless(me.prirara.animeindo.customview.HeadlessWebview(activity, null))
    }
}
