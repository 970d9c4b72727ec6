package com.velvenor.app.ui.auth.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PreferencesHelper
import app.repository.ApiServiceHolder
import app.support.NetworkResult
import app.ui.auth.active.listeners.LoginJob
import com.network.connection.util.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activates the device with a code: LoginJob writes loginState, which the activation screen
 * observes as authState (one LiveData under two names).
 */
class AuthActiveViewModel(
    val authRepo: ApiServiceHolder,
    val preferences: PreferencesHelper
) : ViewModel() {
    val loginState = MutableLiveData<NetworkResult>()
    /**
     * The same object as loginState, only typed read-only for observers.
     */
    val authState: LiveData<NetworkResult> get() = loginState

    /** Without a connection nothing is sent and the state goes straight to Empty. */
    fun activate(code: String, mac: String, deviceId: String, name: String) {
        if (NetworkChecker.isConnected()) {
            // Set synchronously before the launch, so Loading always reaches observers before the
            // job's result.
            loginState.value = NetworkResult.Loading.INSTANCE
            // A new scope on the main thread, so clearing the view model does not cancel the
            // sign-in.
            CoroutineScope(Dispatchers.Main).launch {
                LoginJob(this@AuthActiveViewModel, code, mac, deviceId, name)
            }
        } else {
            loginState.value = NetworkResult.Empty.INSTANCE
        }
    }
}
