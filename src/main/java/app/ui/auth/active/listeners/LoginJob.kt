/*
 * Logs in with an activation code and publishes the outcome on the view model's loginState,
 * keeping a persisted failure counter in its preferences. When the counter stands at three, a code
 * reset runs first, then loginActive. A response with a message, or without an authorised active
 * user, bumps the counter and reports failure. A full success saves the credentials and server
 * URL, then clears the counter.
 */
package app.ui.auth.active.listeners

import android.util.Log
import app.core.CoroutineUtils
import app.repository.loginActive
import app.repository.resetCode
import app.support.NetworkResult
import app.support.Result
import com.velvenor.app.MyApp
import com.velvenor.app.data.model.login.LoginResponse
import com.velvenor.app.ui.auth.active.AuthActiveViewModel
import com.touro55vods.xtreme.R

suspend fun LoginJob(
    vm: AuthActiveViewModel,
    code: String,
    username: String,
    password: String,
    deviceKey: String
) {

    // After exactly three failed logins the code is reset before the next attempt; the reset
    // result, or its failure, is ignored and the counter is not cleared here.
    Log.e("loginErrorsCount", vm.preferences.loginErrorsCount.toString())
    if (vm.preferences.loginErrorsCount == 3) {
        CoroutineUtils.safeApiCall {
            vm.authRepo.resetCode(
                code,
                username,
                password,
                deviceKey
            )
        }
    }
    // The login runs whether or not the reset above succeeded.
    val res =
        CoroutineUtils.runSuspend {
            vm.authRepo.loginActive(
                code, username,
                password, deviceKey
            )
        }
    when (res) {
        is Result.Success -> {
            val loginResponse: LoginResponse = res.value

            // Any non-null message counts as a failure, and userInfo is not inspected in that
            // case.
            if (loginResponse.message != null) {
                vm.preferences.loginErrorsCount++
                vm.loginState.setValue(NetworkResult.Failed(loginResponse.message))
            } else {
                // All three checks must hold: auth is present and equals 1, and status is exactly
                // "Active". Anything else, including a null userInfo, falls to the invalid_auth
                // branch.
                if (loginResponse.userInfo?.auth != null && loginResponse.userInfo.auth == 1 &&
                    loginResponse.userInfo.status == "Active"
                ) {
                    vm.preferences.setString("activeCode", code)
                    vm.preferences.setString("userName", loginResponse.userInfo.username)
                    vm.preferences.setString("password", loginResponse.userInfo.password)
                    // Stored as protocol + "://" + url + ":" + port. A null serverInfo throws on
                    // !! after the first three strings are saved and before loginState changes.
                    vm.preferences.setString(
                        "Url",
                        loginResponse.serverInfo!!.serverProtocol + "://" +
                                loginResponse.serverInfo.url + ":" +
                                loginResponse.serverInfo.port
                    )
                    vm.preferences.setString("ExpireDate", loginResponse.userInfo.expDate)
                    vm.loginState.setValue(NetworkResult.Loaded(loginResponse))
                    // Only a full success clears the counter; for example, two failures followed
                    // by a success leave it at 0.
                    vm.preferences.loginErrorsCount = 0
                } else {
                    vm.preferences.loginErrorsCount++
                    vm.loginState.setValue(
                        NetworkResult.Failed(
                            MyApp.getInstance().getString(R.string.invalid_auth)
                        )
                    )
                }
            }
        }
        is Result.Failure -> {
            // A transport failure leaves the error count unchanged; observers see general_error.
            vm.loginState.setValue(
                NetworkResult.Failed(
                    MyApp.getInstance().getString(R.string.general_error)
                )
            )
        }
    }
}
