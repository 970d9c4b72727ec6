/*
 * Applies a movie filter picked from a tapped label. It stores the filter type and value in the
 * view model's filterParameters and marks the category as changed and filtered. It then posts the
 * selected category id to moviesCategoryTrigger, retitles the list, closes any open filter dialog
 * and refreshes the content state.
 */
package app.movies.list

import android.view.View
import android.widget.TextView
import app.support.FilterCategory
import com.velvenor.app.ui.movies.MoviesActivity
import com.touro55vods.xtreme.R

class FilterClickListener (
    private val filter: FilterCategory, private val activity: MoviesActivity) : View.OnClickListener {
    override fun onClick(item: View?) {
        filter.run {
            activity.run {
                // Rating keeps the label text as is, while any other filter wraps it in percent
                // signs, e.g. "Drama" becomes "%Drama%".
                val value = if (filter == FilterCategory.RATING) "${(item as TextView).text}"
                else  "%${ (item as TextView).text}%"
                moviesViewModel.filterParameters.run {
                    filterType = filter
                    filterVal = value
                }
                moviesViewModel.categoryChanged = true
                moviesViewModel.isFilterApplied = true
                // selectedCategory must be set before any tap, or the !! throws.
                moviesViewModel.moviesCategoryTrigger.value = selectedCategory!!.categoryId
                // The heading depends on filterParameters.withoutCategory: a fixed "filtered" title, or one
                // naming selectedCategory.
                if (moviesViewModel.filterParameters.withoutCategory) findViewById<TextView>(R.id.categoryNameTV).text =
                        resources.getString(R.string.filtered_movies)
                else findViewById<TextView>(R.id.categoryNameTV).text =
                    resources.getString(
                        R.string.filtered_items,
                        selectedCategory!!.categoryName)
                if(filterDialog!=null)
                    filterDialog!!.dismiss()
                updateContentState()
            }
        }
    }
}
