/*
 * Rebuilds the activity's category list each time a new list of categories arrives. It adds fixed
 * search, favourites, filter and last-update entries around the panel's categories. It then
 * attaches a fresh adapter to the categories view. On the first load it also picks a starting
 * category, which sets the view model's category trigger.
 */
package app.ui.series.binding

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.velvenor.app.data.model.series.SeriesCategoriesModel
import com.velvenor.app.ui.series.SeriesActivity
import com.touro55vods.xtreme.R

class CategoriesObserver(private val activity: SeriesActivity) : Observer<List<SeriesCategoriesModel>?> {
    override fun onChanged(t: List<SeriesCategoriesModel>?) {
        val list = t as ArrayList<SeriesCategoriesModel>
        // An empty list leaves the previous categories, selection and adapter as they were.
        if (list.isNotEmpty()) {
            activity.categories.clear()
            activity.categories.addAll(list)
            // The favourites, filter and last-added entries follow the panel's categories
            activity.categories.add(SeriesCategoriesModel("-1", activity.resources.getString(R.string.favourites), 0, 0))
            activity.categories.add(SeriesCategoriesModel("-5", activity.resources.getString(R.string.filter), 0, 0))
            activity.categories.add(SeriesCategoriesModel("-6", activity.resources.getString(R.string.last_update), 0, 0))
            // Search goes in at index 0 after the other entries are appended, so N panel
            // categories become search, the N categories, favourites, filter and last-update,
            // which is N+4 entries.
            activity.categories.add(
                0,
                SeriesCategoriesModel("-4", activity.resources.getString(R.string.search), 0, 0)
            )
            // This runs only when no category has been chosen yet; index 1 is then the first panel
            // category, because search sits at index 0.
            if (activity.seriesViewModel.seriesCategoryTrigger.value == null) {
                activity.seriesViewModel.seriesCategoryTrigger.value = activity.categories.get(1).categoryId
                activity.selectedCategory = activity.categories[1]
                activity.findViewById<TextView>(R.id.categoryNameTV).text =
                    activity.selectedCategory!!.categoryName
            }
            // A new adapter is built on every non-empty update over the same activity.categories
            // list.
            activity.categoriesAdapter = CategoriesAdapter(activity, activity.categories, activity)
            activity.findViewById<RecyclerView>(R.id.rv_Categories).adapter = activity.categoriesAdapter
            activity.findViewById<RecyclerView>(R.id.rv_Categories).isFocusable = false
        }
    }
}
