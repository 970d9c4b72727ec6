package com.velvenor.app.ui.lanreLix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.RepositoryDependencies
import app.support.NetworkResult

/**
 * Holds what the parental lock's SetLockJob needs: the repository that sends a lock or unlock of a
 * category to the server, and the state the job posts its answer to.
 */
class SetLockVM(val repository: RepositoryDependencies) : ViewModel() {
    /**
     * Keeps the last answer between clicks; the activity reads its value right after each job run.
     */
    val state = MutableLiveData<NetworkResult>()
}
