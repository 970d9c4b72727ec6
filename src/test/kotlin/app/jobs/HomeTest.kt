/*
 * Exercises the home screen under Robolectric after activation. home() waits for three recent
 * movies and two recent series. The tests check the card names and types and the favourite marks,
 * which detail screen each card and slider page opens and with which id, and how the slider
 * advances by itself. They also check that a long press toggles a favourite in the DAO and on the
 * panel without touching the other kind. The last test checks that the live tile picks the touch
 * player or the remote player from the touchscreen feature.
 */
package app.jobs

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.tools.ProgramTest
import com.touro55vods.xtreme.R
import com.velvenor.app.ui.home.HomeActivity
import com.velvenor.app.ui.live.LiveZalPlayer
import com.velvenor.app.ui.liveExo.LiveExoPlayer
import com.velvenor.app.ui.movies.info.MoviesInfoActivity
import com.velvenor.app.ui.series.info.SeriesInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : ProgramTest() {

    private fun home(): HomeActivity {
        activate()
        val home = open(HomeActivity::class.java)
        // Both rows must be complete before any test reads the cards.
        waitUntil("the rows") { row(home, R.id.vod_rv).childCount == 3 && row(home, R.id.series_rv).childCount == 2 }
        return home
    }

    /**
     * requireViewById throws if the row is missing, rather than returning null.
     */
    private fun row(home: HomeActivity, id: Int) = home.requireViewById<RecyclerView>(id)

    private fun cards(home: HomeActivity, id: Int) = row(home, id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun card(home: HomeActivity, id: Int, name: String) =
        cards(home, id).first { it.requireViewById<TextView>(R.id.vod_name).text == name }

    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    private fun favShown(card: View) = card.requireViewById<View>(R.id.vod_fav).visibility == View.VISIBLE

    @Test
    fun theRowsHoldRecentMoviesAndSeriesEachOpeningItsOwnDetails() {
        val home = home()
        val movies = cards(home, R.id.vod_rv)
        val series = cards(home, R.id.series_rv)
        assertEquals(listOf("Quiet Harbour", "Paper Lanterns", "The Long Lunch"), movies.map { text(it, R.id.vod_name) })
        assertEquals(listOf("Fog Street", "Garden Days"), series.map { text(it, R.id.vod_name) })
        // Reducing to a set checks that every movie card shows the same type label.
        assertEquals(setOf(home.getString(R.string.vod)), movies.map { text(it, R.id.vod_type) }.toSet())
        assertEquals(setOf(home.getString(R.string.series)), series.map { text(it, R.id.vod_type) }.toSet())
        // the account's favourites (movie 101, series 201) carry the mark
        assertEquals(listOf(true, false, false), movies.map { favShown(it) })
        assertEquals(listOf(true, false), series.map { favShown(it) })

        movies[1].performClick()
        assertEquals("102", assertStarted(home, MoviesInfoActivity::class.java).getStringExtra("VodId"))
        series[0].performClick()
        assertEquals("201", assertStarted(home, SeriesInfoActivity::class.java).getStringExtra("SeriesId"))
    }

    @Test
    fun theSliderShowsEveryUpdateAdvancesByItselfAndOpensTheRightDetails() {
        val home = home()
        val pager = home.requireViewById<ViewPager>(R.id.lastUpdateViewPager)
        assertEquals(View.VISIBLE, pager.visibility)
        // Five pages: three movies and two series.
        assertEquals(5, pager.adapter!!.count)
        fun page(name: String) = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { text(it, R.id.slider_name) == name }

        // Nothing moves the pager here, so reaching page 1 proves it advances by itself.
        waitUntil("the slider to advance") { pager.currentItem == 1 }
        page("Paper Lanterns").performClick()
        assertEquals("102", assertStarted(home, MoviesInfoActivity::class.java).getStringExtra("VodId"))

        // Jumps without animation, and idling the looper lets the page's views lay out before they
        // are searched.
        pager.setCurrentItem(3, false)
        shadowOf(home.mainLooper).idle()
        page("Fog Street").performClick()
        assertEquals("201", assertStarted(home, SeriesInfoActivity::class.java).getStringExtra("SeriesId"))
    }

    @Test
    fun aLongPressTogglesTheFavouriteHereAndOnTheAccountPanel() {
        val home = home()
        card(home, R.id.vod_rv, "Paper Lanterns").performLongClick()
        // The toast tells which way the toggle went: added here, removed for the series below.
        assertEquals(home.getString(R.string.added_to_fav), ShadowToast.getTextOfLatestToast())
        waitUntil("movie 102 marked") { dao.findMovie(102).favorite == 1 && 102 in panelList("movie") }
        // The last-updates rows also carry the new mark.
        assertEquals(1, dao.loadLastUpdates().first { it.id == "102" }.favorite)
        waitUntil("the mark shown") { favShown(card(home, R.id.vod_rv, "Paper Lanterns")) }

        card(home, R.id.series_rv, "Fog Street").performLongClick()
        assertEquals(home.getString(R.string.remove_from_favourites), ShadowToast.getTextOfLatestToast())
        waitUntil("series 201 unmarked") { dao.findSeries(201).favorite == 0 && 201 !in panelList("series") }
        waitUntil("the mark gone") { !favShown(card(home, R.id.series_rv, "Fog Street")) }
        // the other kind's favourites are left alone
        assertEquals(listOf(101, 102), panelList("movie").sorted())
        assertEquals(1, dao.findMovie(101).favorite)
    }

    @Test
    fun theLiveTvTileOpensTheTouchPlayerOnAPhoneAndTheRemotePlayerOnATv() {
        val phone = home()
        phone.requireViewById<View>(R.id.liveMenuLayout).performClick()
        assertStarted(phone, LiveExoPlayer::class.java)

        // Without a touchscreen the same home screen opens in its TV mode.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false)
        val tv = open(HomeActivity::class.java)
        // The TV mode is expected as layoutMode 2.
        assertEquals(2, tv.layoutMode)
        tv.requireViewById<View>(R.id.liveMenuLayout).performClick()
        assertStarted(tv, LiveZalPlayer::class.java)
    }
}
