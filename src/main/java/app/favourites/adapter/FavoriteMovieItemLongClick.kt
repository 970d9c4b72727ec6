/*
 * Removes a movie from favourites on long press. It clears the item's favorite flag and starts the
 * saving work in a new main-dispatcher coroutine. It then removes the row from the list and shows
 * a toast, without waiting for the coroutine to finish.
 */
package app.favourites.adapter

import android.view.View
import app.support.AppUtilsKt.showToast as showToastMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.favourites.FavoriteActivity
import com.touro55vods.xtreme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteMovieItemLongClick(
    private val activity: FavoriteActivity
) : BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, pos: Int): Boolean {
        val item = adapter.data[pos] as MoviesModel
        val favoriteViewModel = activity.favoriteViewModel

        // This is set before launch, so the row that updateMovie writes already holds 0.
        item.favorite = 0

        // persist the removal on the main dispatcher
        CoroutineScope(Dispatchers.Main).launch {
            favoriteViewModel.removeMovieFromFavorites(item)
        }


        adapter.remove(pos)

        val message = activity.resources.getString(R.string.remove_from_favourites)
        showToastMessage(activity, message)

        // Returning true marks the long press as handled.
        return true
    }
}
