/*
 * Exercises the series grid with its category, filter and last update entries, and the series
 * details screen with its seasons and episodes. Each test checks what PlayerExo receives and which
 * season and episode the dao keeps. The played helper reduces a player intent to type, id, season
 * number and episode index. The dao keeps the season as a position and the episode as an index, so
 * playing season 2 episode 2 gives listOf("series", 201, 2, 1) with 1 to 1 saved.
 */
package app.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.tools.ProgramTest
import com.touro55vods.xtreme.R
import com.velvenor.app.ui.player.PlayerExo
import com.velvenor.app.ui.search.SearchActivity
import com.velvenor.app.ui.series.SeriesActivity
import com.velvenor.app.ui.series.info.SeriesInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SeriesTest : ProgramTest() {

    private fun rows(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Clicks clickId inside the row whose textId text equals name. An absent name gives -1,
     * getChildAt returns null and the click throws.
     */
    private fun row(rv: RecyclerView, name: String, textId: Int, clickId: Int) {
        val at = rows(rv, textId).indexOf(name)
        rv.getChildAt(at).findViewById<View>(clickId).performClick()
    }

    /** The row drawn highlighted (black text) in a seasons or episodes list, -1 when none. */
    private fun highlighted(rv: RecyclerView) = (0 until rv.childCount).indexOfFirst {
        rv.getChildAt(it).findViewById<TextView>(R.id.session_title).currentTextColor == ContextCompat.getColor(app, R.color.black)
    }

    /**
     * extras!! throws when the intent has no extras, and get returns null for a missing key, so a
     * missing extra shows up as null in the compared list.
     */
    private fun played(intent: Intent) =
        listOf("type", "movieId", "season", "selectedEpisode").map { intent.extras!!.get(it) }

    @Test
    fun theSeriesScreenShowsTheFirstOpenCategoryAndPlaysTheFocusedSeries() {
        activate()
        val screen = open(SeriesActivity::class.java)
        val root = screen.window.decorView
        val grid = screen.findViewById<RecyclerView>(R.id.rv_Series)
        // Play S1 E1 matches the saved pair 0 to 0 checked at the end of this test.
        waitUntil("the details") { grid.childCount == 1 && root.text(R.id.itemName) == "Fog Street" && root.text(R.id.playBtn) == "Play S1 E1" }
        // Family is absent until category 21 is unlocked, as the next test does.
        assertEquals(listOf("Search", "Mystery", "Favourites", "Filter", "Last update"), rows(screen.findViewById<RecyclerView>(R.id.rv_Categories), R.id.tv_movie_category_name_item))
        assertEquals("Mystery", root.text(R.id.categoryNameTV))
        assertEquals(listOf("Fog Street"), rows(grid, R.id.itemName))
        // For a series the duration field shows its season count.
        assertEquals("2 seasons", root.text(R.id.itemDuration))

        // A click on the card opens its controls once the details panel has come to rest.
        grid.getChildAt(0).findViewById<View>(R.id.itemMovieCard).performClick()
        waitUntil("the controls", done = drawn(screen.findViewById(R.id.contentLayout)) {
            screen.panelState == SeriesActivity.PanelState.Controls && root.text(R.id.addToFavorite) == app.getString(R.string.remove_from_favourites)
        })
        screen.findViewById<View>(R.id.playBtn).performClick()
        // Play from the grid uses season 1 and episode index 0 and leaves the saved pair
        // unchanged.
        assertEquals(listOf("series", 201, 1, 0), played(assertStarted(screen, PlayerExo::class.java)))
        assertEquals(0 to 0, dao.findSeries(201).let { it.selectedSeason to it.selectedEpisod })
    }

    @Test
    fun aCategoryClickSwitchesTheGridAndTheSearchEntryOpensSearch() {
        activate()
        // Unlocking before opening makes Family appear in the first category list.
        dao.setSeriesCategoryLock("21", 0)
        val screen = open(SeriesActivity::class.java)
        val root = screen.window.decorView
        val categories = screen.findViewById<RecyclerView>(R.id.rv_Categories)
        val grid = screen.findViewById<RecyclerView>(R.id.rv_Series)
        waitUntil("the categories") { rows(categories, R.id.tv_movie_category_name_item) == listOf("Search", "Mystery", "Family", "Favourites", "Filter", "Last update") }
        row(categories, "Family", R.id.tv_movie_category_name_item, R.id.linear_movie_category_item)
        waitUntil("the other series") {
            // Switching the category refills both the grid and the details panel, so all three are
            // awaited together.
            rows(grid, R.id.itemName) == listOf("Garden Days") && root.text(R.id.itemName) == "Garden Days" && root.text(R.id.itemDuration) == "1 seasons"
        }
        assertEquals("Family", root.text(R.id.categoryNameTV))
        screen.findViewById<View>(R.id.playBtn).performClick()
        assertEquals(listOf("series", 202, 1, 0), played(assertStarted(screen, PlayerExo::class.java)))

        row(categories, "Search", R.id.tv_movie_category_name_item, R.id.linear_movie_category_item)
        // The search entry starts SearchActivity with the type extra set to series instead of
        // filtering in place.
        assertEquals("series", assertStarted(screen, SearchActivity::class.java).getStringExtra("type"))
    }

    @Test
    fun theFilterEntryNarrowsTheGridToTheChosenGenreAndLastUpdateListsTheNewSeries() {
        activate()
        val screen = open(SeriesActivity::class.java)
        val categories = screen.findViewById<RecyclerView>(R.id.rv_Categories)
        val grid = screen.findViewById<RecyclerView>(R.id.rv_Series)
        waitUntil("the series") { rows(grid, R.id.itemName) == listOf("Fog Street") }
        row(categories, "Filter", R.id.tv_movie_category_name_item, R.id.linear_movie_category_item)
        val filter = filterRows()
        filter.getChildAt(0).performClick()
        // Row 0 opened the genre list; Family is then row 0, and clicking it filters the grid.
        waitUntil("the genres") { labels(filter) == listOf("Family", "Mystery") }
        filter.getChildAt(0).performClick()
        waitUntil("the family series") { rows(grid, R.id.itemName) == listOf("Garden Days") }
        assertEquals(app.getString(R.string.filtered_series), screen.window.decorView.text(R.id.categoryNameTV))

        // Last update lists the series of the panel's last_update answer only, the first one's info shown
        row(categories, "Last update", R.id.tv_movie_category_name_item, R.id.linear_movie_category_item)
        val added = dao.loadLastUpdatesByType("series")
        waitUntil("the last added series") {
            // first() throws if no series updates are stored, so at least one is required.
            rows(grid, R.id.itemName) == added.map { it.name } && screen.window.decorView.text(R.id.itemName) == added.first().name
        }
        // its card opens the controls with the saved episode on Play, which plays only when pressed
        shadowOf(screen).clearNextStartedActivities()
        // The queued starts were cleared just before, so the null peek below proves the card click
        // started nothing.
        grid.getChildAt(0).findViewById<View>(R.id.itemMovieCard).performClick()
        waitUntil("the controls", done = drawn(screen.findViewById(R.id.contentLayout)) { screen.panelState == SeriesActivity.PanelState.Controls })
        assertEquals("Play S1 E1", screen.window.decorView.text(R.id.playBtn))
        assertNull(shadowOf(screen).peekNextStartedActivity())
        screen.findViewById<View>(R.id.playBtn).performClick()
        // The stored id is a nullable String, converted to compare with the Int extra.
        assertEquals(listOf("series", added.first().id!!.toInt(), 1, 0), played(assertStarted(screen, PlayerExo::class.java)))
    }

    @Test
    fun seriesDetailsListTheSeasonsPlayAnEpisodeAndRestoreTheChoice() {
        activate()
        val start = Intent(app, SeriesInfoActivity::class.java).putExtra("SeriesId", "201")
        var info = open(SeriesInfoActivity::class.java, start)
        var seasons = info.findViewById<RecyclerView>(R.id.rv_seasons)
        var episodes = info.findViewById<RecyclerView>(R.id.rv_episodes)
        // Two seasons are listed, and the episodes of season 1 are shown first.
        waitUntil("the seasons") { seasons.childCount == 2 && episodes.childCount == 2 }
        assertEquals("Fog Street", info.window.decorView.text(R.id.itemName))
        assertEquals(listOf("Season 1", "Season 2"), rows(seasons, R.id.session_title))
        assertEquals(listOf("Fog Street - S01E01", "Fog Street - S01E02"), rows(episodes, R.id.session_title))
        // Season position 0 is highlighted before any choice is made.
        assertEquals(0, highlighted(seasons))

        row(seasons, "Season 2", R.id.session_title, R.id.session_item)
        waitUntil("season 2") { rows(episodes, R.id.session_title) == listOf("Fog Street - S02E01", "Fog Street - S02E02") }
        row(episodes, "Fog Street - S02E02", R.id.session_title, R.id.session_item)
        val playing = assertStarted(info, PlayerExo::class.java)
        assertEquals(listOf("series", 201, 2, 1), played(playing))
        // The choice is saved when the episode is clicked, before any player activity has been
        // built.
        assertEquals(1 to 1, dao.findSeries(201).let { it.selectedSeason to it.selectedEpisod })
        // the player saves the episode on closing and keeps the season's position, not its number
        Robolectric.buildActivity(PlayerExo::class.java, playing).setup().pause().stop().destroy()
        // Building the player from the captured intent and closing it leaves the pair at 1 to 1.
        assertEquals(1 to 1, dao.findSeries(201).let { it.selectedSeason to it.selectedEpisod })

        info = open(SeriesInfoActivity::class.java, start)
        seasons = info.findViewById<RecyclerView>(R.id.rv_seasons)
        episodes = info.findViewById<RecyclerView>(R.id.rv_episodes)
        // Reopening the details restores season 2's episodes, with season position 1 and episode
        // index 1 highlighted.
        waitUntil("the saved choice") {
            rows(episodes, R.id.session_title) == listOf("Fog Street - S02E01", "Fog Street - S02E02") &&
                highlighted(seasons) == 1 && highlighted(episodes) == 1
        }
        val screen = open(SeriesActivity::class.java)
        // The grid turns the saved pair 1 to 1 into S2 E2 by adding one to each value.
        waitUntil("the saved episode on the series screen") { screen.window.decorView.text(R.id.playBtn) == "Play S2 E2" }
        screen.findViewById<View>(R.id.playBtn).performClick()
        assertEquals(listOf("series", 201, 2, 1), played(assertStarted(screen, PlayerExo::class.java)))
    }

    @Test
    fun seriesDetailsRemoveAndAddTheFavourite() {
        activate()
        val info = open(SeriesInfoActivity::class.java, Intent(app, SeriesInfoActivity::class.java).putExtra("SeriesId", "201"))
        val button = info.findViewById<TextView>(R.id.addToFavorite)
        // Series 201 starts as a favourite, so the remove label is awaited as the sign that it has
        // loaded.
        waitUntil("the series") { button.text == app.getString(R.string.remove_from_favourites) }
        button.performClick()
        assertEquals(app.getString(R.string.add_to_fav), button.text)
        waitUntil("the removal") { dao.findSeries(201).favorite == 0 && panelList("series").isEmpty() }
        button.performClick()
        assertEquals(app.getString(R.string.remove_from_favourites), button.text)
        // The panel's series list must hold exactly 201 after it is added back, with no duplicate.
        waitUntil("the addition") { dao.findSeries(201).favorite == 1 && panelList("series") == listOf(201) }
    }
}
