/*
 * Exposes one Boolean LiveData shared by all observers of this ViewModel.
 */
package com.lormenix.views.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CancelDialogRefreshViewModel : ViewModel() {
    val optionsLiveData = MutableLiveData<Boolean>()
}
