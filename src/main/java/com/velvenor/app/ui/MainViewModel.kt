/*
 * Fetches a favourites payload once, when the view model is created, and spreads it through the
 * app. Its settings go into preferences, and a changed language is pushed to observers. Its lists
 * then drive the movie, series and live syncs, one after another.
 */
package com.velvenor.app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PreferencesHelper
import app.data.local.dao.ContentDao
import app.repository.HomeRepo
import app.repository.MoviesRepo
import app.repository.SeriesRepo
import app.repository.getFavourites
import app.repository.getSeries
import app.repository.getSeriesCategories
import app.repository.syncLiveCategories
import app.repository.syncLiveStreams
import app.remote.async.LiveRepository
import app.support.Result
import com.velvenor.app.data.model.FavouriteModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    private val homeRepository: HomeRepo,
    private val moviesRepository: MoviesRepo,
    private val seriesRepository: SeriesRepo,
    private val database: ContentDao,
    private val prefsHelper: PreferencesHelper
): ViewModel() {
    /**
     * Gets a value only when the fetched language differs from the stored one, so observers see
     * nothing on an unchanged language.
     */
    val language = MutableLiveData<String>()

    init {
        CoroutineScope(Dispatchers.Main).launch {
            val favourite = homeRepository.getFavourites()
                // Any result other than Success leaves preferences untouched and starts no sync.
                if(favourite is Result.Success){
                    val fav:FavouriteModel = favourite.value
                    // Without settings, no preference is written, but the syncs below still run.
                    fav.settings?.let {
                        val qrcode: String? = it.qrcodeimage
                        PreferencesHelper.sharedPreferences.edit().putString("QECODE",qrcode).apply()
                        val qrcode2: String? = it.qrcodeimage2
                        PreferencesHelper.sharedPreferences.edit().putString("QECODE2",qrcode2).apply()
                        prefsHelper.setPassword(it.password.toString().trim())
                        // Both sides are trimmed before comparing, so a stored "en" and a fetched
                        // " en " count as equal and cause no update.
                        if (prefsHelper.getLang() != it.lang.toString().trim()) {
                            prefsHelper.setLang(it.lang.toString().trim())
                            language.value = it.lang.toString().trim()
                        }
                    }
                    // Each sync runs even without a favourites list; the repositories get null then.
                    homeRepository.syncLastUpdate(fav.favlist?.movie,fav.favlist?.series)
                    // Lock lists go to the category syncs, and content lists go to the content
                    // syncs.
                    moviesRepository.syncMovieCategories(fav.favlist?.lockmovie)
                    moviesRepository.syncMovies(fav.favlist?.movie)
                    seriesRepository.getSeriesCategories(fav.favlist?.lockseries)
                    seriesRepository.getSeries(fav.favlist?.series)
                    // Built on each run, with this view model's preferences and DAO and the home
                    // repository's API service.
                    val liveRepository = LiveRepository(prefsHelper, database, homeRepository.retrofitApiService)
                    liveRepository.syncLiveCategories(fav.favlist?.locklive)
                    liveRepository.syncLiveStreams(fav.favlist?.live)
                }
        }
    }
}
