/*
 * Saves a series' favorite flag locally with the model's own favorite value, then reports the add
 * to homeRepo as "series" with flag 1.
 */
package app.ui.search

import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.search.SearchViewModel

class AddSeriesToFavoritesCoroutine(private val viewModel: SearchViewModel, private val series: SeriesModel) {

    suspend fun invoke(){
        // The stored value is series.favorite itself, so the caller must set it first. A null
        // seriesId throws before either call runs.
        viewModel.db.updateSeriesFavorite(series.seriesId!!,series.favorite)
        viewModel.homeRepo.setFavourites("series",1,series.seriesId.toString())
    }
}
