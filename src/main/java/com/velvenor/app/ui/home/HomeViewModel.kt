/*
 * Exposes three observed lists of last updates from the content DAO (series only, movies only,
 * all) and favorite toggles. Each toggle sets the model's flag, then, in a main-dispatcher
 * coroutine, saves the model and updates the series or movie table and the repository.
 */
package com.velvenor.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.local.dao.ContentDao
import app.repository.HomeRepo
import com.velvenor.app.data.model.LastUpdateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: HomeRepo,
    private val database: ContentDao
) : ViewModel() {

    @JvmField
    var seriesUpdates: LiveData<List<LastUpdateModel>> =
        database.observeLastUpdatesByName("series")

    @JvmField
    var movieUpdates: LiveData<List<LastUpdateModel>> =
        database.observeLastUpdatesByName("movie")

    @JvmField
    var allUpdates: LiveData<List<LastUpdateModel>> =
        database.observeLastUpdatesAll()

    /**
     * The flag is set before launching so the saved row carries favorite = 1. Any type other than
     * "series", including null, takes the movie branch.
     */
    fun addLastUpdateToFavorites(model: LastUpdateModel) {
        model.favorite = 1
        CoroutineScope(Dispatchers.Main).launch {
            database.saveLastUpdate(model)
            if (model.type == "series") {
                // A null id throws here, after the last-update row is already saved.
                database.updateSeriesFavorite(model.id!!.toInt(), 1)
                repository.setFavourites("series", 1, model.id.toString())

            } else {
                repository.setFavourites("movie", 1, model.id.toString())
                database.updateMovieFavorite(model.id!!.toInt(), 1)

            }
        }
    }


    /**
     * Same steps as addLastUpdateToFavorites, with flag 0.
     */
    fun removeLastUpdateFromFavorites(model: LastUpdateModel) {
        model.favorite = 0
        CoroutineScope(Dispatchers.Main).launch {
            database.saveLastUpdate(model)
            if (model.type == "series") {
                repository.setFavourites("series", 0, model.id.toString())
                database.updateSeriesFavorite(model.id!!.toInt(), 0)
            } else {
                repository.setFavourites("movie", 0, model.id.toString())
                database.updateMovieFavorite(model.id!!.toInt(), 0)
            }
        }

    }
}
