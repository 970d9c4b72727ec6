/*
 * Shows one content type's categories with their lock state and flips a category's lock on the
 * account when it is clicked. onCreate wires the three type views to LockClickListener and
 * LockFocusListener, starts observing setLockVM.state through LockResultObserver, and loads the
 * live tag's categories through viewModel.getCategories. showCategories hides the progress bar and
 * builds the list through CategoriesRecyclerSetupTask. A click runs SetLockJob against setLockVM,
 * and the local lock and the row change only after the server's answer is Loaded.
 */
package com.velvenor.app.ui.lanreLix

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanrelix.BaseInjectActivity
import app.lanrelix.CategoriesRecyclerSetupTask
import app.lanrelix.LanreLixAdapter
import app.lanrelix.LanreLixLoadObserver
import app.lanrelix.LockClickListener
import app.lanrelix.LockFocusListener
import app.lanrelix.LockResultObserver
import app.lanrelix.SetLockJob
import app.support.NetworkResult
import com.touro55vods.xtreme.R
import com.velvenor.app.data.model.LanreLixModel
import kotlinx.coroutines.launch

/**
 * Parental lock: pick a content type (the views tagged "live", "movie", "series"), see its
 * categories with their lock state, and click one to lock or unlock it on the account.
 */
class LanreLixActivity : BaseInjectActivity(), LanreLixAdapter.CategoryClickCallback {

    /**
     * Stays null until something assigns it, so a click before that changes the stored lock but
     * refreshes no row.
     */
    @JvmField
    var categoriesAdapter: LanreLixAdapter? = null

    val viewModel: LanreLixViewModel by viewModels()

    val setLockVM: SetLockVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lanrelix_tv)
        findViewById<RecyclerView>(R.id.lock_category_rv).layoutManager = LinearLayoutManager(this)
        setLockVM.state.observe(this, LockResultObserver(this))
        for (id in intArrayOf(R.id.lock_type_live, R.id.lock_type_movie, R.id.lock_type_series)) {
            findViewById<View>(id).setOnClickListener(LockClickListener(this))
            findViewById<View>(id).onFocusChangeListener = LockFocusListener(this)
        }
        val first = findViewById<View>(R.id.lock_type_live)
        // Shown before the load starts; showCategories hides it again.
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // The view's tag is the type key: getCategories maps "live" and "series" to their own
        // queries and any other tag to movies.
        viewModel.getCategories(first.tag.toString()).observe(this, LanreLixLoadObserver(this))
        first.requestFocus()
    }

    fun showCategories(categories: List<LanreLixModel>) {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        runOnUiThread(CategoriesRecyclerSetupTask(this, categories))
    }

    override fun onCategoryClick(model: LanreLixModel, position: Int) {
        lifecycleScope.launch {
            // Throws if the category id, the active code or the type is null, or if the id is not
            // a number.
            SetLockJob(setLockVM, model.categoryId!!.toInt(), setLockVM.repository.preferences.getActiveCode()!!, model.type!!).run()
            // Any state other than Loaded leaves the local lock and the row as they were.
            if (setLockVM.state.value is NetworkResult.Loaded<*>) {
                // toggleLock inverts the model's isLocked (1 becomes 0, anything else becomes 1),
                // both in the database and on the model.
                viewModel.toggleLock(model)
                categoriesAdapter?.notifyItemChanged(position)
            }
        }
    }
}
