/*
 * Fetches details for the view model's current series id through its series info repository. It
 * publishes the outcome to loadState as loaded data, no result, or a failure carrying the
 * connection-error string.
 */
package app.ui.series.binding

import app.support.NetworkResult
import app.support.Result
import com.velvenor.app.MyApp
import com.velvenor.app.data.model.series.seriesInfo.SeriesInfo
import com.velvenor.app.ui.series.SeriesViewModel
import com.touro55vods.xtreme.R

class SeriesInfoLoadJob(private val seriesViewModel: SeriesViewModel) {
    suspend operator fun invoke() {
        // seriesId must be set before this job is invoked.
        val result: Result<SeriesInfo> = seriesViewModel.seriesInfoRepo.getSeriesInfo(
            seriesViewModel.seriesId!!
        )
        // A result that is neither success nor failure leaves loadState unchanged.
        if (result is Result.Success) {
            val seriesInfo = result.value
            // The value is stored even when null, so an empty success clears any previously held
            // info.
            seriesViewModel.seriesInfo = seriesInfo
            if (seriesInfo != null) {
                seriesViewModel.loadState.value = NetworkResult.Loaded(seriesInfo)
            } else {
                seriesViewModel.loadState.value = NetworkResult.NoResult.INSTANCE
            }
        } else if (result is Result.Failure) {
            seriesViewModel.loadState.value =
                NetworkResult.Failed(MyApp.instance.getString(R.string.connection_error))
        }
    }
}
