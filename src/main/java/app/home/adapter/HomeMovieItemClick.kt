/*
 * Opens the movie detail screen for a clicked home-screen latest-update row. It passes the row's
 * id as a String under "VodId", the same key the favourites movie click uses.
 */
package app.home.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvenor.app.data.model.LastUpdateModel
import com.velvenor.app.ui.home.HomeActivity
import com.velvenor.app.ui.movies.info.MoviesInfoActivity

class HomeMovieItemClick(private val parent: LastUpdatesAdapter, private val activity: HomeActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.data[position] as LastUpdateModel

        val intent = Intent(activity, MoviesInfoActivity::class.java)
        intent.putExtra("VodId", item.id.toString())
        activity.startActivity(intent)
    }
}
