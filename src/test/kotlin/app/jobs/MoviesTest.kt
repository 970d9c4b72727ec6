/*
 * Drives the movies grid, the movie details screen and the hand-off to PlayerExo under
 * Robolectric. Each test checks what the views show, which activity was started, and what the dao
 * and the panel's favourite lists hold. Every test calls activate() before it opens a screen,
 * either directly or through moviesScreen or details. The helpers read texts from the RecyclerView
 * children that are laid out, by view id. Label changes on a click are asserted at once, while
 * results that need a load or a stored write go through waitUntil.
 */
package app.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tools.ProgramTest
import com.touro55vods.xtreme.R
import com.velvenor.app.ui.favourites.FavoriteActivity
import com.velvenor.app.ui.movies.MoviesActivity
import com.velvenor.app.ui.movies.info.MoviesInfoActivity
import com.velvenor.app.ui.player.PlayerExo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MoviesTest : ProgramTest() {

    /**
     * Maps each laid-out child of the list, in child order, to the text of its TextView with id
     * name. requireViewById throws when either view is missing, so a row layout without that text
     * fails the test instead of being skipped.
     */
    private fun names(activity: MoviesActivity, list: Int, name: Int) =
        activity.requireViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).requireViewById<TextView>(name).text.toString() } }

    private fun movies(activity: MoviesActivity) = names(activity, R.id.rv_Series, R.id.itemName)

    /**
     * The category labels in screen order, with the fixed search, favourites, filter and last
     * update entries included, which is the list pick() indexes into.
     */
    private fun categories(activity: MoviesActivity) = names(activity, R.id.rv_Categories, R.id.tv_movie_category_name_item)

    private fun text(activity: android.app.Activity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    /**
     * Callers read the first movie's details right after this returns, so it waits for both the
     * grid rows and lastStreamId to differ from -1.
     */
    private fun moviesScreen(): MoviesActivity {
        activate()
        val screen = open(MoviesActivity::class.java)
        waitUntil("the first movie's details") { movies(screen).isNotEmpty() && screen.lastStreamId != -1 }
        return screen
    }

    /**
     * The id travels as the VodId extra. Waiting for contentLayout to become VISIBLE is what
     * separates a loaded screen from a failed fetch, which leaves it hidden.
     */
    private fun details(vodId: String): MoviesInfoActivity {
        activate()
        val screen = open(MoviesInfoActivity::class.java, Intent(app, MoviesInfoActivity::class.java).putExtra("VodId", vodId))
        waitUntil("the details") { screen.requireViewById<View>(R.id.contentLayout).visibility == View.VISIBLE }
        return screen
    }

    /**
     * indexOf gives -1 for a label that is not offered, getChildAt(-1) returns null, and the
     * chained requireViewById then throws, so picking a hidden category fails loudly.
     */
    private fun pick(screen: MoviesActivity, category: String) {
        val list = screen.requireViewById<RecyclerView>(R.id.rv_Categories)
        list.getChildAt(categories(screen).indexOf(category)).requireViewById<View>(R.id.linear_movie_category_item).performClick()
    }

    /**
     * peekNextStartedActivity looks without removing, so the same intent is still queued for the
     * assertStarted call that follows. The result is false when nothing was started.
     */
    private fun trailerStarted(from: android.app.Activity) =
        shadowOf(from).peekNextStartedActivity()?.component?.className == PlayerExo::class.java.name

    @Test
    fun theMoviesScreenListsTheOpenCategoriesAndTheChosenCategorysMovies() {
        val screen = moviesScreen()
        // Comedy (11) is locked for demo: only search and Drama are offered, Drama chosen, then favourites, filter and last added
        assertEquals(listOf(app.getString(R.string.search), "Drama") + listOf(R.string.favourites, R.string.filter, R.string.last_update).map(app::getString), categories(screen))
        // The title follows the chosen category, and itemsCountTV shows 2, the number of Drama
        // titles listed below it.
        assertEquals("Drama", text(screen, R.id.categoryNameTV))
        assertEquals(listOf("Quiet Harbour", "Paper Lanterns"), movies(screen))
        assertEquals("2", text(screen, R.id.itemsCountTV))
        // the first movie's details come from the panel
        assertEquals("Quiet Harbour", text(screen, R.id.itemName))
        assertEquals("C. Director", text(screen, R.id.itemDirector))

        // unlocked (as the parental lock screen does), Comedy is offered and shows its own movies
        dao.setMovieCategoryLock("11", 0)
        // Only the dao changes here, with no click, so the screen must pick up the unlocked
        // category by itself, which is why this waits rather than asserts.
        waitUntil("Comedy offered") { "Comedy" in categories(screen) }
        pick(screen, "Comedy")
        waitUntil("Comedy's movies") { movies(screen) == listOf("The Long Lunch") }
        assertEquals("Comedy", text(screen, R.id.categoryNameTV))
        // the panel leaves its duration empty
        waitUntil("its details") { text(screen, R.id.itemName) == "The Long Lunch" && text(screen, R.id.itemGenre) == "Comedy" }
    }

    @Test
    fun theFilterNarrowsTheGridToAYearLastAddedListsTheUpdatesAndFavouritesOpensTheirScreen() {
        val screen = moviesScreen()
        pick(screen, app.getString(R.string.filter))
        // Row 1 of filterRows() opens the year choices, and the 2019 row is then found by its
        // label rather than by a fixed position.
        val rows = filterRows()
        rows.getChildAt(1).performClick()
        waitUntil("the years") { "2019" in labels(rows) }
        rows.getChildAt(labels(rows).indexOf("2019")).performClick()
        waitUntil("the movies of 2019") { movies(screen) == listOf("Paper Lanterns") }
        // Once a filter is applied, the title shows the filtered_movies string instead of a
        // category name.
        assertEquals(app.getString(R.string.filtered_movies), text(screen, R.id.categoryNameTV))

        pick(screen, app.getString(R.string.last_update))
        // the movie titles of the panel's last_update answer, as the sync stored them, the first one's details shown
        val added = dao.loadLastUpdatesByType("movie").map { it.name }
        // added.first() throws on an empty list, so this also requires at least one stored movie
        // update.
        waitUntil("the last added") { movies(screen) == added && text(screen, R.id.itemName) == added.first() }
        pick(screen, app.getString(R.string.favourites))
        // Favourites is not shown inside this screen; picking it starts FavoriteActivity with the
        // type extra set to movie.
        assertEquals("movie", assertStarted(screen, FavoriteActivity::class.java).getStringExtra("type"))
    }

    @Test
    fun aMovieInTheListOpensItsControlsToPlayShowItsTrailerAndToggleItsFavourite() {
        val screen = moviesScreen()
        val content = screen.requireViewById<View>(R.id.contentLayout)
        val grid = screen.requireViewById<RecyclerView>(R.id.rv_Series)
        grid.getChildAt(0).requireViewById<View>(R.id.itemMovieCard).performClick()
        waitUntil("the controls", done = drawn(content) { screen.viewState == MoviesActivity.ViewState.Controls })
        // Movie 101 starts out as a favourite, so the toggle first offers removal.
        assertEquals(app.getString(R.string.remove_from_favourites), text(screen, R.id.addToFavorite))

        screen.requireViewById<View>(R.id.playBtn).performClick()
        // The play button starts the player at once with the server base, the movie path, and
        // stream id 101 with the mp4 extension.
        assertEquals("${server.url()}/movie/demo/demo123/101.mp4", assertStarted(screen, PlayerExo::class.java).getStringExtra("url"))

        screen.requireViewById<View>(R.id.trailerBtn).performClick()
        // Unlike play, the trailer starts only after a lookup, so its start is awaited first.
        waitUntil("the trailer") { trailerStarted(screen) }
        assertEquals("${server.url()}/media/trailer-101.wav", assertStarted(screen, PlayerExo::class.java).getStringExtra("url"))

        screen.requireViewById<View>(R.id.addToFavorite).performClick()
        // The label flips on the click itself, while the dao flag and the panel's favourite list
        // change later and are awaited.
        assertEquals(app.getString(R.string.add_to_fav), text(screen, R.id.addToFavorite))
        waitUntil("101 unmarked") { dao.findMovie(101).favorite == 0 && 101 !in panelList("movie") }

        // a long press on a card marks that movie
        grid.getChildAt(1).requireViewById<View>(R.id.itemMovieCard).performLongClick()
        // A long press reports through a toast instead of a button label.
        assertEquals(app.getString(R.string.added_to_fav), ShadowToast.getTextOfLatestToast())
        waitUntil("102 marked") { dao.findMovie(102).favorite == 1 && 102 in panelList("movie") }
        // The card's imgMovieFav mark becomes visible once the marking is drawn.
        waitUntil("its mark shown", done = drawn(content) { grid.getChildAt(1).requireViewById<View>(R.id.imgMovieFav).visibility == View.VISIBLE })
    }

    @Test
    fun movieDetailsShowThePanelsInfoAndPlayTheMoviesStream() {
        val screen = details("101")
        assertEquals("Quiet Harbour", text(screen, R.id.itemName))
        assertEquals("2021", text(screen, R.id.itemYear))
        // The panel's duration is shown formatted as hours and minutes.
        assertEquals("1h 42m", text(screen, R.id.itemDuration))
        assertEquals("Drama", text(screen, R.id.itemGenre))
        assertEquals("A. Actor, B. Actor", text(screen, R.id.itemCast))
        assertEquals("A harbour master keeps a small town afloat.", text(screen, R.id.itemDescription))
        // The spinner is hidden once the details have arrived.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.progressInfo).visibility)

        screen.requireViewById<View>(R.id.playBtn).performClick()
        val play = assertStarted(screen, PlayerExo::class.java)
        assertEquals("${server.url()}/movie/demo/demo123/101.mp4", play.getStringExtra("url"))
        // movieId carries the numeric id as an Int, the same extra PlayerTest's movieIntent builds
        // for the player.
        assertEquals(101, play.getIntExtra("movieId", 0))

        // a movie whose duration the panel leaves empty shows its details all the same
        val other = open(MoviesInfoActivity::class.java, Intent(app, MoviesInfoActivity::class.java).putExtra("VodId", "103"))
        // hasOnClickListeners shows the play button is wired even though the duration is missing.
        waitUntil("its details") { text(other, R.id.itemName) == "The Long Lunch" && other.requireViewById<View>(R.id.playBtn).hasOnClickListeners() }
    }

    @Test
    fun theDetailsFavouriteButtonTogglesHereAndOnTheAccountPanel() {
        val screen = details("101")
        val button = screen.requireViewById<TextView>(R.id.addToFavorite)
        // The details screen reads the same favourite state as the grid, so 101 again starts with
        // the remove label.
        assertEquals(app.getString(R.string.remove_from_favourites), button.text.toString())
        button.performClick()
        assertEquals(app.getString(R.string.add_to_fav), button.text.toString())
        waitUntil("101 unmarked") { dao.findMovie(101).favorite == 0 && 101 !in panelList("movie") }

        button.performClick()
        assertEquals(app.getString(R.string.remove_from_favourites), button.text.toString())
        // Adding it back shows the added_to_fav toast as well as the label change.
        assertEquals(app.getString(R.string.added_to_fav), ShadowToast.getTextOfLatestToast())
        waitUntil("101 marked again") { dao.findMovie(101).favorite == 1 && 101 in panelList("movie") }
    }

    @Test
    fun theTrailerPlaysWhatTheBackendFindsAndAMovieWithoutOneSaysSo() {
        val screen = details("101")
        screen.requireViewById<View>(R.id.trailerBtn).performClick()
        waitUntil("the trailer") { trailerStarted(screen) }
        assertEquals("${server.url()}/media/trailer-101.wav", assertStarted(screen, PlayerExo::class.java).getStringExtra("url"))

        // Movie 102 has no trailer for the backend to find.
        val none = open(MoviesInfoActivity::class.java, Intent(app, MoviesInfoActivity::class.java).putExtra("VodId", "102"))
        waitUntil("its details") { text(none, R.id.itemName) == "Paper Lanterns" }
        none.requireViewById<View>(R.id.trailerBtn).performClick()
        assertEquals(app.getString(R.string.empty_videos), ShadowToast.getTextOfLatestToast())
        // The empty_videos toast replaces the start, and no player intent is queued.
        assertFalse(trailerStarted(none))
    }

    @Test
    fun detailsThatCannotBeFetchedSayConnectionError() {
        activate()
        // Stopping the server before the screen opens makes the details request fail.
        server.stop()
        val screen = open(MoviesInfoActivity::class.java, Intent(app, MoviesInfoActivity::class.java).putExtra("VodId", "101"))
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.connection_error) }
        // Even on failure the spinner is hidden, and contentLayout never reaches VISIBLE, the
        // state details() waits for.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.progressInfo).visibility)
        assertFalse(screen.requireViewById<View>(R.id.contentLayout).visibility == View.VISIBLE)
    }
}
