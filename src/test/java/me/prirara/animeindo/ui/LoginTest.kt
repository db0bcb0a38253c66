/*
 * Checks the sign-in screen, the push-token service and the manifest entries. signIn opens
 * LoginActivity, clicks the sign-in button, checks the request it started for a result and feeds a
 * result Intent back through the shadow, so each test picks the outcome by the extras it puts in.
 * A result with an account opens SplashActivity and finishes the login screen; a result with only
 * a status shows a toast and keeps the screen open.
 */
package me.prirara.animeindo.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.anime.core.AppIds
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import me.prirara.animeindo.AnimeIndoAPP
import me.prirara.animeindo.fcm.MessagingService
import me.prirara.animeindo.ui.login.LoginActivity
import me.prirara.animeindo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private fun signIn(result: Intent): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(AppIds.sign_in_button).performClick()
        val asked = shadowOf(login).nextStartedActivityForResult
        // receiveResult sends the result back under the request code of the recorded intent, so
        // the code checked here is the one the activity's result handling gets.
        assertEquals(123, asked.requestCode)
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", asked.intent.action)
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, result)
        return login
    }

    @Test
    fun anAccountOpensTheHome() {
        // The account extra alone counts as a successful sign-in.
        val login = signIn(Intent().putExtra("googleSignInAccount", GoogleSignInAccount("viewer@example.com")))
        assertEquals(SplashActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aFailedSignInSaysWhyAndStays() {
        val login = signIn(Intent().putExtra("googleSignInStatus", "network error"))
        // The toast shows the fixed message followed by the status string from the result.
        assertEquals("Error tidak bisa login: network error", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // nothing was started after the sign-in request
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(login).nextStartedActivity.action)
    }

    @Test
    fun pushTokenServiceTakesAToken() {
        val service = Robolectric.setupService(MessagingService::class.java)
        // A token is accepted, while a null token throws NullPointerException.
        service.onNewToken("token-1")
        try {
            service.onNewToken(null)
            throw AssertionError("a null token must be refused")
        } catch (expected: NullPointerException) {
        }
    }

    @Test
    fun manifestStartsWithLogin() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AnimeIndoAPP)
        // The launcher entry resolves to LoginActivity, and exactly one service in the package
        // answers the Firebase messaging action.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals(MessagingService::class.java.name, app.packageManager.queryIntentServices(push, 0).single().serviceInfo.name)
    }
}
