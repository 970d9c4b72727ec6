package com.velvenor.app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.PreferencesHelper
import app.repository.HomeRepo
import app.support.NetworkResult
import kotlinx.coroutines.Job

/**
 * State of the settings upload that the settings dialog runs as SettingsLoadJob: the running job
 * (so a second request waits for it), the request's state, and where the returned settings go.
 */
class SettingsViewModel(
    val repo: HomeRepo,
    val preferences: PreferencesHelper
) : ViewModel() {
    @JvmField
    var settingsJob: Job? = null

    /**
     * One LiveData per view model: each request posts its state here.
     */
    @JvmField
    val settingsState = MutableLiveData<NetworkResult>()
}
