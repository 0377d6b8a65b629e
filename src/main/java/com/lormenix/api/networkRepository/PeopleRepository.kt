/*
 * Fetches people-related data (lists, one employee's details, birthdays, anniversaries, remote
 * work, who is out, departments), each through a matching PeopleRemoteDataSource call. Every
 * method builds a lambda that calls the data source with its own arguments unchanged, then hands
 * that lambda and the caller's observer to performGetOperationByObserver. The Job it returns comes
 * straight from that helper, so a caller can cancel the request through it. The class keeps no
 * state beyond the injected data source.
 */
package com.lormenix.api.networkRepository

import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.api.models.people.Departments
import com.lormenix.api.models.people.PeopleDetailsResponse
import com.lormenix.api.models.people.PeopleResponse
import com.lormenix.api.models.people.RemoteWorkItem
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.api.remote.PeopleRemoteDataSource
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver
import kotlinx.coroutines.Job

class PeopleRepository (private val remoteDataSource: PeopleRemoteDataSource){

    /**
     * filters may be null, and currentPage is forwarded as given, with no bounds check here.
     */
    fun getPeople(filters: String?, currentPage: Int, observer: (Resource<PeopleResponse>) -> Unit): Job =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getPeople(filters,currentPage) },
            observer = observer
        )

    fun getPeopleQuick(observer: (Resource<PeopleResponse>) -> Unit): Job =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getPeopleQuick() },
            observer = observer
        )

    fun getPeopleDetails(employee: Int, observer: (Resource<PeopleDetailsResponse>) -> Unit): Job =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getPeopleDetails(employee) },
            observer = observer
        )

    /**
     * date is a plain String passed through without parsing, so its format is whatever the data
     * source accepts.
     */
    fun getBirthdays(filters: String?,date:String,observer: (Resource<BirthdayResponse>) -> Unit): Job =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getBirthdays(filters,date) },
            observer = observer
        )

    fun getAnniversaries(filters: String?,date:String,observer: (Resource<AnniversaryResponse>) -> Unit): Job =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getAnniversaries(filters,date) },
            observer = observer
        )

    /**
     * startDate and endDate are forwarded unvalidated, and nothing here checks that startDate
     * comes before endDate.
     */
    fun getRemoteWork(employee: Int,filters: String?,startDate:String,endDate:String,observer: (Resource<RemoteWorkItem>) -> Unit): Job =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getRemoteWork(employee,filters,startDate,endDate) },
            observer = observer
        )

    /**
     * Unlike the other methods, the observer gets a Resource wrapping a List of WhoIsOutItem
     * rather than a single response object.
     */
    fun getWhoIsOut(employee: Int,filters: String?,startDate:String,endDate:String,observer: (Resource<List<WhoIsOutItem>>) -> Unit): Job =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.getWhoIsOut(employee,filters,startDate,endDate) },
            observer = observer
        )

    /**
     * Calls departments() on the data source, and takes no filters or paging arguments.
     */
    fun getDepartments(observer: (Resource<Departments>) -> Unit): Job =
        performGetOperationByObserver(
            networkCall = { remoteDataSource.departments() },
            observer = observer
        )

}
