/*
 * Opens the movie detail screen when a favourites item is clicked. It first stores the clicked
 * position on the VodAdapter so that adapter can bring focus back to the same item later.
 */
package app.favourites.adapter

import android.content.Intent
import android.view.View
import app.vod.adapter.VodAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.ui.favourites.FavoriteActivity
import com.velvenor.app.ui.movies.info.MoviesInfoActivity

class FavoriteMovieItemClick(private val adapter: VodAdapter, private val activity: FavoriteActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast assumes every row in this adapter is a MoviesModel; any other type throws
        // ClassCastException.
        val movie = baseAdapter.data[position] as MoviesModel
        // remember the clicked position so focus can return to it
        adapter.pendingFocusPosition = position

        val intent = Intent(activity, MoviesInfoActivity::class.java)
        // The id is sent as a String under the "VodId" key.
        intent.putExtra("VodId", movie.streamId.toString())
        activity.startActivity(intent)
    }
}
