/*
 * Holds one Boolean LiveData and no logic; its meaning comes from the code that sets and observes
 * it.
 */
package com.lormenix.views.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RefreshMyRequestsViewModel : ViewModel() {

    val refreshLiveData: MutableLiveData<Boolean> = MutableLiveData()

}
