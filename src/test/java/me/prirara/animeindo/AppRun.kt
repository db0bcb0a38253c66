/*
 * Drives the app from its manifest launcher through sign-in to the home screen, then prints every
 * visible text. It clicks the sign-in button and answers the started activity with RESULT_OK and
 * an account. It then starts the next activity and waits until no loading indicator is visible. A
 * -Dsource property can point the client at another site address.
 */
package me.prirara.animeindo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.anime.core.AppIds
import app.anime.core.data.source.AnimeRepository
import app.anime.core.data.source.TestSite.Companion.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.wang.avi.AVLoadingIndicatorView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would, from the manifest's launcher, signs in through the stand-in and prints what the
 * home shows. Not one of the tests: README says how to run it against the stand-in site (-Dsource=its address).
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    /**
     * Builds the activity class that the intent names and takes it through create, start and
     * resume.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Lists the view and all its descendants depth first, with the view itself before its
     * children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun run() {
        // The property replaces the site address before any request is made.
        System.getProperty("source")?.let { AnimeRepository.source = it }
        val app = RuntimeEnvironment.getApplication()
        val login = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        login.findViewById<View>(AppIds.sign_in_button).performClick()
        // The sign-in click starts an activity for a result; that intent is answered with
        // RESULT_OK and an account extra under googleSignInAccount.
        val signIn = shadowOf(login).nextStartedActivityForResult.intent
        val account = Intent().putExtra("googleSignInAccount", GoogleSignInAccount("viewer@example.com"))
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, account)
        // The activity started after the result is taken as the home screen.
        val home = start(shadowOf(login).nextStartedActivity)
        val root = home.window.decorView
        // Waits up to ten seconds for every loading indicator to be hidden, which is taken as a
        // sign that the rows have loaded.
        waitUntil(10000) { views(root).none { it is AVLoadingIndicatorView && it.visibility == View.VISIBLE } }
        println("== ${home.javaClass.simpleName} ==")
        // Prints only texts that are shown and not empty, in the depth-first order of views.
        views(root).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.forEach { println((it as TextView).text) }
    }
}
