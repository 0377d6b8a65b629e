/*
 * Holds the state for the people screens: a paged employee list, the org chart, birthdays,
 * anniversaries, custom events and who is in or out, each result kept in its own LiveData. Each
 * fetch method launches a coroutine in viewModelScope and hands the repository a callback that
 * posts the Resource it receives into the matching LiveData. Many of these methods post a loading
 * Resource first. The active FilterItem is shared state: the people, birthday, anniversary,
 * remote-work and who-is-out requests read its selectedFromList and text when they run, to build
 * the filter map. People paging keeps its page counters and accumulated list in
 * pagingLiveDataPeople, which fetchPeople, loadMorePeople and parsePeople update in turn, while
 * several underscored sources are exposed through distinctUntilChanged views.
 */
package com.lormenix.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.api.models.people.PeopleResponse
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.models.GeneralItems
import com.lormenix.models.TeamHeads
import com.lormenix.models.events.CustomEventsResponse
import com.lormenix.models.events.Event
import com.lormenix.models.people.WhoIsOverview
import com.lormenix.models.profile.Employee
import com.lormenix.paging.CustomPagingLiveData
import com.lormenix.paging.PagingLiveData
import com.lormenix.repository.PeopleRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.Resource
import com.lormenix.utils.TextUtil
import com.lormenix.views.listeners.LoadingListener
import com.lormenix.views.models.FilterItem
import com.lormenix.views.models.PeopleDisplayItem
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every network call goes through this repository, which reports back through a callback lambda
 * rather than a return value.
 */
class PeopleViewModel(val repository: PeopleRepository) : ViewModel() {


    /**
     * A var with a setter: fetchPeople, loadMorePeople and parsePeople read the field when they
     * run, so after setPagingLiveDataPeople they update the new object, and observers of the old
     * one get nothing more.
     */
    internal var pagingLiveDataPeople: CustomPagingLiveData<Resource<List<PeopleDisplayItem>>> =
        CustomPagingLiveData<Resource<List<PeopleDisplayItem>>>()
    internal var orgChartLiveData = MutableLiveData<Resource<TeamHeads>>()
    internal var advanceBirthdayLiveData = MutableLiveData<Resource<BirthdayResponse>>()
    internal var todayBirthdayLiveData = MutableLiveData<Resource<BirthdayResponse>>()
    internal var advanceAnniversariesLiveData = MutableLiveData<Resource<AnniversaryResponse>>()
    internal var todayAnniversariesLiveData = MutableLiveData<Resource<AnniversaryResponse>>()
    internal var _whoIsOutLiveData = MutableLiveData<Resource<List<WhoIsOutItem>>>()
    internal var whoIsAbsentLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    internal var whoIsPresentLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    internal var whoisOutOverViewLiveData = MutableLiveData<Resource<ArrayList<WhoIsOverview>>>()
    internal val _whoisInOverViewLiveData = MutableLiveData<Resource<ArrayList<WhoIsOverview>>>()
    /**
     * Observers reach this view through getWhoisInOverViewLiveData. distinctUntilChanged drops any
     * posted overview that equals the value it last delivered.
     */
    private val whoisInOverViewLiveData: LiveData<Resource<ArrayList<WhoIsOverview>>> =
        _whoisInOverViewLiveData.distinctUntilChanged()
    internal val _advanceCustomEventsLiveData = MutableLiveData<Resource<CustomEventsResponse>>()
    internal val advanceCustomEventsLiveData: LiveData<Resource<CustomEventsResponse>> =
        _advanceCustomEventsLiveData.distinctUntilChanged()
    internal val _todayCustomEventsLiveData = MutableLiveData<Resource<CustomEventsResponse>>()
    internal val todayCustomEventsLiveData: LiveData<Resource<CustomEventsResponse>> =
        _todayCustomEventsLiveData.distinctUntilChanged()
    private val _createCustomEventLiveData = MutableLiveData<Resource<Event>>()
    private val createCustomEventLiveData: LiveData<Resource<Event>> =
        _createCustomEventLiveData.distinctUntilChanged()
    internal val _whoIsSickLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    internal val whoIsSickLiveData: LiveData<Resource<GeneralItems<Employee>>> =
        _whoIsSickLiveData.distinctUntilChanged()
    internal val _whoIsOnVacationLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    internal val whoIsOnVacationLiveData: LiveData<Resource<GeneralItems<Employee>>> =
        _whoIsOnVacationLiveData.distinctUntilChanged()
    internal val _whoIsOnSpecialLeaveLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    internal val whoIsOnSpecialLeaveData: LiveData<Resource<GeneralItems<Employee>>> =
        _whoIsOnSpecialLeaveLiveData.distinctUntilChanged()
    internal val _whoIsOnUnpaidLeaveLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    internal val whoIsOnUnpaidLeaveLiveData: LiveData<Resource<GeneralItems<Employee>>> =
        _whoIsOnUnpaidLeaveLiveData.distinctUntilChanged()
    internal val _whoIsBusinessTripLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    // Each answer is handed on, even one equal to the last: the who's-in screen hides this section by hand.
    internal val whoIsBusinessTripLiveData: LiveData<Resource<GeneralItems<Employee>>> = _whoIsBusinessTripLiveData
    internal val _whoIsOnRemoteWorkLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    internal val whoIsOnRemoteWorkLiveData: LiveData<Resource<GeneralItems<Employee>>> =
        _whoIsOnRemoteWorkLiveData.distinctUntilChanged()
    internal val _whoIsInOfficeTripLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    internal val whoIsInOfficeTripLiveData: LiveData<Resource<GeneralItems<Employee>>> =
        _whoIsInOfficeTripLiveData.distinctUntilChanged()
    internal val _whoisInLiveData = MutableLiveData<Resource<GeneralItems<Employee>>>()
    private val whoisInLiveData: LiveData<Resource<GeneralItems<Employee>>> =
        _whoisInLiveData.distinctUntilChanged()




    /*Who Out*/
    internal var pagingLiveDataRemoteWork = PagingLiveData<List<PeopleDisplayItem>>()
    /**
     * This starts as the same object as _whoIsOutLiveData. getWhoisOut posts to _whoIsOutLiveData
     * and fetchWhoIsOut posts to this field, so both results reach the same observers only until
     * setWhoIsOutLiveData swaps this reference.
     */
    internal var whoIsOutLiveData : MutableLiveData<Resource<List<WhoIsOutItem>>> = _whoIsOutLiveData
    private var peopleJob: Job? = null
    private var whoIsOutJob: Job? = null
    private var birthdayJob: Job? = null
    private var anniversaryJob: Job? = null
    /**
     * fetchRemoteWork stores its coroutine here so that the next call can cancel it.
     */
    private var remoteWorkJob: Job? = null



    //filter items settings
    private val _activeFilterItem = MutableLiveData<FilterItem>(FilterItem("",""))
    internal var activeFilterItem : MutableLiveData<FilterItem> = _activeFilterItem
    /**
     * Only parsePeople writes this, and only on a fresh load, using the server's pagination total
     * or 0 when that total is absent.
     */
    private var totalLiveData =  MutableLiveData<Int>()
    /**
     * parsePeople also uses this object as the monitor it notifies on after every response.
     */
    internal var totalAll =  MutableLiveData<Int>()
    internal var totalWhoIsOut =  MutableLiveData<Int>()
    private var totalBirthday =  MutableLiveData<Int>()
    internal var totalAnniversary =  MutableLiveData<Int>()
    internal var totalRemoteWork =  MutableLiveData<Int>()

    fun getPagingLiveDataPeople(): CustomPagingLiveData<Resource<List<PeopleDisplayItem>>> {
        return pagingLiveDataPeople
    }

    fun setPagingLiveDataPeople(pagingLiveDataPeople: CustomPagingLiveData<Resource<List<PeopleDisplayItem>>>) {
        this.pagingLiveDataPeople = pagingLiveDataPeople
    }

    fun getWhoisInOverViewLiveData(): LiveData<Resource<ArrayList<WhoIsOverview>>> {
        return whoisInOverViewLiveData
    }

    fun getAdvanceCustomEventsLiveData(): LiveData<Resource<CustomEventsResponse>> {
        return advanceCustomEventsLiveData
    }

    fun getTodayCustomEventsLiveData(): LiveData<Resource<CustomEventsResponse>> {
        return todayCustomEventsLiveData
    }

    fun getCreateCustomEventLiveData(): LiveData<Resource<Event>> {
        return createCustomEventLiveData
    }

    fun getWhoIsSickLiveData(): LiveData<Resource<GeneralItems<Employee>>> {
        return whoIsSickLiveData
    }

    fun getWhoIsOnVacationLiveData(): LiveData<Resource<GeneralItems<Employee>>> {
        return whoIsOnVacationLiveData
    }

    fun getWhoIsOnSpecialLeaveData(): LiveData<Resource<GeneralItems<Employee>>> {
        return whoIsOnSpecialLeaveData
    }

    fun getWhoIsOnUnpaidLeaveLiveData(): LiveData<Resource<GeneralItems<Employee>>> {
        return whoIsOnUnpaidLeaveLiveData
    }

    fun getWhoIsBusinessTripLiveData(): LiveData<Resource<GeneralItems<Employee>>> {
        return whoIsBusinessTripLiveData
    }

    fun getWhoIsOnRemoteWorkLiveData(): LiveData<Resource<GeneralItems<Employee>>> {
        return whoIsOnRemoteWorkLiveData
    }

    fun getWhoIsInOfficeTripLiveData(): LiveData<Resource<GeneralItems<Employee>>> {
        return whoIsInOfficeTripLiveData
    }

    fun getWhoisInLiveData(): LiveData<Resource<GeneralItems<Employee>>> {
        return whoisInLiveData
    }

    fun getPagingLiveDataRemoteWork(): PagingLiveData<List<PeopleDisplayItem>> {
        return pagingLiveDataRemoteWork
    }

    fun setPagingLiveDataRemoteWork(pagingLiveDataRemoteWork: PagingLiveData<List<PeopleDisplayItem>>) {
        this.pagingLiveDataRemoteWork = pagingLiveDataRemoteWork
    }

    fun getWhoIsOutLiveData(): MutableLiveData<Resource<List<WhoIsOutItem>>> {
        return whoIsOutLiveData
    }

    fun setWhoIsOutLiveData(whoIsOutLiveData: MutableLiveData<Resource<List<WhoIsOutItem>>>) {
        this.whoIsOutLiveData = whoIsOutLiveData
    }

    fun getActiveFilterItem(): MutableLiveData<FilterItem> {
        return activeFilterItem
    }

    fun setActiveFilterItem(activeFilterItem: MutableLiveData<FilterItem>) {
        this.activeFilterItem = activeFilterItem
    }

    fun getTotalLiveData(): MutableLiveData<Int> {
        return totalLiveData
    }

    fun setTotalLiveData(totalLiveData: MutableLiveData<Int>) {
        this.totalLiveData = totalLiveData
    }

    fun getTotalAll(): MutableLiveData<Int> {
        return totalAll
    }

    fun setTotalAll(totalAll: MutableLiveData<Int>) {
        this.totalAll = totalAll
    }

    fun getTotalWhoIsOut(): MutableLiveData<Int> {
        return totalWhoIsOut
    }

    fun setTotalWhoIsOut(totalWhoIsOut: MutableLiveData<Int>) {
        this.totalWhoIsOut = totalWhoIsOut
    }

    fun getTotalBirthday(): MutableLiveData<Int> {
        return totalBirthday
    }

    fun setTotalBirthday(totalBirthday: MutableLiveData<Int>) {
        this.totalBirthday = totalBirthday
    }

    fun getTotalAnniversary(): MutableLiveData<Int> {
        return totalAnniversary
    }

    fun setTotalAnniversary(totalAnniversary: MutableLiveData<Int>) {
        this.totalAnniversary = totalAnniversary
    }

    fun getTotalRemoteWork(): MutableLiveData<Int> {
        return totalRemoteWork
    }

    fun setTotalRemoteWork(totalRemoteWork: MutableLiveData<Int>) {
        this.totalRemoteWork = totalRemoteWork
    }

    /**
     * postValue applies the filter later on the main thread. A fetch made right after this call
     * can still read the old filter. The write goes to _activeFilterItem, which the fetch methods
     * see only while activeFilterItem still refers to it.
     */
    fun setFilter(filterItem :FilterItem){
        _activeFilterItem.postValue(filterItem)
    }


    /**
     * Passes null where fetchWhoIsOut passes the filter map, and the pair's first and second
     * values where that method passes today's date twice. No loading state is posted.
     */
    fun getWhoisOut(userId: Int, dates: Pair<String, String>) {
        viewModelScope.launch {
            repository.getWhoIsOut(
                userId,
                null,
                dates.first,
                dates.second,
                { _whoIsOutLiveData.postValue(it) }
            )
        }
    }

    /**
     * Fetches only when the paging object reports more data. Otherwise nothing is requested and
     * false is returned.
     */
    fun loadMorePeople(): Boolean {
        val thereIsMoreData = pagingLiveDataPeople.thereIsMoreData()
        if (thereIsMoreData) {
            fetchPeople(true)
        }
        return thereIsMoreData
    }

    /**
     * Posts loading first (keeping the list held so far when loading more, as parsePeople appends
     * to it), then loads in viewModelScope. The returned object is the same one held in
     * pagingLiveDataPeople, so it can be observed before the result arrives.
     */
    fun fetchPeople(isLoadingMore: Boolean): CustomPagingLiveData<Resource<List<PeopleDisplayItem>>> {

        // A fresh load sets loading with null data, which drops the list held so far. Loading more
        // carries the current list, so 20 shown items stay in the value while the next page loads.
        pagingLiveDataPeople.setValues(Resource.loading(pagingLiveDataPeople.value?.data?.takeIf { isLoadingMore }))


        Log.i("PEOPLETAG"," People "+(activeFilterItem.value?.selectedFromList ?: ""))
        viewModelScope.launch {
            // A fresh load asks for the first page; loading more asks for the page parsePeople stored as next.
            repository.getPeople(TextUtil.getHashMapFilter(activeFilterItem.value?.selectedFromList ?: "",activeFilterItem.value?.text?: ""), if (isLoadingMore) pagingLiveDataPeople.currentPage else 1, { parsePeople(pagingLiveDataPeople, it, isLoadingMore) })
        }

        return pagingLiveDataPeople
    }

    /**
     * Posts loading with no data, then the repository's result. Every call returns the same
     * LiveData, so a repeated call re-fetches into one stream.
     */
    fun getOrgChart(): LiveData<Resource<TeamHeads>> {
        orgChartLiveData.postValue(Resource.loading(null))
        viewModelScope.launch {
            repository.getOrgChart({ orgChartLiveData.postValue(it) })
        }
        return orgChartLiveData
    }



    /**
     * Turns a page response into display items and merges them into the given paging LiveData. A
     * status other than SUCCESS or ERROR leaves the page counters, the total and the list
     * untouched. The notify at the end still runs on every call.
     */
    internal fun parsePeople(
        pagingLiveData: CustomPagingLiveData<Resource<List<PeopleDisplayItem>>>,
        response: Resource<PeopleResponse>,
        isLoadingMore: Boolean
    ) {

        if (response.status == Resource.Status.SUCCESS || response.status == Resource.Status.ERROR) {
            // A response with no data or no pagination stores 0 pages, and by the next step
            // currentPage 1.
            pagingLiveData.pages = response.data?.pagination?.pages ?: 0
            // The stored page is one past the page the server reported, on a first load too.
            // Example: a reported currentPage of 2 stores 3.
            pagingLiveData.currentPage = (response.data?.pagination?.currentPage ?: 0) + 1


            // When loading more, the total posted by the first page stays as it was.
            if (!isLoadingMore){
                totalLiveData.postValue(response.data?.pagination?.total ?: 0)
            }



            // A next page is appended to the list the LiveData already holds; a fresh load (a new
            // filter or search) starts a new list. Example: 20 loaded items plus a 20-item page gives 40.
            val list =
                (pagingLiveData.value?.data?.takeIf { isLoadingMore }
                    ?: ArrayList()) + TextUtil.transformPeopleItems(response.data?.requestItems?.toList() ?: listOf())


            // Status and message come straight from the response. An ERROR while loading more with
            // null data keeps the earlier items and appends nothing, so 20 items stay 20.
            pagingLiveData.setValues(
                Resource(
                    response.status,
                    list,
                    response.message
                )
            )
        }
        // Casting to java.lang.Object reaches notify, which Kotlin's Any does not expose, and
        // synchronized takes the monitor that notify requires. It wakes at most one thread waiting
        // on this same object and does nothing when no thread waits. setTotalAll can change which
        // object that is.
        synchronized(totalAll){
            (totalAll as Object).notify()
        }

    }


    /**
     * Sends the filter and tomorrow's date, which LocalDate takes from the system clock's default
     * zone and formats as ISO-8601 text. getTodayBirthDays differs only in sending today's date to
     * getBirthdaysByDate.
     */
    fun getAdvanceBirthDays(): LiveData<Resource<BirthdayResponse>> {
        advanceBirthdayLiveData.postValue(Resource.loading())
        viewModelScope.launch {

            repository.getAdvanceBirthdays(TextUtil.getHashMapFilter(
                activeFilterItem.value?.selectedFromList ?: "",
                activeFilterItem.value?.text ?: ""
            ), LocalDate.now().plusDays(1).toString(),{ advanceBirthdayLiveData.postValue(it) })
        }
        return advanceBirthdayLiveData
    }


    fun getTodayBirthDays(): LiveData<Resource<BirthdayResponse>> {
        todayBirthdayLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getBirthdaysByDate(TextUtil.getHashMapFilter(
                activeFilterItem.value?.selectedFromList ?: "",
                activeFilterItem.value?.text ?: ""
            ), LocalDate.now().toString(),{ todayBirthdayLiveData.postValue(it) })
        }
        return todayBirthdayLiveData
    }

    /**
     * Uses the same filter and tomorrow's date as getAdvanceBirthDays. Here, though, loading is
     * posted from inside the coroutine rather than before launch.
     */
    fun getAdvanceAnniversaries(): LiveData<Resource<AnniversaryResponse>> {
        viewModelScope.launch {
            advanceAnniversariesLiveData.postValue(Resource.loading())
            Log.i("PEOPLETAG"," Ann  "+(activeFilterItem.value?.selectedFromList ?: ""))
            repository.getAdvanceAnniversaries(TextUtil.getHashMapFilter(activeFilterItem.value?.selectedFromList ?: "",activeFilterItem.value?.text?: ""),LocalDate.now().plusDays(1).toString(),{ advanceAnniversariesLiveData.postValue(it) })
        }
        return advanceAnniversariesLiveData
    }

    /**
     * Mirrors getAdvanceAnniversaries but sends today's date to getAdvanceAnniversariesByDate.
     */
    fun getTodayAnniversaries(): LiveData<Resource<AnniversaryResponse>> {
        viewModelScope.launch {
            todayAnniversariesLiveData.postValue(Resource.loading())
            Log.i("PEOPLETAG"," Ann  "+(activeFilterItem.value?.selectedFromList ?: ""))
            repository.getAdvanceAnniversariesByDate(TextUtil.getHashMapFilter(activeFilterItem.value?.selectedFromList ?: "",activeFilterItem.value?.text?: ""),LocalDate.now().toString(),{ todayAnniversariesLiveData.postValue(it) })
        }
        return todayAnniversariesLiveData
    }


    /**
     * Custom events send no filter, only the date. Observers read them through
     * advanceCustomEventsLiveData, which skips a result equal to the last one.
     * getTodayCustomEvents does the same with today's date.
     */
    fun getAdvanceCustomEvents() {
        _advanceCustomEventsLiveData.postValue(Resource.loading())

        viewModelScope.launch {
            repository.getAdvanceCustomEvents( LocalDate.now().plusDays(1).toString(),{ _advanceCustomEventsLiveData.postValue(it) })
        }
    }

    fun getTodayCustomEvents() {
        _todayCustomEventsLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getCustomEventsByDate( LocalDate.now().toString(),{ _todayCustomEventsLiveData.postValue(it) })
        }
    }


    /**
     * The action is fixed to WHO_NEEDS_TO_IN and no loading is posted. The result reaches
     * observers through getWhoisInLiveData's distinct view.
     */
    fun getWhoNeedsCheckIn(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getWhoIsNew(
                AppEnums.INActions.WHO_NEEDS_TO_IN.value,
                params,
                { _whoisInLiveData.postValue(it) }
            )
        }
    }

    /**
     * The caller picks the action, so this method can request any INActions value, and the answer
     * always lands in the business-trip LiveData.
     */
    fun getWhoIsOnBusinessTrip(inAction: AppEnums.INActions, params: Map<String, String>) {

        viewModelScope.launch {
            repository.getWhoIsNew(
                inAction.value,
                params,
                { _whoIsBusinessTripLiveData.postValue(it) }
            )
        }
    }



    /**
     * Same shape as getWhoIsOnBusinessTrip and getWhoIsInOffice; only the LiveData that receives
     * the result differs.
     */
    fun getWhoIsOnRemoteWork(inAction: AppEnums.INActions, params: Map<String, String>) {
        viewModelScope.launch {
            repository.getWhoIsNew(
                inAction.value,
                params,
                { _whoIsOnRemoteWorkLiveData.postValue(it) }
            )
        }
    }

    fun getWhoIsInOffice(inAction: AppEnums.INActions, params: Map<String, String>) {
        viewModelScope.launch {
            repository.getWhoIsNew(
                inAction.value,
                params,
                { _whoIsInOfficeTripLiveData.postValue(it) }
            )
        }
    }


    /**
     * The sick, vacation, special-leave and unpaid-leave requests all send WHO_IS_OUT. They differ
     * only in the params the caller supplies and in the LiveData each result is posted to.
     */
    fun getWhoIsSick(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getWhoIsNew(
                AppEnums.INActions.WHO_IS_OUT.value,
                params,
                { _whoIsSickLiveData.postValue(it) }
            )
        }
    }

    fun getWhoIsOnVacation(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getWhoIsNew(
                AppEnums.INActions.WHO_IS_OUT.value,
                params,
                { _whoIsOnVacationLiveData.postValue(it) }
            )
        }
    }

    fun getWhoIsOnSpecialLeave(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getWhoIsNew(
                AppEnums.INActions.WHO_IS_OUT.value,
                params,
                { _whoIsOnSpecialLeaveLiveData.postValue(it) }
            )
        }
    }

    fun getWhoIsOnUnpaidLeave(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getWhoIsNew(
                AppEnums.INActions.WHO_IS_OUT.value,
                params,
                { _whoIsOnUnpaidLeaveLiveData.postValue(it) }
            )
        }
    }

    /**
     * No loading state is posted, so observers of the distinct view see only results.
     */
    fun getWhoIsInOverView() {
        viewModelScope.launch {
            repository.getWhoIsOverview(
                AppEnums.INActions.WHO_IS_IN.value,
                { _whoisInOverViewLiveData.postValue(it) }
            )
        }
    }

    /**
     * Unlike the in-overview, this LiveData has no distinctUntilChanged view, so every posted
     * value reaches observers, loading included.
     */
    fun getWhoIsOutOverView(): LiveData<Resource<ArrayList<WhoIsOverview>>> {
        viewModelScope.launch {
            whoisOutOverViewLiveData.postValue(Resource.loading())
            repository.getWhoIsOverview(
                AppEnums.INActions.WHO_IS_OUT.value,
                { whoisOutOverViewLiveData.postValue(it) }
            )
        }
        return whoisOutOverViewLiveData
    }




    /**
     * Before starting a new coroutine, cancels the earlier one if it is still active. The user id
     * comes from UserInfo, and today's request date from DateUtils is sent as both dates.
     */
    private fun fetchRemoteWork() {
        if (remoteWorkJob != null) {
            if (remoteWorkJob!!.isActive) {
                remoteWorkJob!!.cancel()
            }
        }

        remoteWorkJob = viewModelScope.launch {
            repository.getRemoteWork(
                UserInfo.getUser().id,
                TextUtil.getHashMapFilter(
                    activeFilterItem.value?.selectedFromList ?: "",
                    activeFilterItem.value?.text ?: ""
                ),
                DateUtils.getDateNowForRequest(),
                DateUtils.getDateNowForRequest(),
                { }
            )
        }
    }



    /**
     * Sends the active filter map and today's date twice. The callback reads whoIsOutLiveData when
     * the result arrives, so a setWhoIsOutLiveData call in between sends the result to the new
     * object, not to the one returned here.
     */
    fun fetchWhoIsOut(userId:Int): LiveData<Resource<List<WhoIsOutItem>>> {
        Log.i("PEOPLETAG"," WHO OUT "+(activeFilterItem.value?.selectedFromList ?: ""))

        viewModelScope.launch {
            repository.getWhoIsOut(
                userId,
                TextUtil.getHashMapFilter(
                    activeFilterItem.value?.selectedFromList ?: "",
                    activeFilterItem.value?.text ?: ""
                ),
               DateUtils.getDateNowForRequest(),
                DateUtils.getDateNowForRequest(),
                { whoIsOutLiveData.postValue(it) }
            )
        }
        return whoIsOutLiveData
    }

    /**
     * Takes no filter or date. It posts loading, then the repository's result, into the same
     * LiveData it returns. getWhoIsOutPresent follows the same pattern for present employees.
     */
    fun getWhoIsOutAbsent(): LiveData<Resource<GeneralItems<Employee>>> {
        whoIsAbsentLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getWhoIsAbsent(
                { whoIsAbsentLiveData.postValue(it) }
            )
        }
        return whoIsAbsentLiveData
    }

    fun getWhoIsOutPresent(): LiveData<Resource<GeneralItems<Employee>>> {
        whoIsPresentLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getWhoIsPresent(
                { whoIsPresentLiveData.postValue(it) }
            )
        }
        return whoIsPresentLiveData
    }


    fun setLoadingListener(loadingListener: LoadingListener) {

    }





}
