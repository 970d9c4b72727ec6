/*
 * Exercises ApiServiceHolder and the repositories directly, without any screen: each test starts
 * its own PanelServer, points the stubs.url property at it, and builds the database, Retrofit
 * service and preferences from CoroutineUtils and PreferencesHelper. signIn stores the activation
 * code, user name, password and server address in the preferences the repositories are given, and
 * runs before any sync. Categories are synced before their items.
 */
package app.repository

import android.os.Looper
import app.core.CoroutineUtils
import app.data.local.dao.ContentDao
import app.data.remote.RetrofitApiService
import app.prefs.PreferencesHelper
import app.support.Result
import com.velvenor.app.data.model.login.LoginResponse
import com.velvenor.app.data.storage.local.db.AppDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PanelServer

/** The data layer against the stand-in panel: activation, favourites and the movie and series syncs. */
@RunWith(RobolectricTestRunner::class)
class RepositorySyncTest {
    private lateinit var server: PanelServer
    private lateinit var db: AppDB
    private lateinit var dao: ContentDao
    private lateinit var api: RetrofitApiService
    private lateinit var prefs: PreferencesHelper

    @Before
    fun setUp() {
        server = PanelServer.start(0)
        System.setProperty("stubs.url", server.url())
        val app = RuntimeEnvironment.getApplication()
        db = CoroutineUtils.createDatabase(app)
        dao = db.dao
        api = CoroutineUtils.createApiService(CoroutineUtils.createRetrofit(CoroutineUtils.createClient()))
        prefs = PreferencesHelper(app)
    }

    @After
    fun tearDown() {
        // The database is closed before the server stops, and the property is cleared so no later
        // test reaches this server.
        db.close()
        server.stop()
        System.clearProperty("stubs.url")
    }

    private fun signIn(code: String) = runBlocking {
        val login = ApiServiceHolder(api).loginActive(code, "02:00:00:00:00:01", "stubdevice01", "BoxBRVodtvbox")
        // A Failure makes this cast throw and a missing userInfo the next line, so a broken
        // sign-in fails here rather than in a sync.
        val answer = (login as Result.Success<LoginResponse>).value
        val user = answer.userInfo!!
        prefs.setString("activeCode", code)
        prefs.setString("userName", user.username)
        prefs.setString("password", user.password)
        // Joins the answer's protocol, host and port into the single base address kept under
        // "Url".
        prefs.setString("Url", answer.serverInfo!!.serverProtocol + "://" + answer.serverInfo!!.url + ":" + answer.serverInfo!!.port)
        // Runs whatever the calls queued on the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun activationAnswersWithTheAccountOrARefusal() = runBlocking {
        val holder = ApiServiceHolder(api)
        val ok = (holder.loginActive("11223344", "02:00:00:00:00:01", "stubdevice01", "BoxBRVodtvbox") as Result.Success).value
        assertEquals("demo", ok.userInfo!!.username)
        assertEquals("Active", ok.userInfo!!.status)
        // A wrong code still comes back as Success, with a message instead of an account; Failure
        // is left for a call that fails.
        val refused = (holder.loginActive("00000000", "m", "d", "n") as Result.Success).value
        assertNotNull(refused.message)
        // Nothing listens on port 1; the test expects the holder built above to fail, so the
        // address is read per call rather than when the service was built.
        System.setProperty("stubs.url", "http://127.0.0.1:1")
        assertTrue(holder.loginActive("11223344", "m", "d", "n") is Result.Failure)
    }

    @Test
    fun syncFillsMoviesAndSeriesWithFavouritesAndLocks() = runBlocking {
        signIn("11223344")
        val home = HomeRepo(api, prefs, dao)
        val fav = (home.getFavourites() as Result.Success).value.favlist!!
        assertEquals(listOf(101), fav.movie)

        val movies = MoviesRepo(api, prefs, dao)
        val series = SeriesRepo(api, prefs, dao)
        // Categories are synced with the locked ids and items with the favourite ids from the
        // panel's favlist, categories first.
        assertTrue(movies.getMoviesCategories(fav.lockmovie) is Result.Success)
        assertTrue(movies.getMovies(fav.movie) is Result.Success)
        series.getSeriesCategories(fav.lockseries)
        series.getSeries(fav.series)

        // the series sync leaves the movies in place
        assertEquals(listOf(101, 102, 103), dao.loadAllMovies().map { it.streamId }.sorted())
        assertEquals(listOf(101), dao.loadAllMovies().filter { it.favorite == 1 }.map { it.streamId })
        assertEquals(listOf("11"), dao.loadMovieCategories().filter { it.isLocked == 1 }.map { it.categoryId })
        assertEquals(listOf("21"), dao.loadSeriesCategories().filter { it.isLocked == 1 }.map { it.categoryId })
        assertEquals(1, dao.findSeries(201).favorite)
        assertEquals(0, dao.findSeries(202).favorite)
    }

    @Test
    fun aResyncKeepsWhereTheViewerStopped() = runBlocking {
        signIn("11223344")
        val movies = MoviesRepo(api, prefs, dao)
        movies.getMovies(null)
        // Records 600 of 5400 as movie 102's position and length; the resync below must keep both
        // rather than reset them.
        dao.saveMovieProgress(102, 600, 5400, 1L)
        movies.getMovies(null)
        val movie = dao.findMovie(102)
        assertEquals(600, movie.playerTime)
        assertEquals(5400, movie.fullTime)

        val info = SeriesInfoRepo(api, prefs, dao)
        assertTrue(info.getSeriesInfo("201") is Result.Success)
        val first = dao.loadEpisodesBySeason(201, 1).first()
        // Likewise for an episode: 30 of 1200 must outlive a second getSeriesInfo.
        dao.updateEpisodeProgress(first.id, 30, 1200)
        info.getSeriesInfo("201")
        assertEquals(listOf(1, 2), dao.loadEpisodes(201).map { it.season }.distinct())
        assertEquals(30, dao.loadEpisodes(201).first { it.id == first.id }.playerTime)
    }
}
