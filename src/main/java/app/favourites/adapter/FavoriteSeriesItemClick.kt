/*
 * Opens the series detail screen when a favourites item is clicked. It first stores the clicked
 * position on the SeriesVodAdapter so that adapter can bring focus back to the same item later.
 */
package app.favourites.adapter

import android.content.Intent
import android.view.View
import app.ui.series.item.SeriesVodAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvenor.app.data.model.series.SeriesModel
import com.velvenor.app.ui.favourites.FavoriteActivity
import com.velvenor.app.ui.series.info.SeriesInfoActivity

class FavoriteSeriesItemClick(private val adapter: SeriesVodAdapter, private val activity: FavoriteActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast assumes every row in this adapter is a SeriesModel; any other type throws
        // ClassCastException.
        val item = baseAdapter.data[position] as SeriesModel
        // remember the clicked position so focus can return to it
        adapter.pendingFocusPosition = position

        val intent = Intent(activity, SeriesInfoActivity::class.java)
        // The id is sent as a String under the "SeriesId" key.
        intent.putExtra("SeriesId", item.seriesId.toString())
        activity.startActivity(intent)

    }
}
