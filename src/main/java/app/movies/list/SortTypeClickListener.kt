/*
 * Maps the tapped label's text to its FilterCategory through labelMap and starts a
 * CategoryFilterThread for it. A label missing from the map throws on the !!.
 */
package app.movies.list

import android.view.View
import android.widget.TextView
import app.support.FilterCategory
import com.velvenor.app.ui.movies.MoviesActivity

class SortTypeClickListener(private val activity: MoviesActivity) : View.OnClickListener {
    override fun onClick(sort: View?) {
        val category = FilterCategory.labelMap[(sort as TextView).text.toString()]!!
        CategoryFilterThread(activity, category).start()
    }
}
