/*
 * Drives the home screen's settings dialog and the parental-lock screen through their views
 * against PanelServer, checking what each action leaves in the preferences, the local database and
 * the account panel. settings() activates, opens home and waits for the dialog; tap, dialogWith
 * and submit then replay the user's clicks, each followed by the main-looper pass that lets the
 * next click register. The demo account's stored password is "demo123".
 */
package app.jobs

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tools.ProgramTest
import com.touro55vods.xtreme.R
import com.velvenor.app.ui.auth.active.AuthActiveActivity
import com.velvenor.app.ui.home.HomeActivity
import com.velvenor.app.ui.keyboard.KeyboardDF
import com.velvenor.app.ui.lanreLix.LanreLixActivity
import com.velvenor.app.ui.newSettings.SettingsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SettingsTest : ProgramTest() {

    /** Home after activation, with the settings dialog opened from its settings entry. */
    private fun settings(): Pair<HomeActivity, View> {
        activate()
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.settingsMenuLayout).performClick()
        // The fragment is added before its view exists, so the wait needs both; single() below
        // fails if two settings dialogs are open.
        waitUntil("the settings") { home.supportFragmentManager.fragments.any { it is SettingsDialog && it.view != null } }
        return home to home.supportFragmentManager.fragments.filterIsInstance<SettingsDialog>().single().requireView()
    }

    /** A click as the user gives it: the settings entries (ButterKnife) take the next click only after a main-looper pass. */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The latest shown dialog holding [id]. */
    private fun dialogWith(id: Int): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** Fills the fields of the password dialog (as its keyboard does) and presses OK; returns the toast. */
    private fun submit(dialog: Dialog, vararg fields: Pair<Int, String>): String {
        // Only the named fields are set; the rest keep what an earlier submit typed, and the last
        // password step relies on that.
        fields.forEach { (id, text) -> dialog.findViewById<EditText>(id).setText(text) }
        tap(dialog.findViewById(R.id.tv_ok))
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Reads only the rows laid out as children, each as the category name and whether its lock
     * icon is visible.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map {
        val row = rv.getChildAt(it)
        row.findViewById<TextView>(R.id.category_name).text.toString() to (row.findViewById<View>(R.id.lockImg).visibility == View.VISIBLE)
    }

    @Test
    fun portugueseIsStoredAndTheAppRestartsFromActivation() {
        val (home, view) = settings()
        tap(view.findViewById(R.id.tv_language))
        dialogWith(R.id.tv_arabic).findViewById<View>(R.id.tv_arabic).performClick()
        assertEquals("pt", prefs.language)
        assertStarted(home, AuthActiveActivity::class.java)
        assertTrue(home.isFinishing)
        // the account panel keeps the choice, so the next start's sync reads "pt" back
        waitUntil("the panel's language") { panelAccount().getAsJsonObject("settings").get("lang").asString == "pt" }
    }

    @Test
    fun aPasswordChangeChecksTheOldPasswordTheLengthAndTheConfirmation() {
        val (_, view) = settings()
        tap(view.findViewById(R.id.tv_change_pass))
        val dialog = dialogWith(R.id.et_confirm_pass)
        val old = R.id.et_pass to "demo123"
        // The test expects the two-letter "de" to be refused with write_password, while the
        // six-letter "demo12" reaches the comparison with "demo123".
        assertEquals(app.getString(R.string.write_password), submit(dialog, R.id.et_pass to "de"))
        assertEquals(app.getString(R.string.wrong_password), submit(dialog, R.id.et_pass to "demo12"))
        // "ab" is refused by the new-password rule although its confirmation matches.
        assertEquals(app.getString(R.string.pass_validation), submit(dialog, old, R.id.et_new_pass to "ab", R.id.et_confirm_pass to "ab"))
        assertEquals(app.getString(R.string.pass_mismatch), submit(dialog, old, R.id.et_new_pass to "fog42", R.id.et_confirm_pass to "fog43"))
        assertEquals("demo123", prefs.password)
        assertTrue(dialog.isShowing)
        // et_new_pass still holds "fog42" from the mismatch step, so only the confirmation is
        // retyped; "fog42" against "fog42" passes and is stored.
        assertEquals(app.getString(R.string.pass_changed), submit(dialog, old, R.id.et_confirm_pass to "fog42"))
        assertEquals("fog42", prefs.password)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theParentalLockOpensOnlyWithTheAccountPassword() {
        val (home, view) = settings()
        tap(view.findViewById(R.id.tv_lock_category))
        val dialog = dialogWith(R.id.et_pass)
        assertEquals(app.getString(R.string.write_password), submit(dialog, R.id.et_pass to ""))
        assertEquals(app.getString(R.string.wrong_password), submit(dialog, R.id.et_pass to "0000"))
        assertTrue(dialog.isShowing)
        // The toast is ignored here: success shows as the lock screen starting and the dialog
        // closing.
        submit(dialog, R.id.et_pass to "demo123")
        assertStarted(home, LanreLixActivity::class.java)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun onATvThePasswordIsTypedOnTheKeyboardWhichOpensAgainOnWhatWasTyped() {
        // a remote, not a touch screen
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false)
        val (home, view) = settings()
        tap(view.findViewById(R.id.tv_lock_category))
        // Without a touch screen the dialog is found by et_passTv, and the test types through
        // KeyboardDF keys rather than setting et_pass.
        val dialog = dialogWith(R.id.et_passTv)
        // Idles first so a keyboard opened by the last focus or key is attached, then takes the
        // newest one.
        val keys = { shadowOf(Looper.getMainLooper()).idle(); home.supportFragmentManager.fragments.filterIsInstance<KeyboardDF>().last().requireView() }
        keys().findViewById<View>(R.id.btn1).performClick()
        keys().findViewById<View>(R.id.btn2).performClick()
        assertEquals("12", dialog.findViewById<EditText>(R.id.et_pass).text.toString())
        // the label shows the password masked; focused again, it types on from the password itself
        val label = dialog.findViewById<TextView>(R.id.et_passTv)
        // Clearing first makes requestFocus a real focus change; requesting focus on a view that
        // already has it fires no focus change.
        label.clearFocus()
        label.requestFocus()
        keys().findViewById<View>(R.id.btn3).performClick()
        assertEquals("123", dialog.findViewById<EditText>(R.id.et_pass).text.toString())
    }

    @Test
    fun signingOutClearsThePreferencesAndTheCatalogueAndReturnsToActivation() {
        val (home, view) = settings()
        tap(view.findViewById(R.id.tv_logOut))
        assertNull(prefs.activeCode)
        assertEquals("", prefs.userName)
        // assertStarted returns the started intent, so its fromActivity extra can be checked.
        assertTrue(assertStarted(home, AuthActiveActivity::class.java).getBooleanExtra("fromActivity", false))
        assertTrue(home.isFinishing)
        // The tables may still hold rows right after the click, so the test polls until both are
        // empty.
        waitUntil("the catalogue cleared") { dao.loadAllMovies().isEmpty() && dao.loadChannelsAll().isEmpty() }
    }

    @Test
    fun theParentalLockShowsEachTypesCategoriesAndAClickLocksOrUnlocksOnTheAccount() {
        activate()
        val screen = open(LanreLixActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.lock_category_rv)
        waitUntil("the live categories") { rows(list) == listOf("News" to false, "Sport" to false) }
        screen.findViewById<View>(R.id.lock_type_series).performClick()
        waitUntil("the series categories") { rows(list) == listOf("Mystery" to false, "Family" to true) }

        list.getChildAt(0).findViewById<View>(R.id.category_item).performClick()
        waitUntil("Mystery locked") { rows(list) == listOf("Mystery" to true, "Family" to true) }
        // Mystery is category 20 and Family 21, as the database check shows: locking 20 appends it
        // after the already locked 21, giving [21, 20].
        assertEquals(listOf(21, 20), panelList("lockseries"))
        list.getChildAt(1).findViewById<View>(R.id.category_item).performClick()
        waitUntil("Family unlocked") { rows(list) == listOf("Mystery" to true, "Family" to false) }
        assertEquals(listOf(20), panelList("lockseries"))
        // The local flags mirror the panel: 20 locked, 21 unlocked.
        assertEquals(listOf(1 to "20", 0 to "21"), dao.loadSeriesCategories().map { it.isLocked to it.categoryId })
    }

    @Test
    fun aLockTheServerCannotTakeChangesNothing() {
        activate()
        val screen = open(LanreLixActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.lock_category_rv)
        screen.findViewById<View>(R.id.lock_type_movie).performClick()
        waitUntil("the movie categories") { rows(list) == listOf("Drama" to false, "Comedy" to true) }
        server.stop()
        list.getChildAt(0).findViewById<View>(R.id.category_item).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.general_error) }
        // Rows and stored flags are as they were before the click: a lock the panel does not take
        // is not written locally.
        assertEquals(listOf("Drama" to false, "Comedy" to true), rows(list))
        assertEquals(listOf(0, 1), dao.loadMovieCategories().map { it.isLocked })
    }
}
