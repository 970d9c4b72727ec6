/*
 * Checks activation through ProgramTest's stub backend, preferences and DAO under Robolectric. One
 * test resolves the launcher and checks that the activation screen gets its dependencies. Another
 * activates a bound device and checks the stored code, user and url and the synced movies and
 * channels. The third follows an expired account through the automatic attempt, two overlapping
 * retries, and then a backend that is out of reach.
 */
package app.jobs

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.tools.ProgramTest
import com.google.android.exoplayer2.Player
import com.touro55vods.xtreme.R
import com.velvenor.app.ui.auth.active.AuthActiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class ActivationTest : ProgramTest() {

    @Test
    fun theLauncherIsTheActivationScreenWithItsGraph() {
        // as the start command finds it: the manifest's LAUNCHER activity
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first LAUNCHER match must be the activation activity.
        assertEquals(AuthActiveActivity::class.java.name, app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name)
        // setup() runs create, start and resume, so the injected fields and views must exist once
        // it returns.
        val activity = Robolectric.buildActivity(AuthActiveActivity::class.java, launch).setup().get()
        assertNotNull(activity.preferencesHelper)
        assertNotNull(activity.findViewById<TextView>(R.id.activeEt))
        assertNotNull(activity.authActiveViewModel)
    }

    @Test
    fun aBoundDeviceSignsInAndOpensHomeWithItsDataSynced() {
        activate()
        assertEquals("11223344", prefs.activeCode)
        assertEquals("demo", prefs.userName)
        assertEquals(server.url(), prefs.url)
        assertEquals(listOf(101, 102, 103), dao.loadAllMovies().map { it.streamId }.sorted())
        assertTrue(dao.loadChannelsAll().isNotEmpty())
    }

    @Test
    fun anExpiredAccountIsRefusedAndCountsAFailure() {
        // The device id picks the account the stub backend refuses as expired.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "stubdevice03")
        val activity = Robolectric.buildActivity(AuthActiveActivity::class.java).setup().get()
        // The attempt the screen makes when it opens counts as the first failure.
        waitUntil("the refusal") { prefs.loginErrors == 1 }
        assertEquals(app.getString(R.string.invalid_auth), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(null, prefs.activeCode)

        // a second try while the first is under way replaces the first try's intro, which stops
        val login = activity.findViewById<View>(R.id.loginTV)
        login.performClick()
        val first = activity.exoPlayer!!
        login.performClick()
        // Each of the two clicks adds one failure: 1 + 2 = 3.
        waitUntil("both refusals") { prefs.loginErrors == 3 }
        // The first try's player is stopped once the second click replaces it.
        assertEquals(Player.STATE_IDLE, first.playbackState)

        // with the backend out of reach one toast says so, and no failure is counted
        server.stop()
        val shown = ShadowToast.shownToastCount()
        login.performClick()
        waitUntil("the failure") { ShadowToast.shownToastCount() > shown }
        // Exactly one more toast, so the failure is reported once.
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.general_error), ShadowToast.getTextOfLatestToast())
        // The count stays at 3: an unreachable backend is not a login failure.
        assertEquals(3, prefs.loginErrors)
    }
}
