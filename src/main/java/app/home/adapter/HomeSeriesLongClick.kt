/*
 * Toggles a latest-update series in or out of favourites on long press. The item's favorite value
 * picks the branch: 1 removes it, and any other value, such as 0, adds it. The toast is shown
 * before the view model is called, and the long press is always marked handled.
 */
package app.home.adapter

import android.view.View
import app.support.AppUtilsKt.showToast as showMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvenor.app.data.model.LastUpdateModel
import com.velvenor.app.ui.home.HomeActivity
import com.touro55vods.xtreme.R

class HomeSeriesLongClick(
    private val activity: HomeActivity
) : BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
        val item = adapter.data[position] as LastUpdateModel

        if (item.favorite == 1) {
            val message = activity.getString(R.string.remove_from_favourites)
            showMessage(activity, message)
            activity.homeViewModel.removeLastUpdateFromFavorites(item)
        } else {
            val message = activity.getString(R.string.added_to_fav)
            showMessage(activity, message)
            activity.homeViewModel.addLastUpdateToFavorites(item)
        }
        return true

    }
}
