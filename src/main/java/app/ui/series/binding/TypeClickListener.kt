package app.ui.series.binding

import android.view.View
import android.widget.TextView
import app.support.FilterCategory
import com.velvenor.app.ui.series.SeriesActivity

class TypeClickListener(private val activity: SeriesActivity) : View.OnClickListener {
    override fun onClick(i: View?) {
        // The tapped text must be a key in labelMap, otherwise the !! throws.
        SeriesFilterLoader(
            activity,
            FilterCategory.labelMap.get((i as TextView).text.toString())!!
        ).start()
    }
}
