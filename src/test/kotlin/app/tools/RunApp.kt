package app.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.PanelServer

/**
 * Starts the program (README): Robolectric is the host, the stand-in server in stubs/ answers for the
 * panel, the activation backend and the account panel (system property stubs.url).
 *   mvn -q test-compile exec:java
 * System properties: app.screenshot=<png> (default target/screenshots/app.png), app.seconds=<n> to
 * run the program n seconds of real time, following each screen it opens, before the last screen's
 * picture is taken, app.deviceId=<id> the host device's Android id (default "robolectric";
 * "stubdevice01" is bound to a code in the data).
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Robolectric reads this when its runner starts, so it must be set before runClasses.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val server = PanelServer.start(0)
        // Set before runClasses so the app under test finds this run's server; port 0 gives a
        // different port each run.
        System.setProperty("stubs.url", server.url())
        val result = JUnitCore.runClasses(AppSession::class.java)
        // runClasses prints nothing by itself, so failures are printed here.
        result.failures.forEach { System.err.println(it.trace) }
        server.stop()
        System.out.flush()
        // Robolectric's main thread is not a daemon: exec:java would wait for it forever
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not named *Test, so the test run skips it; RunApp drives it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSession {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Written before the launch so the app sees the chosen id from its first read.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, System.getProperty("app.deviceId", "robolectric"))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the package has no launcher activity.
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        println("app: ${app.javaClass.name}, launching ${info.name}")
        var controller = build(info.name, launch)
        ShadowLooper.idleMainLooper()
        // the program's HTTP calls and its players answer on threads of their own: let real time pass
        val end = System.currentTimeMillis() + System.getProperty("app.seconds", "0").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            playerLooper(controller.get())?.let { shadowOf(it).idle() }
            // Each pass moves the main looper's clock 50 ms but sleeps only 10 ms, so one real
            // second can advance it by up to about 5 seconds.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            // Reading the started intent consumes it; one without a component (an implicit intent)
            // is dropped and not followed.
            val next = shadowOf(controller.get()).nextStartedActivity?.takeIf { it.component != null } ?: continue
            println("${controller.get().javaClass.name} started ${next.component!!.className}")
            // The old screen is paused and stopped but never destroyed.
            controller.pause().stop()
            controller = build(next.component!!.className, next)
        }
        println("screen: ${controller.get().javaClass.name}")
        val root = controller.get().window.decorView
        dump(root, 0)
        val png = File(System.getProperty("app.screenshot", "target/screenshots/app.png"))
        png.absoluteFile.parentFile.mkdirs()
        // createBitmap throws when the root has zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath} (${root.width}x${root.height})")
        controller.pause().stop().destroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(name: String, intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup()

    /** The looper of the screen's own player (such as the activation screen's intro), if it has one. */
    private fun playerLooper(activity: Activity): Looper? =
        generateSequence<Class<*>>(activity.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { SimpleExoPlayer::class.java.isAssignableFrom(it.type) }
            .firstNotNullOfOrNull { (it.apply { isAccessible = true }.get(activity) as SimpleExoPlayer?)?.playbackLooper }

    private fun dump(v: View, depth: Int) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // An id with no resource entry, such as one from View.generateViewId, prints without a
        // name.
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + " [${v.left},${v.top} ${v.width}x${v.height}]" + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
