/*
 * Loads settings through the repository and publishes them on settingsState. The password and
 * language are copied into preferences only when the data flag is true. A false flag yields Idle,
 * and a failed call yields general_error.
 */
package app.viewmodel

import app.core.CoroutineUtils
import app.support.NetworkResult
import app.support.Result
import com.velvenor.app.MyApp
import com.velvenor.app.data.model.SettingsResponse
import com.velvenor.app.ui.SettingsViewModel
import com.touro55vods.xtreme.R

suspend fun SettingsLoadJob(vm: SettingsViewModel) {
    val res = CoroutineUtils.runSuspend { vm.repo.setSettings() }
    when (res) {
        is Result.Success -> {
            val response: SettingsResponse = res.value
            if (response.data) {
                vm.settingsState.value = NetworkResult.Loaded(response)
                // If settings is null, both preferences are set to null, because the safe calls
                // pass null through.
                vm.preferences.password = response.settings?.password
                vm.preferences.lang = response.settings?.lang
            } else
                vm.settingsState.value = NetworkResult.Idle.INSTANCE
        }
        is Result.Failure -> {
            vm.settingsState.value = NetworkResult.Failed(
                MyApp.getInstance().getString(
                    R.string.general_error
                )
            )
        }
    }
}
