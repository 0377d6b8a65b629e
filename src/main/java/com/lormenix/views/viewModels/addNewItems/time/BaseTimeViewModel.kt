/*
 * Holds form state with no methods: the balance and selectedDays numbers, a whoIsOutList, and
 * three MutableLiveData whose posted values a view observes to show dialogs.
 */
package com.lormenix.views.viewModels.addNewItems.time

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormenix.api.models.createRequests.GeneralItemObject

class BaseTimeViewModel : ViewModel() {
    var balance: Double = 0.0
    var selectedDays: Double = 0.0
    var whoIsOutList: List<GeneralItemObject> = ArrayList()
    val showWhoIsOutDialogLiveData = MutableLiveData<List<GeneralItemObject>>()
    val showTotalTimeDialogLiveData = MutableLiveData<Pair<Double,Double>>()
    val showCalendarDialogLiveData = MutableLiveData<Pair<View,String>>()

}
