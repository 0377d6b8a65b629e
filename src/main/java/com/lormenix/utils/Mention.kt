/*
 * Fills a PersonAdapter with people for mention suggestions, either from a JSON list cached in
 * shared preferences under "PEOPLE_QUICK" or from the paged people endpoint. createMention picks
 * the source, and getData decodes the cache, falling back to fetchPeople when the cache is absent,
 * "null", unreadable or empty. fetchPeople and getPeopleQuick share one peopleJob, so starting
 * either cancels whichever request is still active. Each successful page goes through parsePeople,
 * which advances the paging state, appends to pagingLiveDataPeople and requests the next page
 * while more remain, so pages chain one after another. transformPeopleItems adds every person to
 * three static peopleList collections and adds a Person row to the adapter.
 */
package com.lormenix.utils

import android.content.Context
import android.util.Log
import android.widget.ArrayAdapter
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.api.models.people.PeopleResponse
import com.lormenix.paging.PagingLiveData
import com.lormenix.views.adapters.Person
import com.lormenix.views.adapters.PersonAdapter
import com.lormenix.views.base.LormeNixApplication
import com.lormenix.views.fragments.addnew.itemClickFragment.OldRequestGeneralFragment
import com.lormenix.views.fragments.addnew.requests.payRequests.BasePayRequestDialog
import com.lormenix.views.fragments.announcement.AnnouncementDetailFragment
import com.lormenix.views.models.PeopleDisplayItem
import kotlinx.coroutines.Job
import java.lang.reflect.Type

object Mention {

    lateinit var customMentionAdapter: ArrayAdapter<Person>
    /**
     * Resolved on each access; the !! throws if the application context is not yet available.
     */
    val application: Context get() = LormeNixApplication.applicationContext()!!

    /**
     * Holds the page cursor that fetchPeople sends and parsePeople advances; as a field of a
     * singleton it persists across createMention calls.
     */
    val pagingLiveDataPeople = PagingLiveData<List<PeopleDisplayItem>>()
    val totalLiveData = MutableLiveData<Int>()

    private var peopleJob: Job? = null

    /**
     * Only checks whether the cache is present; the literal "null" case is handled in getData.
     */
    fun createMention(adapter: PersonAdapter) {
        val peopleQuick = SharedPrefsUtil.getSharedPrefs(application).getString("PEOPLE_QUICK","")

        if (peopleQuick.isNullOrEmpty()){
            fetchPeople(false, adapter)
        }else{
            getData(adapter)
        }
    }

    fun getPeopleQuick(context: Context){
        peopleJob?.let {
            if (it.isActive) it.cancel()
        }
        // Gson serialises a null requestItems as the string "null", which getData treats the same
        // as a missing cache.
        peopleJob = RestApi.getInstance(application).peopleRepository(application).getPeopleQuick {
            val peopleAsString = Gson().toJson(it.data?.requestItems)
            SharedPrefsUtil.getSharedPrefs(context).edit().apply {
                putString("PEOPLE_QUICK",peopleAsString)
                apply()
            }
        }
    }

    private fun getData(customPersonAdapter: PersonAdapter) {
        var listOfPeopleItem: List<PeopleItem> = emptyList()
        // A TypeToken is needed because the element type of List is erased at runtime.
        val objectType: Type = object : TypeToken<List<PeopleItem>>() {}.type
        val gson = Gson()

        val peopleListAsString = SharedPrefsUtil.getSharedPrefs(application).getString("PEOPLE_QUICK","")

        if (peopleListAsString.isNullOrEmpty() || peopleListAsString == "null"){
            fetchPeople(false, customPersonAdapter)
        }else{
            try {
                listOfPeopleItem = gson.fromJson(peopleListAsString, objectType) as List<PeopleItem>

            }catch (e:Exception){
                Log.e("error mentions",e.toString())
                fetchPeople(false, customPersonAdapter)
            }

            // listOfPeopleItem keeps its emptyList default when parsing fails, so this branch also
            // covers a failed parse as well as a cached empty list.
            if (listOfPeopleItem.isEmpty()){
                fetchPeople(false, customPersonAdapter)
            }else{
                transformPeopleItems(listOfPeopleItem,customPersonAdapter)
            }
        }
    }

    /**
     * Returns whether another page was requested.
     */
    private fun loadMorePeople(customPersonAdapter: PersonAdapter): Boolean {
        val fetchNextPage = pagingLiveDataPeople.thereIsMoreData()
        if (fetchNextPage) fetchPeople(true, customPersonAdapter)
        return fetchNextPage
    }

    private fun fetchPeople(isLoadingMoreData: Boolean, customPersonAdapter: PersonAdapter) {
        peopleJob?.let {
            if (it.isActive) it.cancel()
        }

        // currentPage is the page asked for, and parsePeople sets it to one past the page the
        // server reports.
        peopleJob = RestApi.getInstance(application).peopleRepository(application).getPeople(null, pagingLiveDataPeople.currentPage) {
            parsePeople(pagingLiveDataPeople, it,isLoadingMoreData, customPersonAdapter)
        }
    }

    internal fun parsePeople(
        pagingLiveData: PagingLiveData<List<PeopleDisplayItem>>,
        response: Resource<PeopleResponse>,
        isLoadingMoreData: Boolean,
        customPersonAdapter: PersonAdapter,
    ) {
        // Failed or loading responses change nothing, which also ends the page chain.
        if (response.status == Resource.Status.SUCCESS) {
            pagingLiveData.pages = response.data?.pagination?.pages ?: 0
            // For example, a response reporting currentPage 1 sets the cursor to 2 for the next
            // request.
            pagingLiveData.currentPage = (response.data?.pagination?.currentPage ?: 0) + 1

            // Only the first page sets the total, so chained pages do not overwrite it.
            if (!isLoadingMoreData) totalLiveData.value = response.data?.pagination?.total ?: 0

            val value = pagingLiveData.value?.data ?: emptyList()
            val people = response.data?.requestItems?.toList() ?: emptyList()

            // New people are appended to the list already held, not substituted for it.
            val listPeople = value + transformPeopleItems(people,customPersonAdapter)

            pagingLiveData.setValues(listPeople)
            // Triggers the next fetch when more pages remain, so one call walks through every
            // page.
            loadMorePeople(customPersonAdapter)
        }
    }

    private fun transformPeopleItems(listOfPeopleItem: List<PeopleItem>,customPersonAdapter: PersonAdapter): ArrayList<PeopleDisplayItem> {
        val peopleDisplayItemList = ArrayList<PeopleDisplayItem>()
        listOfPeopleItem.forEach {
            AnnouncementDetailFragment.peopleList.add(it)
            OldRequestGeneralFragment.peopleList.add(it)
            BasePayRequestDialog.peopleList.add(it)

            val name: String
            // People with a null or empty fullName are shown as "- -".
            if (it.fullName.isNullOrEmpty()){
                name = "- -"
            }else{
                name = it.fullName
            }

            // A missing avatar becomes an empty string.
            customPersonAdapter.add(Person(name, it.id, it.avatarThumb ?: ""))
        }

        return peopleDisplayItemList
    }
}
