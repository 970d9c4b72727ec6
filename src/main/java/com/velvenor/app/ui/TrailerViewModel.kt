package com.velvenor.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.HomeRepo
import app.support.NetworkResult
import app.viewmodel.TrailerLoadJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Looks up a title's trailer video (TrailerLoadJob). The screens know the one result LiveData as
 * uiState, events, trailer or trailerState, and the video as url or trailerVideo.
 */
class TrailerViewModel(val repo: HomeRepo) : ViewModel() {
    @JvmField
    val uiState = MutableLiveData<NetworkResult>()
    /**
     * trailerState, events and trailer all return uiState itself, so a value posted under any name
     * reaches every observer.
     */
    val trailerState: MutableLiveData<NetworkResult> get() = uiState
    val events: LiveData<NetworkResult> get() = uiState
    val trailer: LiveData<NetworkResult> get() = uiState

    /** Set by the job just before it posts Loaded. */
    @JvmField
    var url: String? = null
    /**
     * No storage of its own: reading or writing trailerVideo reads or writes url.
     */
    var trailerVideo: String?
        get() = url
        set(value) {
            url = value
        }

    fun loadTrailer(id: String?) {
        // A new scope on the main thread, so clearing the view model does not cancel this launch.
        CoroutineScope(Dispatchers.Main).launch {
            // A null id throws NullPointerException here, inside the coroutine.
            TrailerLoadJob(this@TrailerViewModel, id!!)
        }
    }

    fun playTrailer(id: String?) = loadTrailer(id)
}
