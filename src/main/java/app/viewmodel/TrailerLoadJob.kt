/*
 * Fetches the trailer for the given id and publishes it on trailerState. The video is stored only
 * when data is true and a video is present; otherwise the state is Idle. A failed call yields
 * general_error.
 */
package app.viewmodel

import app.core.CoroutineUtils
import app.repository.getYoutubeTrailer
import app.support.NetworkResult
import app.support.Result
import com.velvenor.app.MyApp
import com.velvenor.app.data.model.TrailerModel
import com.velvenor.app.ui.TrailerViewModel
import com.touro55vods.xtreme.R

suspend fun TrailerLoadJob(vm: TrailerViewModel, id: String) {
    val res = CoroutineUtils.runSuspend { vm.repo.getYoutubeTrailer(id) }
    when (res) {
        is Result.Success -> {
            val trailer: TrailerModel = res.value
            if (trailer.data && trailer.video != null) {
                // Set before Loaded is published, so observers can already read trailerVideo.
                vm.trailerVideo = trailer.video
                vm.trailerState.value = NetworkResult.Loaded(trailer)
            } else
                vm.trailerState.value = NetworkResult.Idle.INSTANCE
        }
        is Result.Failure -> {
            vm.trailerState.value = NetworkResult.Failed(
                MyApp.getInstance().getString(R.string.general_error)
            )
        }
    }
}
