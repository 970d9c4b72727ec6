package com.velvenor.app.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PreferencesHelper
import app.repository.HomeRepo
import app.support.NetworkResult
import app.viewmodel.auth.ActiveCodeJob
import com.network.connection.util.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Asks the backend for the activation code bound to this device (ActiveCodeJob); the job writes
 * activeCodeState, which the activation screen observes as result (one LiveData under two names).
 */
class GetActiveCodeVM(
    val repo: HomeRepo,
    val preferences: PreferencesHelper
) : ViewModel() {
    val activeCodeState = MutableLiveData<NetworkResult>()
    /**
     * The same object as activeCodeState, only typed read-only.
     */
    val result: LiveData<NetworkResult> get() = activeCodeState

    /** Without a connection nothing is sent and the state goes straight to Empty. */
    fun getActiveCode(uid: String) {
        if (NetworkChecker.isConnected()) {
            // Set synchronously before the launch, so observers always get Loading before any
            // result the job posts.
            activeCodeState.value = NetworkResult.Loading.INSTANCE
            // A new scope on the main thread, so clearing the view model does not cancel the
            // request.
            CoroutineScope(Dispatchers.Main).launch {
                ActiveCodeJob(this@GetActiveCodeVM, uid)
            }
        } else {
            activeCodeState.value = NetworkResult.Empty.INSTANCE
        }
    }
}
