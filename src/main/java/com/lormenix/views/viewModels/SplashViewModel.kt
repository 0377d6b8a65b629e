/*
 * Exposes a read-only logged-in flag as LiveData for a splash screen to observe, backed by a
 * private mutable holder.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SplashViewModel (application: Application) : AndroidViewModel(application) {
    private val isLogged = MutableLiveData<Boolean>()
    val userIsLogged: LiveData<Boolean> get() = isLogged
}
