/*
 * Drives the two guides on a TV-sized configuration, with the stub backend's listings for the News
 * category. The grid tests pick a time zone on the first visit and walk channel 1's row with the
 * D-pad through focus. They check which programmes play live or as a 60-minute timeshift, and that
 * back leaves full screen before the activity. The single-channel guide test checks its list, the
 * catch-up URL handed to PlayerExo, and that a programme without catch-up starts nothing.
 */
package app.jobs

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.tools.ProgramTest
import app.ui.guide.GuideItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.touro55vods.xtreme.R
import com.velvenor.app.data.model.guide.EpgListing
import com.velvenor.app.ui.guide.GuideActivity
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity
import com.velvenor.app.ui.player.PlayerExo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The guides on a TV-sized screen. */
@Config(qualifiers = "w960dp-h540dp")
class GuideTest : ProgramTest() {

    /**
     * Null when there is no player or nothing is loaded, so a wait keeps polling instead of
     * failing.
     */
    private fun url(player: SimpleExoPlayer?) = player?.currentMediaItem?.playbackProperties?.uri?.toString()

    private fun title(cell: View) = cell.findViewById<TextView>(R.id.epg_name)?.text?.toString()

    /** The programme grid as the TV player's guide key opens it: News (category 1) with channel 1 chosen. */
    private fun grid(): NewGuideActivity =
        open(NewGuideActivity::class.java, Intent(app, NewGuideActivity::class.java).putExtra("category_id", "1").putExtra("channel_id", 1))

    /** The grid, its time zone picked on this first visit, once channel 1 plays and its listings are in. */
    private fun firstGrid(): NewGuideActivity {
        activate()
        val grid = grid()
        val zones = ShadowAlertDialog.getLatestAlertDialog().findViewById<ListView>(R.id.list)
        waitUntil("the time zones") { zones.childCount > 0 }
        zones.getChildAt(0).findViewById<View>(R.id.text1).performClick()
        waitUntil("the chosen channel") { url(grid.player) == "${server.url()}/live/demo/demo123/1.m3u8" }
        // Each channel's epg is null until its listings load; an empty list still counts as
        // loaded.
        waitUntil("the listings") { grid.channelGuides.all { it.epg != null } }
        return grid
    }

    /** Moves the focus along channel 1's row with the remote until the programme [name] has it. */
    private fun focus(grid: NewGuideActivity, name: String): View {
        // A function, so each call reads the children laid out at that moment.
        val cells = { (0 until grid.guideView.childCount).map { grid.guideView.getChildAt(it) } }
        // Starts from the first cell in row 1 past column 0.
        cells().first { (it.tag as GuideItem).let { p -> p.row == 1 && p.column > 0 } }.requestFocusFromTouch()
        val focused = { grid.window.decorView.findFocus() }
        var moves = 0
        // Stops after at most 40 presses; if the name is never reached, the focused cell is still
        // returned and the caller's checks fail.
        while (focused()?.let { title(it) } != name && moves++ < 40) {
            grid.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        }
        return focused()!!
    }

    private fun listing(grid: NewGuideActivity, name: String): EpgListing = grid.channelGuides[0].epg!!.epgListings!!.first { it.title == name }

    private fun timeshift(listing: EpgListing, minutes: Int): String {
        // The start is rendered in GMT+02:00 as y-MM-dd:HH-mm; a startTimestamp of 0 seconds gives
        // "1970-01-01:02-00".
        val start = SimpleDateFormat("y-MM-dd:HH-mm", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT+02:00") }
            .format(Date(listing.startTimestamp.toLong() * 1000))
        // For example, .../timeshift/demo/demo123/60/1970-01-01:02-00/1.m3u8 for a 60-minute
        // programme starting at 0.
        return "${server.url()}/timeshift/demo/demo123/$minutes/$start/1.m3u8"
    }

    @Test
    fun theProgrammeGridFillsFromThePanelsEpgPlaysTheChosenChannelAndACatchUpProgramme() {
        val grid = firstGrid()
        // News holds channels 1 and 2; the panel has listings for channel 1 only
        assertEquals(listOf("Stub News 24", "Stub Weather"), grid.channelGuides.map { it.name })
        assertEquals(listOf("Early Headlines", "Morning Report", "News Hour", "Business Desk", "Late News"),
            grid.channelGuides[0].epg!!.epgListings!!.map { it.title })
        // Channel 2 gets an empty list, not a missing one.
        assertEquals(0, grid.channelGuides[1].epg!!.epgListings!!.size)

        val report = focus(grid, "Morning Report")
        // The timeShift mark shows that Morning Report has catch-up.
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.timeShift).visibility)
        waitUntil("its details") { grid.epg_title.text.toString() == "Morning Report" }
        assertEquals("News and weather.", grid.epg_disc.text.toString())

        report.performClick()
        // Clicking a catch-up programme replaces the live stream with its 60-minute timeshift.
        waitUntil("the catch-up") { url(grid.player) == timeshift(listing(grid, "Morning Report"), 60) }
        assertEquals("Morning Report", grid.playerView.findViewById<TextView>(R.id.title_text).text.toString())
    }

    @Test
    fun onlyCatchUpProgrammesPlayAndThePlayingOneGoesFullScreen() {
        // Closing the first grid keeps the chosen zone for the next one.
        firstGrid().finish()
        // the zone chosen once is kept: no picker the next time
        val grid = grid()
        waitUntil("the listings") { grid.channelGuides.isNotEmpty() && grid.channelGuides.all { it.epg != null } }
        assertFalse(ShadowAlertDialog.getLatestAlertDialog()?.isShowing ?: false)

        focus(grid, "Business Desk").performClick()
        // Business Desk has no catch-up, so the click leaves channel 1's live stream playing.
        assertEquals("${server.url()}/live/demo/demo123/1.m3u8", url(grid.player))

        val news = focus(grid, "News Hour")
        news.performClick()
        waitUntil("the catch-up") { url(grid.player) == timeshift(listing(grid, "News Hour"), 60) }
        // A second click on the programme already playing goes full screen instead of restarting
        // it.
        news.performClick()
        assertTrue(grid.isFullScreen)
        assertEquals(View.GONE, grid.contentLayout.visibility)
        // Back first leaves full screen and keeps the activity open.
        grid.onBackPressed()
        assertFalse(grid.isFullScreen)
        assertFalse(grid.isFinishing)
        assertEquals(View.VISIBLE, grid.contentLayout.visibility)
    }

    private fun rows(guide: GuideActivity) =
        (0 until guide.epg_rv.childCount).map { guide.epg_rv.getChildAt(it) }

    /** One channel's guide as the TV player's info key opens it. */
    private fun guide(id: Int): GuideActivity {
        activate()
        // The channel is passed as the stored row itself, taken from the DAO.
        val guide = open(GuideActivity::class.java, Intent(app, GuideActivity::class.java).putExtra("channel", dao.findChannelById(id)))
        // The list is complete once the loading bar is gone.
        waitUntil("the listings") { guide.epgLoading.visibility == View.GONE }
        return guide
    }

    @Test
    fun aChannelsGuideListsItsProgrammesAndPlaysACatchUpOne() {
        val guide = guide(1)
        assertEquals("Stub News 24", guide.channelName.text.toString())
        assertEquals(listOf("Early Headlines", "Morning Report", "News Hour", "Business Desk", "Late News"),
            rows(guide).map { it.findViewById<TextView>(R.id.epg_name).text.toString() })

        val report = rows(guide)[1]
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.is_archive).visibility)
        report.findViewById<View>(R.id.linear_epg_item).performClick()
        val player = assertStarted(guide, PlayerExo::class.java)
        val listing = (guide.epg_rv.adapter as com.velvenor.app.ui.guide.AdapterEPG).listings[1]
        // Unlike the grid's URL, this start uses the default zone and a colon between hours and
        // minutes.
        val start = SimpleDateFormat("y-MM-dd:HH:mm", Locale.ENGLISH).format(Date(listing.startTimestamp.toLong() * 1000))
        assertEquals("${server.url()}/streaming/timeshift.php?username=demo&password=demo123&stream=1&start=$start&duration=60",
            player.getStringExtra("url"))
        assertEquals("epg", player.getStringExtra("type"))

        // a programme without catch-up plays nothing
        while (shadowOf(guide).nextStartedActivity != null) continue
        rows(guide)[3].findViewById<View>(R.id.linear_epg_item).performClick()
        assertNull(shadowOf(guide).nextStartedActivity)
    }
}
