/*
 * Holds LiveData that every observer of one instance of this ViewModel shares: task and request
 * counts, refresh flags, the selected employee, profile details and the active request filter. A
 * value set through any holder reaches all observers of the same instance.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lormenix.models.Items
import com.lormenix.models.profile.PublicProfile
import com.lormenix.views.models.FilterRequestsItem
import com.lormenix.views.models.dashboard.PersonalDisplayItem

class SharedViewModel : ViewModel() {
    val taskCount: MutableLiveData<Int> = MutableLiveData()
    val freshTimeSheet = MutableLiveData<Boolean>()
    val requestCount = MutableLiveData<Int>()
    val refreshList = MutableLiveData<Boolean>()

    val liveData: MutableLiveData<PersonalDisplayItem> = MutableLiveData()

    val personalDetails = MutableLiveData<PublicProfile>()

    val selectedEmployee = MutableLiveData<Items>()

    /**
     * This is a var, so replacing it would detach current observers; setFilter posts into the
     * existing instance instead.
     */
    var activeFilterItem = MutableLiveData<FilterRequestsItem>()
    /**
     * postValue permits background-thread calls; if several posts land before the main thread
     * runs, observers see only the last.
     */
    fun setFilter(filterItem: FilterRequestsItem) {
        activeFilterItem.postValue(filterItem)
    }

}
