/*
 * Runs a remote-driven movie browser with a side category panel, a movie grid and an action sheet
 * for the chosen movie. The `viewState` field records which of these regions is active. Key
 * presses, clicks and focus callbacks change it, play `MotionLayout` transitions on
 * `mainMotionLayout` (the category panel) and `contentLayout` (grid and sheet), and pass the new
 * state to both adapters through `setViewMode`. Choosing a category writes its id to the view
 * model's `moviesCategoryTrigger`, and the observers registered in `onCreate` receive the view
 * model's LiveData. Focus on categories and movies is debounced by one-second `CountDownTimer`s,
 * so only the last item focused within that window is acted on.
 */
package com.velvenor.app.ui.movies

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PreferencesHelper
import app.movies.list.FilterDialogShowListener
import app.movies.list.InjectableMoviesActivity
import app.movies.list.MovieDetailsClickListener
import app.movies.list.MoviesAdapter
import app.movies.list.CategoriesAdapter as MoviesCategoriesAdapter
import app.movies.list.MoviesCategoriesObserver
import app.movies.list.MoviesEventObserver
import app.movies.list.MoviesListObserver
import app.movies.list.MoviesMotionListener
import app.movies.list.MoviesSmoothScroller
import app.movies.list.MovieInfoObserver as MoviesStateObserver
import app.movies.list.PlayMovieClickListener
import app.movies.list.TrailerClickListener
import app.support.AppUtilsKt.getDeviceType
import app.support.AppUtilsKt.showLongToast
import com.velvenor.app.data.model.movie.MoviesCategoriesModel
import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.TrailerViewModel
import com.velvenor.app.ui.favourites.FavoriteActivity
import com.velvenor.app.ui.search.SearchActivity
import com.touro55vods.xtreme.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as listener for both adapters; `moviesAdapter` receives this activity as soon as the
 * field is initialised, before `onCreate` runs.
 */
class MoviesActivity : InjectableMoviesActivity(),
    MoviesCategoriesAdapter.CategoryActionListener, MoviesAdapter.MovieActionListener {

    /**
     * Represents the different states of the UI to manage navigation and focus.
     */
    enum class ViewState(value: Int) {
        /**
         * `Normal` is the grid with no overlay, `Categories` has the side panel open, and
         * `Controls` has the action sheet shown. `Items` is chosen when `contentLayout` rests at
         * one of the constraint sets listed in `updateContentState`, or after DOWN from `Normal`.
         */
        Normal(1), Categories(2), Controls(3), Items(4)
    }

    // Properties
    val moviesViewModel by viewModels<MoviesViewModel>()
    val trailerViewModel by viewModels<TrailerViewModel>()
    lateinit var preferencesHelper: PreferencesHelper
    @JvmField
    val moviesAdapter = MoviesAdapter(this)
    /**
     * Nullable, and every use goes through `?.`, so view-mode updates skip it until it is
     * assigned.
     */
    var categoriesAdapter: MoviesCategoriesAdapter? = null
    @JvmField
    var viewState: ViewState = ViewState.Normal
    @JvmField
    var focusedPosition = 0
    @JvmField
    var selectedMovie: MoviesModel? = null
    @JvmField
    var selectedCategory: MoviesCategoriesModel? = null
    /**
     * Indexed directly by the position passed to `onCategoryFocused`, so it must match the
     * category adapter's order.
     */
    val categoryList = ArrayList<MoviesCategoriesModel>()
    @JvmField
    var backgroundBitmap: Bitmap? = null
    @JvmField
    var movingDown = false
    @JvmField
    var filterDialog: AlertDialog? = null
    var filterView: LinearLayout? = null
    @JvmField
    var filterContentLayout: LinearLayout? = null

    /**
     * -1 matches no movie; `movieClicked` opens the action sheet only once this equals the clicked
     * movie's `streamId`.
     */
    var lastStreamId = -1




    companion object {

        /**
         * Sentinel category ids for the special entries in the category list; `categoryId` is
         * compared against them as strings before any ordinary category handling.
         */
        private const val FAVORITES_ACTION_ID = "-1"
        private const val SEARCH_ACTION_ID = "-4"
        private const val FILTERS_ACTION_ID = "-5"
        private const val ALL_ACTION_ID = "-6"
    }

    /**
     * Handles click events on the categories from the adapter.
     */
    override fun onCategoryClicked(model: MoviesCategoriesModel?) {
        // Both flags are set before branching, so even the entries that open another activity
        // leave `categoryChanged` true and the filter cleared.
        moviesViewModel.categoryChanged = true
        moviesViewModel.isFilterApplied = false

        when (model?.categoryId) {
            FAVORITES_ACTION_ID -> {
                startActivity(Intent(this, FavoriteActivity::class.java).putExtra("type", "movie"))
                return
            }

            SEARCH_ACTION_ID -> {
                startActivity(Intent(this, SearchActivity::class.java).putExtra("type", "movie"))
                return
            }

            ALL_ACTION_ID -> {
                selectCategory(model)
                updateContentState()
                return
            }

            FILTERS_ACTION_ID -> {
                showFilterDialog(true)
                return
            }
        }

        // Re-clicking the current category skips the reload and the position reset, and only
        // closes the panel below. A new category restarts the position label at "1" and scrolls
        // the grid to the top.
        if (selectedCategory != model) {
            selectedCategory = model
            moviesViewModel.moviesCategoryTrigger.value = selectedCategory?.categoryId
            findViewById<TextView>(R.id.categoryNameTV).text = selectedCategory!!.categoryName
            findViewById<TextView>(R.id.currentItemPositionTV).text = "1"
            // Scroll movies to top
            this.moviesAdapter.scrollToTop()
        }
        updateContentState()
    }

    /**
     * Hides the category panel, then derives the state from `contentLayout`'s current constraint
     * set. If it rests on `startB`, `endB`, `start2B`, `end2B` or `start4`, the grid keeps `Items`
     * mode; any other set gives `Normal`.
     */
    fun updateContentState() {
        val mainMotionLayout = findViewById<MotionLayout>(R.id.mainMotionLayout)
        mainMotionLayout.transitionToStart()
        when (findViewById<MotionLayout>(R.id.contentLayout).currentState) {
            R.id.startB, R.id.endB, R.id.start2B, R.id.end2B, R.id.start4 -> {
                viewState = ViewState.Items
            }
            else -> {
                viewState = ViewState.Normal
            }
        }

        moviesAdapter.setViewMode(viewState)
        categoriesAdapter?.setViewMode(viewState)
    }

    /**
     * Opposite of `updateContentState`: slides the panel in and puts both adapters in `Categories`
     * mode.
     */
    fun showCategories() {
        val mainMotionLayout = findViewById<MotionLayout>(R.id.mainMotionLayout)
        // Show categories
        mainMotionLayout.transitionToEnd()
        // Update view state
        viewState = ViewState.Categories
        moviesAdapter.setViewMode(viewState)
        categoriesAdapter?.setViewMode(viewState)
    }

    /** Activity Lifecycle **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDeviceType(this)

        // Must run before any `findViewById` below, which all look up views in this layout.
        setContentView(R.layout.activity_vod_tv)

        // Observe ViewModel events
        moviesViewModel.categories.observe(this, MoviesCategoriesObserver(this))
        moviesViewModel.storedMovies.observe(this, MoviesListObserver(this))
        moviesViewModel.uiState.observe(this, MoviesStateObserver(this))
        trailerViewModel.events.observe(this, MoviesEventObserver(this))

        val moviesList = findViewById<RecyclerView>(R.id.rv_Series)
        moviesList.adapter = moviesAdapter


        // Observe Motion Layout events
        findViewById<MotionLayout>(R.id.contentLayout).setTransitionListener(MoviesMotionListener(this))
    }


    /**
     * Handles key down events for navigation using a 'when' statement
     */

    @JvmField
    var lastKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT
    /**
     * Each branch returns early only when it consumes the key. Otherwise control falls through to
     * the default handling at the end, so the RecyclerView can move focus normally.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        lastKeyCode = keyCode
        when (keyCode) {
            // Handle Back Key
            KeyEvent.KEYCODE_BACK -> {
                // BACK steps outward: from the grid or the item list it opens the panel, and from
                // the panel it uses the default behaviour.
                when (viewState) {
                    ViewState.Normal -> showCategories()
                    ViewState.Categories -> return super.onKeyDown(keyCode, event)
                    ViewState.Items -> showCategories()
                    ViewState.Controls -> {
                        // Update view state
                        viewState = ViewState.Normal
                        moviesAdapter.setViewMode(viewState)
                        categoriesAdapter?.setViewMode(viewState)

                        // Hide controls
                        with (findViewById<MotionLayout>(R.id.contentLayout)) {
                            // Jumping to progress 0.99 and then `transitionToStart` plays the
                            // `start3`→`end3` transition in reverse from the shown sheet, hiding
                            // it.
                            setTransition(R.id.start3, R.id.end3)
                            progress = 0.99f
                            transitionToStart()
                        }
                    }
                }
                return false
            }
            // Handle D-pad UP Key
            KeyEvent.KEYCODE_DPAD_UP -> {
                movingDown = false
                // if moving in items list
                if (viewState == ViewState.Items && focusedPosition < 7) {
                    showItemsList()
                    return true
                }
            }
            // Handle D-pad DOWN Key
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                movingDown = true
                // DOWN from `Normal` enters `Items` and plays `start4`→`start3` backwards from
                // 0.99 to its start.
                if (viewState == ViewState.Normal) {
                    viewState = ViewState.Items
                    with(findViewById<MotionLayout>(R.id.contentLayout)) {
                        setTransition(R.id.start4, R.id.start3)
                        progress = 0.99f
                        transitionToStart()
                    }
                    return true
                }
            }
            // Handle D-pad LEFT Key
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                movingDown = false
                // Example: positions 0, 7 and 14 give remainder 0, so LEFT opens the panel;
                // position 15 does not.
                if ((focusedPosition % 7) == 0 && (viewState == ViewState.Normal || viewState == ViewState.Items)) {
                    showCategories()
                    return true
                } else if (viewState == ViewState.Categories && (categoriesAdapter?.focusedPosition ?: 0) > 3) {
                    return true
                }
            }
            // Handle D-pad RIGHT Key
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                movingDown = true
                // RIGHT from the panel closes it and picks `Items` or `Normal` from the content
                // layout.
                if (viewState == ViewState.Categories) {
                    updateContentState()
                    return true
                }
            }
        }
        // Default behavior for unhandled keys
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        // The system UI flags are applied in `onStart`, so they are set again every time the
        // activity comes back to the foreground.
        super.onStart()
        // hide status bar and nav bar
        (this.window.decorView).systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }






    /**
     * `favorite` == 1 marks a favourite. The button label is switched to the opposite action, and
     * only additions show a toast.
     */
    fun toggleFavorite(movie: MoviesModel, position: Int) {
        if (movie.favorite == 1) {
            // Remove itemData from favorites
            moviesViewModel.removeMovieFromFavorites(movie)
            findViewById<TextView>(R.id.addToFavorite).text =
                resources.getString(R.string.add_to_fav)
        } else {
            // Add itemData to favorites
            moviesViewModel.addMovieToFavorites(movie)
            findViewById<TextView>(R.id.addToFavorite).text =
                resources.getString(R.string.remove_from_favourites)
            moviesAdapter.notifyItemChanged(position)
            showLongToast(this, getString(R.string.added_to_fav))
        }
        moviesAdapter.notifyItemChanged(position)
    }

    /**
     * `category` must be non-null. When `withoutCategory` was set by `showFilterDialog`, the
     * header shows the last-update text instead of a category name.
     */
    fun selectCategory(category: MoviesCategoriesModel?) {
        selectedCategory = category
        moviesViewModel.moviesCategoryTrigger.value = selectedCategory!!.categoryId
        moviesViewModel.categoryChanged = true
        if (moviesViewModel.filterParameters.withoutCategory) {
            findViewById<TextView>(R.id.categoryNameTV).text =
                resources.getString(R.string.last_update)
        }
    }

    /** Media Item Click Listener **/
    override fun onMovieClicked(movie: MoviesModel?) = movieClicked(movie)

    /**
     * Acts only in `Normal`. It waits until `contentLayout` is at rest (progress exactly 0 or 1)
     * and `lastStreamId` matches the movie, retrying every 100 ms on `lifecycleScope`. Retries
     * continue until both conditions hold or the scope is cancelled on destroy.
     */
    fun movieClicked(movie: MoviesModel?) {
        selectedMovie = movie
        if (viewState == ViewState.Normal) {
            val progress = findViewById<MotionLayout>(R.id.contentLayout).progress
            val streamId = movie?.streamId
            if ((progress == 0.0f || progress == 1.0f) && streamId != null && lastStreamId == streamId) {
                // The three buttons are rebound on every open. The favourite label uses `favorite`
                // == 0 for "add", mirroring the test in `toggleFavorite`.
                if (selectedMovie != null) {
                    with (findViewById<TextView>(R.id.playBtn)) {
                        setOnClickListener(PlayMovieClickListener(this@MoviesActivity))
                    }
                    with (findViewById<TextView>(R.id.trailerBtn)) {
                        setOnClickListener(TrailerClickListener(this@MoviesActivity))
                    }
                    with (findViewById<TextView>(R.id.addToFavorite)) {
                        text = this@MoviesActivity.resources.getString(if (selectedMovie!!.favorite == 0) R.string.add_to_fav else R.string.remove_from_favourites)
                        setOnClickListener(MovieDetailsClickListener(this@MoviesActivity))
                    }
                }
                // Show action sheet
                viewState = ViewState.Controls
                moviesAdapter.setViewMode(viewState)
                categoriesAdapter?.setViewMode(viewState)
                // Starting at progress 0.1 and running `transitionToEnd` plays the sheet's reveal
                // from near its beginning.
                with(findViewById<MotionLayout>(R.id.contentLayout)) {
                    setTransition(R.id.start3, R.id.end3)
                    setProgress(0.1f)
                    transitionToEnd()
                }
            } else {
                // Try again after a short delay
                lifecycleScope.launch {
                    delay(100)
                    movieClicked(movie)
                }
            }
        }
        // If the branch above switched to `Controls`, this test no longer matches, so
        // `showItemsList` runs only when the click arrived in `Items`.
        if (viewState == ViewState.Items) {
            showItemsList()
        }
    }

    fun showFilterDialog(enabled: Boolean) {
        // The flag is stored before the null check, so it stays set even when no category is
        // selected and no dialog appears.
        moviesViewModel.filterParameters.withoutCategory = enabled
        if (selectedCategory == null) {
            return
        }
        val inflater = LayoutInflater.from(this)
        // A fresh layout and dialog are built on each call, replacing the previous references in
        // `filterDialog`, `filterView` and `filterContentLayout`.
        val view = inflater.inflate(R.layout.filter_layout_tv, null)
        filterDialog = AlertDialog.Builder(this).setView(view).create()
        filterView = view.findViewById(R.id.filter_View)
        filterContentLayout = view.findViewById(R.id.filterContent)
        filterView!!.visibility = View.VISIBLE
        filterDialog!!.setOnShowListener(FilterDialogShowListener(this))
        // Anchor the dialog to the top-start corner
        filterDialog!!.window!!.attributes.gravity = Gravity.TOP or Gravity.START
        filterDialog!!.show()
    }

    /**
     * Scrolls the grid to the adapter's own `focusedPosition` (not the activity field) and returns
     * to `Normal`. It plays `start4`→`start3` forward from 0.1, the reverse of the DOWN handler.
     * Adapter view modes are not updated here.
     */
    fun showItemsList() {
        val adapter = this.moviesAdapter
        adapter.recyclerView?.isFocusable = false
        if (adapter.smoothScroller == null) {
            // The scroller is created once with the application context and reused, with only its
            // target changed per call.
            adapter.smoothScroller = MoviesSmoothScroller(adapter.context.applicationContext)
        }
        adapter.smoothScroller?.targetPosition = adapter.focusedPosition
        adapter.recyclerView?.layoutManager?.startSmoothScroll(adapter.smoothScroller)

        viewState = ViewState.Normal
        with(findViewById<MotionLayout>(R.id.contentLayout)) {
            setTransition(R.id.start4, R.id.start3)
            progress = 0.1f
            transitionToEnd()
        }
    }

    /**
     * Debounce for category focus: each new focus cancels the pending timer, so only a category
     * held for one full second is applied. Ticks are ignored.
     */
    var itemInfoTimer: CountDownTimer? = null

    override fun onCategoryFocused(position: Int) {
        itemInfoTimer?.cancel()
        itemInfoTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Indexes 0 and 1 are never applied on focus. Nothing happens until a category is
                // selected, and position must be a valid index into categoryList.
                if (position > 1 && selectedCategory != null && !selectedCategory!!.categoryId.equals(categoryList[position].categoryId, false)) {
                    val selectedItem = categoryList[position]

                    moviesViewModel.categoryChanged = true
                    moviesViewModel.isFilterApplied = false

                    // Same dispatch as `onCategoryClicked`, except that `ALL` does not call
                    // `updateContentState`, so the panel stays open while browsing.
                    when (selectedItem.categoryId) {
                        FAVORITES_ACTION_ID -> {
                            startActivity(Intent(this@MoviesActivity, FavoriteActivity::class.java).putExtra("type", "movie"))
                            return
                        }

                        SEARCH_ACTION_ID -> {
                            startActivity(Intent(this@MoviesActivity, SearchActivity::class.java).putExtra("type", "movie"))
                            return
                        }

                        ALL_ACTION_ID -> {
                            selectCategory(selectedItem)
                            return
                        }

                        FILTERS_ACTION_ID -> {
                            showFilterDialog(true)
                            return
                        }
                    }

                    // On a new category, the grid reloads through the trigger, the position label
                    // resets and the grid scrolls to the top, as on click.
                    if (selectedCategory != selectedItem) {
                        selectedCategory = selectedItem
                        moviesViewModel.moviesCategoryTrigger.value = selectedCategory!!.categoryId
                        findViewById<TextView>(R.id.categoryNameTV).text = selectedCategory!!.categoryName
                        findViewById<TextView>(R.id.currentItemPositionTV).text = "1"
                        // Scroll movies to top
                        this@MoviesActivity.moviesAdapter.scrollToTop()
                    }
                }
            }
        }.start()
    }

    /**
     * Debounce for movie focus, one second, replaced on every focus change.
     */
    var infoTimer: CountDownTimer? = null
    override fun onMovieFocused(movie: MoviesModel?, position: Int) {
        focusedPosition = position
        // The label is 1-based: position 0 shows "1".
        findViewById<TextView>(R.id.currentItemPositionTV).text = (position + 1).toString();

        infoTimer?.cancel()
        infoTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // vodId holds the last stream id requested, so refocusing the same
                // movie does not reload.
                if (moviesViewModel.vodId != movie!!.streamId.toString()) {
                    // Set stream id for movie focused
                    moviesViewModel.vodId = movie.streamId.toString()
                    moviesViewModel.loadMovieInfo()
                    Log.e("getMoviesInfo", "getMoviesInfo")
                }
            }
        }.start()
    }

    /**
     * `movie` must be non-null; a long click flips its favourite state at the given adapter
     * position.
     */
    override fun onMovieLongClicked(movie: MoviesModel?, position: Int) {
        toggleFavorite(movie!!, position)
    }



}
