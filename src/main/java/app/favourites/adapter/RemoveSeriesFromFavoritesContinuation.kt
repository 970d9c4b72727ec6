/*
 * Saves a series' removal from favourites: it writes the DAO row, then the repository entry, then
 * the DAO flag by id.
 */
package app.favourites.adapter

import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.favourites.FavoriteViewModel

suspend fun FavoriteViewModel.removeSeriesFromFavorites(item: SeriesModel) {
    contentDao.updateSeries(item)

    val id: String = item.seriesId.toString()
    repository.setFavourites("series", 0, id)
    contentDao.setFavoriteById(item.seriesId!!, 0)
}
