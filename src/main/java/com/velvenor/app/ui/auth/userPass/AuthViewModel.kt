package com.velvenor.app.ui.auth.userPass

import androidx.lifecycle.ViewModel
import app.prefs.PreferencesHelper
import app.repository.ApiServiceHolder

/**
 * The user/password sign-in's view model: the DI graph builds it with the API holder and the
 * preferences; no screen of this build opens it.
 */
class AuthViewModel(
    val authRepo: ApiServiceHolder,
    val preferences: PreferencesHelper
) : ViewModel()
