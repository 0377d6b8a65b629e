/*
 * Wraps each PeopleService call in BaseDataSource's getResult and passes the caller's filters,
 * dates, employee id and page straight through. The class keeps no state beyond the injected
 * service, so its methods can be called in any order.
 */
package com.lormenix.api.remote

import com.lormenix.api.core.BaseDataSource
import com.lormenix.services.PeopleService

class PeopleRemoteDataSource(private val peopleService: PeopleService) : BaseDataSource() {
    /**
     * Sends a fixed 150 as the third argument, next to the caller's page number.
     */
    suspend fun getPeople(filters: String?, currentPage: Int) =
        getResult { peopleService.people(filters, currentPage,150) }

    /**
     * Makes the same request as getPeople with no filters and page 1, so callers need no
     * arguments.
     */
    suspend fun getPeopleQuick() =
        getResult { peopleService.people(null, 1,150) }

    suspend fun getPeopleDetails(employee: Int) =
        getResult { peopleService.peopleDetails(employee) }

    suspend fun getBirthdays(filters: String?, date: String?) =
        getResult { peopleService.getAdvanceBirthdays(filters, date) }

    suspend fun getAnniversaries(filters: String?, date: String?) =
        getResult { peopleService.getAdvanceAnniversaries(filters, date) }

    suspend fun getRemoteWork(employee: Int, filters: String?, startDate: String?, endDate: String?) =
        getResult { peopleService.remoteWork(employee, filters, startDate, endDate) }

    suspend fun getWhoIsOut(employee: Int, filters: String?, startDate: String?, endDate: String?) =
        getResult { peopleService.whoIsOut(employee, filters, startDate, endDate) }

    suspend fun departments() =
        getResult { peopleService.departments() }
}
