package com.velvenor.app.ui.lanreLix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.local.dao.ContentDao
import com.velvenor.app.data.model.LanreLixModel

/**
 * The categories of one content type ("live", "movie" or "series") with their lock state, read
 * from the local database.
 */
class LanreLixViewModel(private val contentDao: ContentDao) : ViewModel() {

    /**
     * A snapshot: the LiveData holds the list read during this call and does not follow later
     * database changes. Any type other than "live" or "series" reads the movie categories.
     */
    fun getCategories(type: String): LiveData<List<LanreLixModel>> = MutableLiveData(
        when (type) {
            "live" -> contentDao.loadLiveCategories()
                .map { LanreLixModel(it.categoryId, it.categoryName, it.parentId, it.isLocked, type) }
            "series" -> contentDao.loadSeriesCategories()
                .map { LanreLixModel(it.categoryId, it.categoryName, it.parentId, it.isLocked, type) }
            else -> contentDao.loadMovieCategories()
                .map { LanreLixModel(it.categoryId, it.categoryName, it.parentId, it.isLocked, type) }
        }
    )

    /** Stores the lock state the server has just switched, so the category lists follow it. */
    fun toggleLock(model: LanreLixModel) {
        // Flips the stored value: 1 becomes 0, and 0 or any other value becomes 1.
        val locked = if (model.isLocked == 1) 0 else 1
        when (model.type) {
            "live" -> contentDao.setLiveCategoryLock(model.categoryId, locked)
            "series" -> contentDao.setSeriesCategoryLock(model.categoryId, locked)
            else -> contentDao.setMovieCategoryLock(model.categoryId, locked)
        }
        // The passed model is changed in place as well, so whoever holds it sees the new state
        // without reloading.
        model.isLocked = locked
    }
}
