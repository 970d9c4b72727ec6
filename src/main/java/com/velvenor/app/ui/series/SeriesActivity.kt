/*
 * Runs a D-pad driven series browser with a category list, a series list and a details panel. Key
 * presses move panelState between Normal, Categories, Items and Controls, and each move is pushed
 * into both adapters and into MotionLayout transitions. Focusing a series or category starts a
 * one-second timer; if focus stays, the choice is written into SeriesViewModel triggers, and the
 * observers registered in onCreate update the screen when data arrives. A series click opens the
 * controls panel only once that series is the loaded one, and retries every 100 ms until then.
 * Some category ids open favorites, search or a filter dialog instead of filtering the list.
 */
package com.velvenor.app.ui.series

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvenor.app.data.model.series.EpisodeModel
import com.velvenor.app.data.model.series.SeriesCategoriesModel
import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.TrailerViewModel
import com.velvenor.app.ui.favourites.FavoriteActivity
import com.velvenor.app.ui.player.PlayerExo
import com.velvenor.app.ui.search.SearchActivity
import app.support.AppUtilsKt.getDeviceType
import app.ui.series.binding.CategoriesAdapter
import app.ui.series.binding.CategoriesObserver
import app.ui.series.binding.EpisodesBySeasonObserver
import app.ui.series.binding.FavoriteClickListener
import app.ui.series.binding.FilterDialogShowListener
import app.ui.series.binding.PlayButtonObserver
import app.ui.series.binding.PlaybackStateObserver
import app.ui.series.binding.PosterTransitionListener
import app.ui.series.binding.SeriesBaseActivity
import app.ui.series.binding.SeriesInfoObserver
import app.ui.series.binding.SeriesSmoothScroller
import app.ui.series.binding.SeriesListObserver
import app.ui.series.binding.SeriesAdapter
import app.ui.series.binding.SeasonEpisodeClickListener
import app.ui.series.binding.TrailerButtonListener
import app.support.AppUtilsKt.showToast
import com.touro55vods.xtreme.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeriesActivity : SeriesBaseActivity(), CategoriesAdapter.CategoriesCallback, SeriesAdapter.SeriesItemListener {

    /**
     * Debounce for category focus: each focus change cancels the pending timer and starts a new
     * one, so only a category held for a full second acts.
     */
    var categoryTimer: CountDownTimer? = null
    @JvmField
    var selectedCategory: SeriesCategoriesModel? = null
    /**
     * Read by position in the category focus handler, so its indices are taken to match the
     * positions the categories adapter reports.
     */
    val categories = ArrayList<SeriesCategoriesModel>()

    /**
     * Decides which region takes D-pad input; onKeyDown branches on it and it is copied into both
     * adapters' display modes.
     */
    @JvmField
    var panelState = PanelState.Normal
    enum class PanelState(value: Int) { Normal(1), Categories(2), Controls(3), Items(4) }
    @JvmField
    var selectedSeries: SeriesModel? = null
    /**
     * Position of the last focused series, set in onSeriesFocused and used by the LEFT and UP
     * checks in onKeyDown.
     */
    @JvmField
    var currentIndex = 0
    /**
     * Starts at -1, so no series id matches until a loaded id is stored here; seriesClicked waits
     * for this equality before opening the panel.
     */
    var loadedSeriesId: Int = -1
    @JvmField
    var backdrop: Bitmap? = null

    /**
     * Debounce for series focus, cancelled and replaced on every focus change.
     */
    var focusTimer: CountDownTimer? = null
    /**
     * Set true by DOWN and RIGHT, false by UP and LEFT.
     */
    @JvmField
    var scrollingDown = false
    /**
     * Recorded for every key that reaches onKeyDown, before any branch runs.
     */
    @JvmField
    var lastKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT

    /**
     * Replaced with a fresh dialog on each showFilterDialog call.
     */
    @JvmField
    var filterDialog: AlertDialog? = null
    var filterView: LinearLayout? = null
    @JvmField
    var filterContent: LinearLayout? = null

    /**
     * Activity-scoped through viewModels, so it outlives configuration changes and is shared with
     * the observers created in onCreate.
     */
    val viewModel: SeriesViewModel by viewModels<SeriesViewModel>()

    /** The name the helpers of this screen use for [viewModel]. */
    val seriesViewModel: SeriesViewModel
        get() = viewModel

    val trailerViewModel: TrailerViewModel by viewModels()

    /**
     * Nullable; every mode update goes through ?. so it is skipped while this is unset.
     */
    var categoriesAdapter: CategoriesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDeviceType(this)

        setContentView(R.layout.activity_series_tv)

        // Each observer receives the activity and only gets values while the lifecycle is at least
        // started, so data loaded earlier is delivered once the screen starts.
        viewModel.seriesCategories.observe(this, CategoriesObserver(this))
        viewModel.storedSeries.observe(this, SeriesListObserver(this))
        viewModel.loadState.observe(this, SeriesInfoObserver(this))
        trailerViewModel.trailer.observe(this, PlaybackStateObserver(this))
        viewModel.allEpisodes.observe(this, EpisodesBySeasonObserver(this))
        viewModel.seriesById.observe(this, PlayButtonObserver(this))

        val seriesRecyclerView = findViewById<RecyclerView>(R.id.rv_Series)
        // seriesAdapter is a property built at construction with this activity, so it already
        // exists when it is attached here.
        seriesRecyclerView.adapter = seriesAdapter

        val contentLayout = findViewById<MotionLayout>(R.id.contentLayout)
        contentLayout.setTransitionListener(PosterTransitionListener(this))
    }


    override fun onStart() {
        super.onStart()
        val decorView = window.decorView
        // Applied in onStart so the flags are set again each time the screen becomes visible;
        // IMMERSIVE_STICKY lets swiped-in bars hide again on their own.
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Returning true consumes the key; any case that does not return falls through to super at the
     * end.
     */
    override fun onKeyDown( keyCode: Int, event: KeyEvent?): Boolean {
        lastKeyCode = keyCode
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                scrollingDown = true

                // From Normal, DOWN enters Items: the start4 to start3 transition is placed at
                // 0.99 and run to its start, ending at start4, which resetPanelState also maps to
                // Items.
                if (panelState == PanelState.Normal) {
                    panelState = PanelState.Items

                    findViewById<MotionLayout>(R.id.contentLayout).setTransition(R.id.start4, R.id.start3)
                    findViewById<MotionLayout>(R.id.contentLayout)?.setProgress(0.99f)
                    findViewById<MotionLayout>(R.id.contentLayout).transitionToStart()

                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                scrollingDown = false
                // UP is consumed only near the top, e.g. currentIndex 3 returns to Normal via
                // focusItems, while currentIndex 9 falls through so focus moves up inside the
                // list.
                if (panelState == PanelState.Items && currentIndex < 7) {
                    focusItems()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                scrollingDown = false

                // LEFT opens categories only at positions 0, 7, 14 and so on: currentIndex 14
                // gives 14 % 7 == 0 and opens them, 15 falls through. In Categories, a focused
                // category past position 3 swallows the key.
                if (currentIndex % 7 == 0 && (panelState == PanelState.Normal || panelState == PanelState.Items)) {
                    showCategories()
                    return true
                } else if (panelState == PanelState.Categories && categoriesAdapter != null && categoriesAdapter!!.focusedPosition > 3) {
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                scrollingDown = true
                // RIGHT closes the category panel and restores the state matching the content
                // layout.
                if (panelState == PanelState.Categories) {
                    resetPanelState()
                    return true
                }
            }

            KeyEvent.KEYCODE_BACK -> {
                // The handled Back cases return false without calling super; Categories reaches
                // the else branch and then super.
                when (panelState) {
                    PanelState.Normal -> {
                        showCategories()
                        return false
                    }

                    PanelState.Controls -> {
                        panelState = PanelState.Normal
                        seriesAdapter.setDisplayMode(panelState)
                        categoriesAdapter?.setMode(panelState)

                        // Back from Controls runs the start3/end3 transition backwards from nearly
                        // its end, collapsing the details panel that seriesClicked expanded.
                        findViewById<MotionLayout>(R.id.contentLayout).setTransition(R.id.start3, R.id.end3)
                        findViewById<MotionLayout>(R.id.contentLayout)?.setProgress(0.99f)
                        findViewById<MotionLayout>(R.id.contentLayout).transitionToStart()

                        return false
                    }

                    PanelState.Items -> {
                        showCategories()
                        return false
                    }
                    else -> {

                    }
                }
            }
        }
        return super.onKeyDown( keyCode, event)
    }


    /**
     * Both flags are set before branching, so special categories also mark a change. "-1" opens
     * favorites and "-4" search, both with type "series"; "-5" opens the filter dialog; "-6"
     * selects through selectCategory and closes the panel.
     */
    override fun onCategoryClicked(model: SeriesCategoriesModel?) {
        viewModel.categoryChanged = true
        viewModel.filterEnabled = false

        when (model?.categoryId) {
            "-1" -> {
                val intent = Intent(this, FavoriteActivity::class.java)
                intent.putExtra("type", "series")
                startActivity(intent)
                return
            }

            "-4" -> {
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra("type", "series")
                startActivity(intent)
                return
            }

            "-5" -> {
                showFilterDialog(true)
                return
            }


            "-6" -> {
                selectCategory(model)
                resetPanelState()
                return
            }
        }
        // Re-clicking the current category skips the reload, counter and selection reset, but
        // still closes the panel below.
        if (selectedCategory != model) {
            selectedCategory = model
            viewModel.seriesCategoryTrigger.value = model?.categoryId
            findViewById<TextView>(R.id.categoryNameTV).text = selectedCategory!!.categoryName
            findViewById<TextView>(R.id. currentItemPositionTV).text = ( "1")
            seriesAdapter.resetSelection()
        }
        resetPanelState()
    }

    /**
     * Timer of one second with ignored ticks: focusing position 5 and then 6 within 400 ms cancels
     * the first timer, so only 6 is acted on.
     */
    override fun onItemFocused(position: Int) {
        categoryTimer?.cancel()
        categoryTimer = object : CountDownTimer(1000, 100) {

            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {

                // Positions 0 to 2 never auto-select, and nothing happens until a category is
                // selected or when the focused id equals the current one.
                if (position > 2 && selectedCategory != null && selectedCategory!!.categoryId !=  categories[position ].categoryId) {
                    val cat = categories[position]

                    viewModel.categoryChanged = true
                    viewModel.filterEnabled = false

                    when (cat.categoryId) {
                        "-1" -> {
                            val intent = Intent(this@SeriesActivity, FavoriteActivity::class.java)
                            intent.putExtra("type", "series")
                            startActivity(intent)
                            return
                        }

                        "-4" -> {
                            val intent = Intent(this@SeriesActivity, SearchActivity::class.java)
                            intent.putExtra("type", "series")
                            startActivity(intent)
                            return
                        }

                        "-5" -> {
                            showFilterDialog(true)
                            return
                        }

                        "-6" -> {
                            // Unlike a click, the "-6" path here leaves the category panel open.
                            selectCategory(cat)
                            return
                        }
                    }
                    if (selectedCategory != cat) {
                        selectedCategory = cat
                        viewModel.seriesCategoryTrigger.value = cat.categoryId
                        findViewById<TextView>(R.id.categoryNameTV).text = selectedCategory!!.categoryName
                        findViewById<TextView>(R.id.currentItemPositionTV).text = ("1")
                        seriesAdapter.resetSelection()
                    }
                }
            }
        }.start()
    }


    override fun onItemClicked(item: SeriesModel?) = seriesClicked(item)

    /**
     * Acts only in Normal or Items; in Items it just returns focus to the list through focusItems.
     */
    fun seriesClicked(model: SeriesModel?) {
        selectedSeries = model
        if (panelState == PanelState.Normal) {
            // The panel opens only when the motion layout sits at rest (progress exactly 0 or 1)
            // and the clicked series is the one last loaded into loadedSeriesId.
            if ((findViewById<MotionLayout>(R.id.contentLayout).progress == 0f
                        || findViewById<MotionLayout>(R.id.contentLayout).progress == 1f)
                && loadedSeriesId == model?.seriesId
            ) {
                if (selectedSeries != null) {
                    findViewById<TextView>(R.id.trailerBtn).setOnClickListener(TrailerButtonListener(this))
                    findViewById<TextView>(R.id.addToFavorite).text =
                        if (selectedSeries!!.favorite == 0) resources.getString(R.string.add_to_fav)
                        else resources.getString(R.string.remove_from_favourites)
                    findViewById<TextView>(R.id.addToFavorite).setOnClickListener(FavoriteClickListener(this))
                }
                // For a series marked "lastUpdate", the saved episode id is searched across
                // seasons and bound to the play button with 1-based labels: season index 1,
                // episode index 4 shows "Play S2 E5".
                if (model!!.lastModified.equals("lastUpdate")) {
                    // Find the saved episode and put it on the play button
                    val selectedEpisodeId = model.selectedEpisod
                    if (viewModel.episodesBySeason != null) {
                        outer@ for (season in 0 until viewModel.episodesBySeason!!.size) {
                            for (episode in 0 until viewModel.episodesBySeason!![season].size) {
                                if (viewModel.episodesBySeason!![season][episode].id == selectedEpisodeId) {
                                    findViewById<TextView>(R.id.playBtn).text = "Play S" + (season + 1) + " E" + (episode + 1)
                                    findViewById<TextView>(R.id.playBtn)
                                        .setOnClickListener(SeasonEpisodeClickListener(this, season, episode))
                                    // Breaks out of both loops after the first match, so at most
                                    // one episode is bound.
                                    break@outer
                                }
                            }
                        }
                    }
                }
                // The new state is pushed to both adapters before the start3 to end3 transition
                // plays forward from 0.1; Back in Controls runs it in reverse.
                panelState = PanelState.Controls
                seriesAdapter.setDisplayMode(panelState)
                categoriesAdapter?.setMode(panelState)

                findViewById<MotionLayout>(R.id.contentLayout).setTransition(R.id.start3, R.id.end3)
                findViewById<MotionLayout>(R.id.contentLayout)?.setProgress(0.1f)
                findViewById<MotionLayout>(R.id.contentLayout).transitionToEnd()
            } else {
                // Retry shortly, once the layout has settled and the series is loaded
                lifecycleScope.launch {
                    delay(100)
                    seriesClicked(model)
                }
            }
        }
        if (panelState == PanelState.Items) {
            focusItems()
        }
    }


    override fun onItemFocused(item: SeriesModel?, position: Int) = onSeriesFocused(item, position)

    /**
     * The position counter updates at once and is 1-based, so position 0 shows "1"; loading waits
     * for the one-second timer.
     */
    fun onSeriesFocused(model: SeriesModel?, position: Int) {
        currentIndex = position
        findViewById<TextView>(R.id.currentItemPositionTV).text=( (position + 1).toString())
        focusTimer?.cancel()
        focusTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Load the focused series once focus has settled
                if ( viewModel.seriesId != model!!.seriesId.toString()) {
                    viewModel.seriesId = model.seriesId.toString()
                    viewModel.seriesIdTrigger.value = viewModel.seriesId!!.toInt()
                    viewModel.allEpisodesTrigger.value = viewModel.seriesId
                    viewModel.checkConnectionAndLoad()
                }
            }
        }.start()
    }


    /**
     * Sets the trigger and categoryChanged but, unlike a click, does not reset the counter or
     * adapter selection; the label is set only when the filter has withoutCategory on.
     */
    fun selectCategory(cat: SeriesCategoriesModel?) {
        selectedCategory = cat
        viewModel.seriesCategoryTrigger.value = selectedCategory!!.categoryId
        viewModel.categoryChanged = true

        if (viewModel.filterParameters.withoutCategory) {
            findViewById<TextView>(R.id.categoryNameTV).text = (resources.getString(R.string.last_update))
        }
    }

    /**
     * Scrolls back to the adapter's selected position with a lazily created shared smooth scroller
     * built from the application context, then returns to Normal.
     */
    fun focusItems() {
        val position =  seriesAdapter.selectedPosition
        seriesAdapter.recyclerView?.isFocusable = false
        if (seriesAdapter.smoothScroller == null) {
            seriesAdapter.smoothScroller = SeriesSmoothScroller(seriesAdapter.context.applicationContext)
        }
        seriesAdapter.smoothScroller?.targetPosition = position

        val layoutManager = seriesAdapter.recyclerView?.layoutManager
        layoutManager?.startSmoothScroll(seriesAdapter.smoothScroller)

        panelState = PanelState.Normal

        // Runs forward from 0.1 the same start4 to start3 transition that DOWN runs backward,
        // undoing the Items layout; adapter modes are not updated here.
        findViewById<MotionLayout>(R.id.contentLayout).setTransition(R.id.start4, R.id.start3)
        findViewById<MotionLayout>(R.id.contentLayout)?.setProgress(0.1f)
        findViewById<MotionLayout>(R.id.contentLayout).transitionToEnd()


    }

    /**
     * Slides the main layout to its end state and switches both adapters to category mode.
     */
    fun showCategories() {

        findViewById<MotionLayout>(R.id.mainMotionLayout).transitionToEnd()


        panelState = PanelState.Categories
        seriesAdapter.setDisplayMode(panelState)
        categoriesAdapter?.setMode(panelState)
    }


    fun resetPanelState() {

        findViewById<MotionLayout>(R.id.mainMotionLayout).transitionToStart()

        // The state is read back from the content layout: startB, endB, start2B, end2B and start4
        // mean the list was focused (Items), any other state means Normal.
        panelState = when (findViewById<MotionLayout>(R.id.contentLayout).currentState) {
            R.id.startB -> PanelState.Items
            R.id.endB -> PanelState.Items
            R.id.start2B -> PanelState.Items
            R.id.end2B -> PanelState.Items
            R.id.start4 -> PanelState.Items
            else -> PanelState.Normal
        }

        seriesAdapter.setDisplayMode(panelState)
        categoriesAdapter?.setMode(panelState)

    }

    @JvmField
    var seriesAdapter = SeriesAdapter(
        this
    )

    /**
     * Returns quietly when episodes are not loaded. Indices are zero-based into episodesBySeason,
     * e.g. season 1 and epIndex 4 read [1][4]; the player gets the episode's own season value,
     * then the choice is saved.
     */
    fun playEpisode(season: Int, epIndex: Int) {
        val seasons = viewModel.episodesBySeason ?: return
        val ep: EpisodeModel = seasons[season][epIndex]

        PlayerExo.startSeriesEpisode(
            this@SeriesActivity,
            "series",
            ep.seriesId,
            ep.season,
            epIndex,
            ""
        )
        viewModel.saveSelectedSeasonEpisode(season, epIndex)

    }


    /**
     * The withoutCategory flag is stored before the null check, so it changes even when no dialog
     * opens.
     */
    fun showFilterDialog(withoutCategory: Boolean) {
        viewModel.filterParameters.withoutCategory = withoutCategory

        if (selectedCategory == null) return

        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.filter_layout_tv, null)

        // A new dialog and view are built each call; the show listener receives the activity and
        // works through filterView and filterContent.
        filterDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        filterView = dialogView.findViewById(R.id.filter_View)
        filterContent = dialogView.findViewById(R.id.filterContent)

        filterView!!.visibility = View.VISIBLE
        filterDialog!!.setOnShowListener(FilterDialogShowListener(this))

        val window: Window = filterDialog!!.window!!
        // Anchors the dialog to the top-start corner of the screen.
        window.attributes.gravity = Gravity.START or Gravity.TOP
        filterDialog!!.show()
    }

    override fun onItemLongClicked(model: SeriesModel?, index: Int) {
        toggleFavorite(model!!, index)
    }

    /**
     * Branches on favorite == 1: removing resets the button label; adding sets the remove label
     * and shows a toast. Both paths refresh the row at index; model.favorite is not changed here.
     */
    fun toggleFavorite(model: SeriesModel, index: Int) {

        if (model.favorite == 1) {
            viewModel.removeSeriesFromFavorites(model)
            findViewById<TextView>(R.id.addToFavorite).text = (resources.getString(R.string.add_to_fav))
        } else {
            viewModel.addSeriesToFavorites(model)
            findViewById<TextView>(R.id.addToFavorite).text = resources.getString(R.string.remove_from_favourites)
            seriesAdapter.notifyItemChanged(index)
            val msg: String = getString(R.string.added_to_fav)
            showToast(this, msg)
        }
        seriesAdapter.notifyItemChanged(index)
    }



}
