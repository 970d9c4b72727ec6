/*
 * Starts a SeriesFilterLoader for the filter category whose label matches the tapped text; that
 * text must be a key in FilterCategory.labelMap.
 */
package app.ui.series.binding

import android.view.View
import android.widget.TextView
import app.support.FilterCategory
import com.velvenor.app.ui.series.SeriesActivity

class TypeClickListener(private val activity: SeriesActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        SeriesFilterLoader(
            activity,
            FilterCategory.labelMap.get((view as TextView).text.toString())!!
        ).start()
    }
}
