package app.jobs

import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import app.tools.ProgramTest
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
        assertEquals(AuthActiveActivity::class.java.name, app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name)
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
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "stubdevice03")
        val activity = Robolectric.buildActivity(AuthActiveActivity::class.java).setup().get()
        waitUntil("the refusal") { prefs.loginErrors == 1 }
        assertEquals(app.getString(R.string.invalid_auth), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(null, prefs.activeCode)
    }
}
