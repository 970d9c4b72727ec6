/*
 * Applies a filter when a text option is tapped. The tapped text and filter type go into the view
 * model's filter parameters, and filtering is flagged on. The category trigger is then re-set to
 * the current category, the heading is updated, the filter dialog is closed and the panel state is
 * reset.
 */
package app.ui.series.binding

import android.view.View
import android.widget.TextView
import app.support.FilterCategory
import com.velvenor.app.ui.series.SeriesActivity
import com.touro55vods.xtreme.R

class FilterClickListener(
    private val filter: FilterCategory,
    private val activity: SeriesActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        var actualQuery: String?
        val newQuery = (view as TextView).text.toString()
        actualQuery =
            if (filter == FilterCategory.RATING) {
                // for rating it must match exactly
                newQuery
            } else {
                // For filters other than rating, the text is wrapped in percent signs, so "Drama"
                // becomes "%Drama%", a pattern that matches the text anywhere in a field.
                val builder = StringBuilder().append("%")
                builder.append(newQuery)
                builder.append("%")
                builder.toString()
            }

        // The parameters and flags are written before the trigger is set below, so they are
        // already in place when the trigger value changes.
        activity.seriesViewModel.filterParameters.filterType = filter
        activity.seriesViewModel.filterParameters.filterVal = actualQuery
        activity.seriesViewModel.categoryChanged = true
        activity.seriesViewModel.filterEnabled = true
        activity.seriesViewModel.seriesCategoryTrigger.value =
            activity.selectedCategory!!.categoryId
        // Depending on this flag, the heading shows a general filtered title or one that names the
        // selected category.
        if (activity.seriesViewModel.filterParameters.withoutCategory) {
            activity.findViewById<TextView>(R.id.categoryNameTV).text =
                activity.resources.getString(R.string.filtered_series)
        } else {
            activity.findViewById<TextView>(R.id.categoryNameTV).text =
                activity.resources.getString(
                    R.string.filtered_items,
                    activity.selectedCategory!!.categoryName
                )
        }
        if (activity.filterDialog != null) {
            activity.filterDialog!!.dismiss()
        }
        activity.resetPanelState()
    }
}
