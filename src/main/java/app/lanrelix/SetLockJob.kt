/*
 * Sends one lock setting through the view model's repository and publishes the outcome to
 * viewModel.state. run suspends, so it must be called from a coroutine. A failed call yields the
 * generic error string, and a completed call is split again on its data flag.
 */
package app.lanrelix

import android.util.Log
import app.repository.setLanreLix
import app.support.NetworkResult
import app.support.Result
import com.velvenor.app.MyApp
import com.velvenor.app.ui.lanreLix.SetLockVM
import com.touro55vods.xtreme.R

class SetLockJob (
    private val viewModel: SetLockVM,
    private val categoryId: Int,
    private val activeCode: String,
    private val type: String
) {
    suspend fun run() {
        val response = viewModel.repository.setLanreLix(
            categoryId, activeCode, type
        )
        when (response) {
            is Result.Failure ->
                viewModel.state.value = NetworkResult.Failed(MyApp.getInstance().getString(R.string.general_error))
            is Result.Success -> {
                val status = response.value
                Log.e("settingsResponse", status.data.toString())
                // A completed call can still be refused: true loads the whole response, and false
                // fails with the server's message.
                when (status.data) {

                    true -> viewModel.state.value = NetworkResult.Loaded(status)

                    false -> viewModel.state.value = NetworkResult.Failed(status.message)

                }
            }
        }
    }
}
