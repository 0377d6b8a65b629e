/*
 * Holds the data behind the screen for adding a new request. It builds request lists and titles
 * from an AddNewGeneralElementsContract through AddNewGeneralUiDataStrategy. It also loads active
 * request types and pay request settings from RestApi repositories into private MutableLiveData,
 * which it exposes as read-only LiveData. Observers of the get* properties receive values only
 * after getActiveRequests or checkPayOptions has been called.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.requests.RequestsActive
import com.lormenix.api.models.settings.PayRequestSettingsItem
import com.lormenix.utils.Resource
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.fragments.addnew.itemClickFragment.AddNewGeneralElementsContract
import com.lormenix.views.fragments.addnew.itemClickFragment.AddNewGeneralUiDataStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddNewFragmentsViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Pay request settings. An ERROR result sets this to an empty list, so observers still receive
     * a value.
     */
    private val payRequests = MutableLiveData<List<PayRequestSettingsItem>>()
    val getPayRequests: LiveData<List<PayRequestSettingsItem>> = payRequests

    /**
     * Active request lists, one per category (HR, time and pay), filled by getActiveRequests and
     * usable as the activeList argument of getActiveRequestList.
     */
    private val activeHr = MutableLiveData<List<RequestsActive>>()
    val getActiveHr: LiveData<List<RequestsActive>> = activeHr

    private val activeTime = MutableLiveData<List<RequestsActive>>()
    val getActiveTime: LiveData<List<RequestsActive>> = activeTime

    private val activePay = MutableLiveData<List<RequestsActive>>()
    val getActivePay: LiveData<List<RequestsActive>> = activePay




    /**
     * A new AddNewGeneralUiDataStrategy is built on every call, so nothing is cached between
     * calls.
     */
    fun getRequestList(uiDataStrategy: AddNewGeneralElementsContract): List<RequestsItems> {
        // Create a UiDataStrategy using the provided UiDataStrategy instance
        val uiDataStrategyInstance = AddNewGeneralUiDataStrategy(uiDataStrategy)

        // Get the list of requests using the UiDataStrategy instance
        return uiDataStrategyInstance.requestList
    }

    /**
     * Each item is kept if any active entry's type, converted by getNumTypeByString, equals the
     * item's type. For example, if the active types all map to 2, only items of type 2 remain. An
     * empty activeList returns an empty list.
     */
    fun getActiveRequestList(uiDataStrategy: AddNewGeneralElementsContract, activeList: List<RequestsActive>): List<RequestsItems> {
        // Create a UiDataStrategy using the provided UiDataStrategy instance
        val uiDataStrategyInstance = AddNewGeneralUiDataStrategy(uiDataStrategy)

        // Keep only the requests whose type the active list names
        return uiDataStrategyInstance.requestList.filter { items ->
            activeList.any { active -> RequestsItems.getNumTypeByString(active.type) == items.type }
        }
    }

    /**
     * Returns the Pair of Int values the strategy provides, without changing them.
     */
    fun getTitleAndDescription(uiDataStrategy: AddNewGeneralElementsContract): Pair<Int, Int> {
        // Create a UiDataStrategy using the provided UiDataStrategy instance
        val uiDataStrategyInstance = AddNewGeneralUiDataStrategy(uiDataStrategy)

        // Get the title and description from the UiDataStrategy instance
        return uiDataStrategyInstance.titleAndDescription
    }


    /**
     * Starts the three repository calls one after another inside the IO dispatcher, and each
     * result arrives through its callback. Only the HR call falls back to an empty list on ERROR.
     * A failed time or pay call leaves its previous value, which is null if nothing has loaded
     * yet.
     */
    suspend fun getActiveRequests(){
        val requestSettingsRepository = RestApi.getInstance(getApplication()).requestSettingsRepository(getApplication())
        withContext(Dispatchers.IO) {
            requestSettingsRepository.getActiveHr {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The !! requires every SUCCESS result to carry data, because a null
                        // throws here.
                        activeHr.value = it.data!!
                    }
                    Resource.Status.ERROR -> {
                        // On failure the active HR requests fall back to an empty list
                        activeHr.value = ArrayList()
                    }
                    else -> { }
                }
            }
            requestSettingsRepository.getActiveTime {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        activeTime.value = it.data!!
                    }
                    else -> { }
                }
            }
            requestSettingsRepository.getActivePay {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        activePay.value = it.data!!
                    }
                    else -> { }
                }
            }
        }
    }


    /**
     * Only SUCCESS and ERROR change payRequests, and any other status is ignored. On SUCCESS the
     * data is assigned as it is, which may be null.
     */
    fun checkPayOptions(){
        RestApi.getInstance(getApplication()).payRequestsRepository(getApplication()).payRequestSettings{ it ->
            if (it.status == Resource.Status.SUCCESS) {
                payRequests.value = it.data
            }else if (it.status == Resource.Status.ERROR) {
                payRequests.value = ArrayList()
            }
        }
    }



}
