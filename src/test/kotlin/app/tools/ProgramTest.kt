package app.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.AppComponent
import app.data.local.dao.ContentDao
import app.prefs.PreferencesHelper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.touro55vods.xtreme.R
import com.velvenor.app.MyApp
import com.velvenor.app.ui.auth.active.AuthActiveActivity
import com.velvenor.app.ui.home.HomeActivity
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import stubs.PanelServer

/**
 * The program as the tests drive it: the stand-in server answers for the panel, the activation
 * backend and the account panel; the device's Android id is "stubdevice01", which the data binds
 * to the code 11223344 (account demo).
 */
@RunWith(RobolectricTestRunner::class)
abstract class ProgramTest {
    lateinit var server: PanelServer
    /**
     * Read on each use, so each test reaches the current application's graph and not a stale one.
     */
    val app: MyApp get() = MyApp.instance
    val graph: AppComponent get() = app.generatedComponent() as AppComponent
    val dao: ContentDao get() = AppComponent.provideDao(graph)
    val prefs: PreferencesHelper get() = AppComponent.providePreferences(graph)

    @Before
    fun startServer() {
        server = PanelServer.start(0)
        System.setProperty("stubs.url", server.url())
        // Set before activation, since the activation screen looks up the code by this id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "stubdevice01")
    }

    /** ButterKnife's views take a click only after a main-looper pass re-enables clicks; a pass dropped with an earlier test's looper would leave them off. */
    @Before
    fun enableClicks() {
        // A private static field of the library, reached by reflection; its name must match the
        // library's.
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("stubs.url")
    }

    /** Runs the main looper (and a player's, when given) until [done] holds; fails after 30 s. */
    fun waitUntil(what: String, player: () -> Looper? = { null }, done: () -> Boolean) {
        // Wall-clock deadline, so background threads and sleeps count towards the 30 s.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            // The player's looper is idled too, so playback such as the intro can advance.
            player()?.let { shadowOf(it).idle() }
            // Advancing the clock by 50 ms lets delayed posts run, not only the ones already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Gives network and database threads time to post their results back.
            Thread.sleep(10)
        }
    }

    /** Activation as the user meets it: the launcher screen finds the device's code, signs in, plays its intro and opens home; the sync fills the database. */
    fun activate(): ActivityController<AuthActiveActivity> {
        val controller = Robolectric.buildActivity(AuthActiveActivity::class.java).setup()
        val activity = controller.get()
        // Home starts only after the intro has played, which needs the player's looper to run.
        waitUntil("home", { activity.exoPlayer?.playbackLooper }) {
            // Peeks without consuming, so the started home intent stays queued.
            shadowOf(activity).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name
        }
        // Channels are taken as the sign that the sync has finished.
        waitUntil("the sync") { dao.loadChannelsAll().isNotEmpty() }
        return controller
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // 700 ms of main-looper time lets delayed start-up work on the screen run before the test
        // looks at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        return activity
    }

    /** The demo account as the account panel now holds it: its "favlist" and its "settings". */
    fun panelAccount(): JsonObject =
        JsonParser.parseString(URL(server.url() + "/panel/api/getfav.php?key=11223344").readText()).asJsonObject

    /** A list of the demo account as the account panel now holds it: "live", "movie", "series" (favourites), "locklive", "lockmovie", "lockseries". */
    fun panelList(name: String): List<Int> =
        panelAccount().getAsJsonObject("favlist").getAsJsonArray(name).map { it.asInt }

    /** The rows of the filter dialog the screen just opened (filter_layout_tv), once its four headings show. */
    fun filterRows(): LinearLayout {
        // Taken from the latest alert dialog, so it must be called right after the filter entry is
        // clicked.
        val rows = ShadowAlertDialog.getLatestAlertDialog().requireViewById<LinearLayout>(R.id.filterContent)
        waitUntil("the filter") { labels(rows) == listOf("Genre", "year", "Country", "Rating") }
        return rows
    }

    fun labels(rows: ViewGroup): List<String> = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }

    /** Wraps a waitUntil condition so [view] is drawn at each step as the screen would: MotionLayout transitions only advance when drawn. */
    fun drawn(view: View, done: () -> Boolean): () -> Boolean {
        // A 1x1 bitmap is enough; only the draw pass matters, not the pixels.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        return { view.draw(canvas); done() }
    }

    fun <T : Activity> assertStarted(from: Activity, cls: Class<T>): Intent {
        // Consumes the intent, so a second call checks the next activity started.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        return next
    }
}
