/*
 * Drives the TV and phone live players against the stub backend under Robolectric. tvPlayer waits
 * for channel 1 to play and then for the network and main looper to stay idle. The tests press
 * keys through press, which respects the TV player's key pacing, and open the channel submenu with
 * the OK key. They check channel switching by arrows, digits and the menu, favourites toggled by
 * long press, which guide each key opens, and the catch-up URL. They also check that the last
 * channel and category come back when a player reopens. The phone tests cover picking a channel,
 * the category list after recreation, and search.
 */
package app.jobs

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tools.ProgramTest
import app.ui.live.observers.channels.LiveSearchDialog
import com.google.android.exoplayer2.SimpleExoPlayer
import com.touro55vods.xtreme.R
import com.velvenor.app.data.model.live.ChannelModel
import com.velvenor.app.ui.guide.GuideActivity
import com.velvenor.app.ui.live.LiveZalPlayer
import com.velvenor.app.ui.liveExo.LiveExoPlayer
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity
import com.velvenor.app.ui.player.PlayerExo
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class LiveTest : ProgramTest() {

    private fun url(player: SimpleExoPlayer?) = player?.currentMediaItem?.playbackProperties?.uri?.toString()

    /**
     * Live streams are requested as .ts here, while the grid's player uses .m3u8.
     */
    private fun live(id: Int) = "${server.url()}/live/demo/demo123/$id.ts"

    /** A key of the remote; the TV player takes one arrow key per 100 ms. */
    private fun press(activity: Activity, code: Int) {
        // Only the TV player paces keys, so a phone player gets the key at once.
        if (activity is LiveZalPlayer) waitUntil("the next key") { activity.keyRepeatAllowed }
        activity.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))
    }

    private fun row(list: RecyclerView, nameId: Int, name: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(nameId)?.text == name }

    /**
     * Kept so a test can drive the TV player's lifecycle to its end.
     */
    private lateinit var tvScreen: ActivityController<LiveZalPlayer>

    /** The TV player, signed in, once its first channel plays and the sync it starts itself has ended. */
    private fun tvPlayer(): LiveZalPlayer {
        activate()
        tvScreen = Robolectric.buildActivity(LiveZalPlayer::class.java).setup()
        val tv = tvScreen.get()
        waitUntil("the first channel") { url(tv.exoPlayer) == live(1) }
        // The same OkHttp client the app's Retrofit uses, so its running calls can be counted.
        val client = graph.provideRetrofit().callFactory() as OkHttpClient
        var quiet = 0
        waitUntil("the player's own sync") {
            // Counts consecutive polls with no running call and an idle main looper; any busy poll
            // resets the count to 0.
            quiet = if (client.dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            // Five quiet polls in a row are taken as the end of the sync.
            quiet >= 5
        }
        return tv
    }

    /** Opens the channel submenu as the OK key does and returns the row showing [name]. */
    private fun menuRow(tv: LiveZalPlayer, name: String): View {
        press(tv, KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("$name in the menu") { row(tv.rv_channels, R.id.tv_channel_name_item, name) != null }
        // The click target is the row's linear_channel_item, not the name text.
        return row(tv.rv_channels, R.id.tv_channel_name_item, name)!!.findViewById(R.id.linear_channel_item)
    }

    @Test
    fun theTvPlayerPlaysTheFirstChannelThenTheNextOnUpAndThePickedOneFromTheMenu() {
        val tv = tvPlayer()
        press(tv, KeyEvent.KEYCODE_DPAD_UP)
        // UP moves to the next channel, from channel 1 to 2.
        assertEquals(live(2), url(tv.exoPlayer))
        val news = menuRow(tv, "Stub News 24")
        // OK opens the menu on its channels
        waitUntil("the channels panel", done = drawn(tv.motionSubMenu) { tv.motionSubMenu.currentState == R.id.submenuChannels })
        news.performClick()
        assertEquals(live(1), url(tv.exoPlayer))
    }

    @Test
    fun aLongPressOnAChannelTogglesItsFavourite() {
        val tv = tvPlayer()
        val weather = menuRow(tv, "Stub Weather")
        weather.performLongClick()
        waitUntil("the favourite stored and sent") { dao.findChannelById(2).favorite == 1 && 2 in panelList("live") }
        val star = row(tv.rv_channels, R.id.tv_channel_name_item, "Stub Weather")!!.findViewById<View>(R.id.img_channel_star_item)
        assertEquals(View.VISIBLE, star.visibility)
        // Toggling a favourite does not change the channel playing.
        assertEquals(live(1), url(tv.exoPlayer))

        row(tv.rv_channels, R.id.tv_channel_name_item, "Stub News 24")!!.findViewById<View>(R.id.linear_channel_item).performLongClick()
        waitUntil("the favourite removed") { dao.findChannelById(1).favorite == 0 && 1 !in panelList("live") }
    }

    @Test
    fun digitsJumpToTheChannelOfThatNumberWhoseCategoryTheArrowsThenWalk() {
        val tv = tvPlayer()
        press(tv, KeyEvent.KEYCODE_3)
        // The typed number shows first; once the jump is made, the number view hides.
        assertEquals("3", tv.tv_channel_number.text.toString())
        waitUntil("channel 3") { url(tv.exoPlayer) == live(3) }
        assertEquals(View.GONE, tv.channelNumView.visibility)
        // Sport holds channel 3 alone
        press(tv, KeyEvent.KEYCODE_DPAD_UP)
        // Channel 3 is alone in Sport, so UP and DOWN only toast at either end and keep it
        // playing.
        assertEquals("Last Channels in Category", ShadowToast.getTextOfLatestToast())
        press(tv, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("First Channels in Category", ShadowToast.getTextOfLatestToast())
        assertEquals(live(3), url(tv.exoPlayer))

        press(tv, KeyEvent.KEYCODE_9)
        // No channel 9 exists, so the lookup toasts and playback stays on channel 3.
        waitUntil("the number looked up") { ShadowToast.getTextOfLatestToast() == "Channel Not Found" }
        assertEquals(live(3), url(tv.exoPlayer))

        // the channel last played plays again on return
        waitUntil("the channel kept") { prefs.channelId == 2 }
        tv.finish()
        // Runs the lifecycle to destroy so the guide ticker's callback is removed.
        tvScreen.pause().stop().destroy()
        // closed, the player no longer ticks its guide every second
        assertFalse(tv.epgTicker.handler.hasCallbacks(tv.epgTicker.tickRunnable))
        val again = open(LiveZalPlayer::class.java)
        waitUntil("the last channel") { url(again.exoPlayer) == live(3) }
    }

    @Test
    fun theGuideAndInfoKeysOpenTheGuidesOfThePlayingChannel() {
        val tv = tvPlayer()
        press(tv, KeyEvent.KEYCODE_GUIDE)
        val grid = assertStarted(tv, NewGuideActivity::class.java)
        // The grid opens on the category and channel now playing.
        assertEquals(tv.liveViewModel.currentCategory.categoryId, grid.getStringExtra("category_id"))
        assertEquals(1, grid.getIntExtra("channel_id", 0))
        press(tv, KeyEvent.KEYCODE_INFO)
        val guide = assertStarted(tv, GuideActivity::class.java)
        assertEquals("Stub News 24", guide.getParcelableExtra<ChannelModel>("channel")!!.name)

        // a programme of the channel's own list plays from the panel's timeshift, for its whole hour
        menuRow(tv, "Stub News 24")
        // RIGHT moves from the channel list to that channel's programmes.
        press(tv, KeyEvent.KEYCODE_DPAD_RIGHT)
        waitUntil("the channel's programmes", done = drawn(tv.motionSubMenu) { row(tv.rv_epg, R.id.egpTitle, "News Hour") != null })
        row(tv.rv_epg, R.id.egpTitle, "News Hour")!!.findViewById<View>(R.id.epgItemContent).performClick()
        // Only the start of the timeshift URL is checked, with its 60-minute length.
        assertTrue(assertStarted(tv, PlayerExo::class.java).getStringExtra("url")!!.startsWith("${server.url()}/timeshift/demo/demo123/60/"))
    }

    private fun phonePlayer(): LiveExoPlayer {
        activate()
        val phone = open(LiveExoPlayer::class.java)
        waitUntil("the first channel") { url(phone.exoPlayer) == live(1) }
        // OK opens the phone player's menu so its channel rows can show.
        press(phone, KeyEvent.KEYCODE_DPAD_CENTER)
        return phone
    }

    @Test
    fun thePhonePlayerPlaysThePickedChannel() {
        val phone = phonePlayer()
        waitUntil("the channels") { row(phone.channelsRecyclerView, R.id.channelName, "Stub Weather") != null }
        row(phone.channelsRecyclerView, R.id.channelName, "Stub Weather")!!.performClick()
        assertEquals(live(2), url(phone.exoPlayer))
        assertEquals(View.GONE, phone.submenuLayout.visibility)
        // The picked channel is stored for the next start.
        assertEquals(2, prefs.channelId)
    }

    @Test
    fun thePhonePlayerTurnedListsEachCategoryOnce() {
        activate()
        val phone = Robolectric.buildActivity(LiveExoPlayer::class.java).setup()
        val names = { phone.get().categoriesAdapter.categories.map { it.categoryName } }
        waitUntil("the categories") { names() == listOf("Search", "Favorite", "News", "Sport") }
        // After recreation the categories must not be added a second time.
        phone.recreate()
        waitUntil("the categories again") { phone.get().categoriesAdapter.categories.isNotEmpty() }
        assertEquals(listOf("Search", "Favorite", "News", "Sport"), names())
    }

    @Test
    fun thePhonePlayersSearchFindsAndPlaysAChannelWhichPlaysAgainOnReturn() {
        val phone = phonePlayer()
        waitUntil("the categories") { row(phone.categoriesRecyclerView, R.id.categoryName, "Search") != null }
        row(phone.categoriesRecyclerView, R.id.categoryName, "Search")!!.performClick()
        // Lets the dialog fragment attach; single() fails if there is no dialog or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val search = phone.supportFragmentManager.fragments.filterIsInstance<LiveSearchDialog>().single()
        search.searchEditText.setText("Sport")
        waitUntil("the results") { row(search.channelsRecyclerView, R.id.channelName, "Stub Sport One") != null }
        row(search.channelsRecyclerView, R.id.channelName, "Stub Sport One")!!.performClick()
        assertEquals(live(3), url(phone.exoPlayer))
        // The found channel also selects its category, Sport, whose id is "2".
        assertEquals("2", phone.selectedCategory!!.categoryId)
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a result closes the search dialog.
        assertTrue(phone.supportFragmentManager.fragments.filterIsInstance<LiveSearchDialog>().isEmpty())

        // the channel found, and its category, come back on return
        phone.finish()
        val again = open(LiveExoPlayer::class.java)
        waitUntil("the last channel") { url(again.exoPlayer) == live(3) }
        // The reopened player restores both the channel and its category.
        assertEquals("Sport", again.selectedCategory!!.categoryName)
    }
}
