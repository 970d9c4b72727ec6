/*
 * Loads the details of the movie whose id is in viewModel.vodId and reports them through uiState,
 * keeping the result in vodInfo. The request runs inside CoroutineUtils.safeApiCall, and its
 * Failure becomes the connection error message.
 */
package app.movies.list

import app.core.CoroutineUtils
import app.repository.GetVodInfoCoroutine
import app.support.NetworkResult
import app.support.Result
import com.velvenor.app.MyApp
import com.velvenor.app.data.model.vodInfo.VodInfo
import com.velvenor.app.ui.movies.MoviesViewModel
import com.touro55vods.xtreme.R

class MovieInfoJob (
    private val viewModel:MoviesViewModel
) {
    suspend fun run() {
        // vodId is used as the stream id here and must be set before run.
        val id = viewModel.vodId!!
        val response = CoroutineUtils.safeApiCall { GetVodInfoCoroutine(viewModel.moviesInfoRepo, id)() as VodInfo }
        when (response) {
            is Result.Failure ->
                viewModel.uiState.value =
                    NetworkResult.Failed(MyApp.getInstance().getString(R.string.connection_error))
            is Result.Success -> {
                viewModel.vodInfo = response.value
                // A non-null result first posts the current movie's category id, if there is one,
                // to similarTrigger, then loads. A null result sets Idle instead.
                if (viewModel.vodInfo != null) {
                    viewModel.currentMovie?.categoryId?.let {
                       viewModel.similarTrigger.value = it
                    }
                    viewModel.uiState.value = NetworkResult.Loaded(viewModel.vodInfo)
                }
                else viewModel.uiState.value = NetworkResult.Idle.INSTANCE
            }
        }
    }
}
