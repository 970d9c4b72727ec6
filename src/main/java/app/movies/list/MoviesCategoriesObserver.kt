/*
 * Turns the panel's movie categories into the activity's category list and installs a fresh
 * adapter for it. Each non-empty emission replaces categoryList in place, appends favourites,
 * filter and last-added entries, and puts search at the front. On the first emission only, it
 * picks the first panel category, writes its id to moviesCategoryTrigger and shows its name. The
 * adapter is rebuilt on every emission over that same shared list.
 */
package app.movies.list

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.velvenor.app.data.model.movie.MoviesCategoriesModel
import com.velvenor.app.ui.movies.MoviesActivity
import com.touro55vods.xtreme.R

class MoviesCategoriesObserver(private val activity: MoviesActivity) : Observer<List<MoviesCategoriesModel>> {
    override fun onChanged(t: List<MoviesCategoriesModel>?) {
        // The cast expects a non-null ArrayList; any other List implementation fails here.
        val categories = t as ArrayList<MoviesCategoriesModel>
        // An empty emission leaves the old list, selection and adapter untouched.
        if (categories.isNotEmpty()) {
            activity.categoryList.clear()
            activity.categoryList.addAll(categories)
            // The favourites, filter and last-added entries follow the panel's categories
            activity.categoryList.add(MoviesCategoriesModel("-1", activity.resources.getString(R.string.favourites), 0, 0))
            activity.categoryList.add(MoviesCategoriesModel("-5", activity.resources.getString(R.string.filter), 0, 0))
            activity.categoryList.add(MoviesCategoriesModel("-6", activity.resources.getString(R.string.last_update), 0, 0))
            // The search entry always sits at the top of the category list
            activity.categoryList.add(
                0,
                MoviesCategoriesModel("-4", activity.resources.getString(R.string.search), 0, 0)
            )
            // After search goes in at index 0, index 1 is always the first panel category, since
            // the list here is non-empty: [A, B] becomes [search, A, B, favourites, filter, last
            // update]. A trigger that is already set keeps the user's current choice.
            if (activity.moviesViewModel.moviesCategoryTrigger.value == null) {
                activity.moviesViewModel.moviesCategoryTrigger.value = activity.categoryList[1].categoryId
                activity.selectedCategory = activity.categoryList[1]
                activity.findViewById<TextView>(R.id.categoryNameTV).text =
                    activity.selectedCategory!!.categoryName
            }
            // A new adapter is built on each emission, so any state held in the old adapter is
            // dropped.
            activity.categoriesAdapter = CategoriesAdapter(
                activity,
                activity.categoryList,
                activity
            )
            activity.findViewById<RecyclerView>(R.id.rv_Categories).adapter =
                activity.categoriesAdapter
            activity.findViewById<RecyclerView>(R.id.rv_Categories).isFocusable = false

        }
    }
}
