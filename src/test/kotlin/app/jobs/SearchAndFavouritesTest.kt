/*
 * Covers the search screen for series, movies and live channels, and the favourites screen for
 * movies and series. Each test checks row texts, the activity started by a click, the dao's
 * favourite flags and the panel's favourite lists. A search is driven by setting the ed_search
 * text directly, and its results are then awaited.
 */
package app.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tools.ProgramTest
import com.touro55vods.xtreme.R
import com.velvenor.app.ui.favourites.FavoriteActivity
import com.velvenor.app.ui.movies.info.MoviesInfoActivity
import com.velvenor.app.ui.search.SearchActivity
import com.velvenor.app.ui.series.info.SeriesInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchAndFavouritesTest : ProgramTest() {

    /**
     * findViewById returns null for a row without that id, so the .text call then throws; only
     * laid-out rows are read.
     */
    private fun rows(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * The type extra chooses what is searched. The query is set after opening and results arrive
     * later, so callers wait on them.
     */
    private fun search(type: String, text: String): SearchActivity {
        val screen = open(SearchActivity::class.java, Intent(app, SearchActivity::class.java).putExtra("type", type))
        screen.findViewById<TextView>(R.id.ed_search).text = text
        return screen
    }

    @Test
    fun searchListsWhatTheTypedTextNamesAndOpensIt() {
        activate()
        var screen = search("series", "fog")
        var results = screen.findViewById<RecyclerView>(R.id.rv_search)
        waitUntil("the series") { rows(results, R.id.itemName) == listOf("Fog Street") }
        results.getChildAt(0).findViewById<View>(R.id.itemMovieCard).performClick()
        // A series result opens its details with the id passed as the SeriesId string.
        assertEquals("201", assertStarted(screen, SeriesInfoActivity::class.java).getStringExtra("SeriesId"))

        // LANTERN finds Paper Lanterns, so the match ignores case and accepts part of a title.
        screen = search("movie", "LANTERN")
        results = screen.findViewById(R.id.rv_search)
        waitUntil("the movie") { rows(results, R.id.itemName) == listOf("Paper Lanterns") }
        results.getChildAt(0).findViewById<View>(R.id.itemMovieCard).performClick()
        assertEquals("102", assertStarted(screen, MoviesInfoActivity::class.java).getStringExtra("VodId"))

        screen = search("live", "sport")
        results = screen.findViewById(R.id.rv_search)
        waitUntil("the channel") { rows(results, R.id.itemName) == listOf("Stub Sport One") }
        results.getChildAt(0).findViewById<View>(R.id.itemMovieCard).performClick()
        // A live result opens no screen. It stores the channel's position in the dao's full
        // channel list, not its stream id, as prefs.channelId, and finishes search. indexOfFirst
        // would give -1 if stream 3 were absent.
        assertEquals(dao.loadChannelsAll().indexOfFirst { it.streamId == 3 }, prefs.channelId)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favouritesListTheFavouriteMovieAndSeriesAndALongPressRemovesOne() {
        activate()
        val screen = open(FavoriteActivity::class.java)
        val movies = screen.findViewById<RecyclerView>(R.id.fav_movies_rv)
        val series = screen.findViewById<RecyclerView>(R.id.fav_series_rv)
        waitUntil("the favourites") { rows(movies, R.id.vod_name) == listOf("Quiet Harbour") && rows(series, R.id.vod_name) == listOf("Fog Street") }

        // A long press removes the favourite from the list, the dao and the panel, all of which
        // are awaited together.
        series.getChildAt(0).findViewById<View>(R.id.vod_item).performLongClick()
        waitUntil("the series removed") { series.childCount == 0 && dao.findSeries(201).favorite == 0 && panelList("series").isEmpty() }
        movies.getChildAt(0).findViewById<View>(R.id.vod_item).performLongClick()
        waitUntil("the movie removed") {
            // The check covers every stored movie, not just the row that was shown.
            movies.childCount == 0 && dao.loadAllMovies().none { it.favorite == 1 } && panelList("movie").isEmpty()
        }
        // The live favourites keep channel 1, so removing movies and series leaves the other type
        // alone.
        assertEquals(listOf(1), panelList("live"))
    }

    @Test
    fun favouritesOfOneTypeHideTheOtherList() {
        activate()
        val screen = open(FavoriteActivity::class.java, Intent(app, FavoriteActivity::class.java).putExtra("type", "series"))
        val series = screen.findViewById<RecyclerView>(R.id.fav_series_rv)
        waitUntil("the series") { rows(series, R.id.vod_name) == listOf("Fog Street") }
        // With the type set to series, the movies section is hidden and its adapter holds no items
        // at all, rather than merely being hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.fav_movies_section).visibility)
        assertEquals(0, screen.movieAdapter.itemCount)
        series.getChildAt(0).findViewById<View>(R.id.vod_item).performClick()
        assertEquals("201", assertStarted(screen, SeriesInfoActivity::class.java).getStringExtra("SeriesId"))
    }
}
