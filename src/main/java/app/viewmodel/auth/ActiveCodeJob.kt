/*
 * Checks an activation code with the repository and publishes the result on activeCodeState. The
 * state is Loaded when the response status is true and invalid_auth when it is false. A failed
 * call yields general_error.
 */
package app.viewmodel.auth

import app.core.CoroutineUtils
import app.repository.checkActiveCode
import app.support.NetworkResult
import app.support.Result
import com.velvenor.app.MyApp
import com.velvenor.app.data.model.ActiveCodeResponse
import com.velvenor.app.ui.auth.GetActiveCodeVM
import com.touro55vods.xtreme.R

suspend fun ActiveCodeJob(vm: GetActiveCodeVM, code: String?) {
    // code is nullable in the signature but must be non-null here, or !! throws.
    val res = CoroutineUtils.runSuspend { vm.repo.checkActiveCode(code!!) }
    when (res) {
        is Result.Success -> {
            val activeCodeResponse: ActiveCodeResponse = res.value
            if (activeCodeResponse.status) {
                vm.activeCodeState.value = NetworkResult.Loaded(activeCodeResponse)
            } else {
                vm.activeCodeState.value =
                    NetworkResult.Failed(MyApp.getInstance().getString(R.string.invalid_auth))
            }
        }
        is Result.Failure -> {
            vm.activeCodeState.value = NetworkResult.Failed(
                MyApp.getInstance().getString(
                    R.string.general_error
                )
            )
        }
    }
}
