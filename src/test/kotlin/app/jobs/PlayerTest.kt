/*
 * Checks the ExoPlayer screen for a live channel and for a movie. It covers which URL is loaded,
 * whether the casting UI exists, the resume dialog shown for saved progress, and what progress
 * reaches the dao as the activity runs through its lifecycle. Waits that read player state pass
 * the player's playbackLooper to waitUntil along with the condition.
 */
package app.jobs

import android.content.Intent
import android.view.View
import app.support.AppUtilsKt
import app.tools.ProgramTest
import com.google.android.exoplayer2.Player
import com.touro55vods.xtreme.R
import com.velvenor.app.ui.player.PlayerExo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

class PlayerTest : ProgramTest() {

    /**
     * Reads the URI of the item handed to the player, or null when the player, its item or its
     * properties are not there yet.
     */
    private fun url(player: PlayerExo) = player.player?.currentMediaItem?.playbackProperties?.uri?.toString()

    /** The player as a movie's play button starts it. */
    private fun movieIntent() = Intent(app, PlayerExo::class.java).putExtra("type", "movie").putExtra("movieId", 101)
        .putExtra("url", "${server.url()}/movie/demo/demo123/101.mp4")

    @Test
    fun aLiveStreamPlaysAtOnceWithoutCastWherePlayServicesAreAbsent() {
        activate()
        // a phone (touch screen), the only kind of device offered casting
        assertEquals(0, AppUtilsKt.getDeviceType(app))
        val live = "${server.url()}/live/demo/demo123/1.m3u8"
        val screen = open(PlayerExo::class.java, Intent(app, PlayerExo::class.java).putExtra("url", live).putExtra("type", "live"))
        assertEquals(live, url(screen))
        // A live stream is played without the player's controller.
        assertFalse(screen.playerView.useController)
        // Even on the phone device type, castContext and the route button stay null in this
        // environment.
        assertNull(screen.castContext)
        assertNull(screen.mediaRouteButton)
        waitUntil("playing", { screen.player?.playbackLooper }) { screen.player!!.playbackState == Player.STATE_READY }
        assertEquals(View.GONE, screen.loadingView.visibility)
        // at its end the stream starts again
        waitUntil("the end", { screen.player?.playbackLooper }) { screen.player!!.currentPosition >= 9_000 }
        // After the position has passed 9 000 ms, a position within 1..5 000 while READY shows
        // playback went back to the start instead of stopping.
        waitUntil("the start again", { screen.player?.playbackLooper }) {
            screen.player!!.currentPosition in 1..5_000 && screen.player!!.playbackState == Player.STATE_READY
        }
    }

    @Test
    fun aMovieWithSavedProgressOffersToResumeOrStartOver() {
        activate()
        // This saves 60 000 ms out of 6 120 000 ms, far more than 2 minutes from the end, so the
        // place is offered back.
        dao.saveMovieProgress(101, 60_000, 6_120_000, System.currentTimeMillis())

        val resumed = open(PlayerExo::class.java, movieIntent())
        // With progress saved, no player exists until the dialog is answered.
        assertNull(resumed.player)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.resumeAction).performClick()
        assertEquals("${server.url()}/movie/demo/demo123/101.mp4", url(resumed))
        // Resume seeks to exactly the saved 60 000 ms and closes the dialog.
        assertEquals(60_000L, resumed.player!!.currentPosition)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        val again = open(PlayerExo::class.java, movieIntent())
        assertNull(again.player)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.startOverAction).performClick()
        // Start over begins at 0 despite the same saved progress.
        assertEquals(0L, again.player!!.currentPosition)
    }

    @Test
    fun aMoviesProgressIsSavedWhenThePlayerCloses() {
        activate()
        // Keeping the controller lets the test drive pause, stop, restart and destroy itself.
        val controller = Robolectric.buildActivity(PlayerExo::class.java, movieIntent()).setup()
        val screen = controller.get()
        // nothing saved: it plays at once, and again when left and come back to
        assertNotNull(screen.player)
        controller.pause().stop()
        controller.restart().resume()
        assertEquals("${server.url()}/movie/demo/demo123/101.mp4", url(screen))
        waitUntil("playing", { screen.player?.playbackLooper }) { screen.player!!.currentPosition > 0 }
        controller.pause().stop().destroy()
        // the stand-in's movie lasts 10 s, under the 2 minutes that must remain for a place to be kept
        val movie = dao.findMovie(101)
        assertEquals(10_000, movie.fullTime)
        // Closing still stores the 10 000 ms length and an updatedAt, while playerTime stays 0.
        assertEquals(0, movie.playerTime)
        assertTrue(movie.updatedAt!! > 0)
    }
}
