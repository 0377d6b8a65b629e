/*
 * Wraps calls to PeopleManager in suspending methods that run them on Dispatchers.IO and pass the
 * Resource result to a caller-supplied listener rather than returning it. Every method takes the
 * same path: switch to the IO dispatcher, call the matching PeopleManager function with the
 * arguments unchanged, then invoke the listener with the result. The class keeps no state of its
 * own.
 */
package com.lormenix.repository

import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.api.models.people.PeopleResponse
import com.lormenix.api.models.people.RemoteWorkItem
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.managers.PeopleManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.TeamHeads
import com.lormenix.models.events.CreateEventRequest
import com.lormenix.models.events.CustomEventsResponse
import com.lormenix.models.events.Event
import com.lormenix.models.people.WhoIsOverview
import com.lormenix.models.profile.Employee
import com.lormenix.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PeopleRepository {
    /**
     * Unlike the other methods, this listener is a plain function type, so it cannot suspend.
     * Because it is called inside withContext, it runs on the IO dispatcher and not on the
     * caller's dispatcher.
     */
    suspend fun getWhoIsOut(employee: Int, filters: String?, startDate: String?, endDate: String?, listener: (Resource<List<WhoIsOutItem>>) -> Unit) {
        withContext(Dispatchers.IO) {
            // If PeopleManager throws here, the exception propagates out of withContext to the
            // caller, and the listener is never invoked.
            listener(PeopleManager.getWhoIsOut(employee, filters, startDate, endDate))
        }
    }

    /**
     * A suspending listener may suspend. This method does not return until the listener has
     * finished, because the listener runs inside the withContext block.
     */
    suspend fun getPeople(filters: String, currentPage: Int, listener: suspend (Resource<PeopleResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getPeople(filters, currentPage))
        }
    }

    suspend fun getOrgChart(listener: suspend (Resource<TeamHeads>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getOrgChart())
        }
    }

    /**
     * A null date is forwarded as is, whereas getBirthdaysByDate requires a non-null date.
     */
    suspend fun getAdvanceBirthdays(filters: String,date:String?, listener: suspend (Resource<BirthdayResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getAdvanceBirthdays(filters,date))
        }
    }

    suspend fun getBirthdaysByDate(filters: String, date:String, listener: suspend (Resource<BirthdayResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getBirthdaysByDate(filters, date))
        }
    }

    suspend fun getAdvanceCustomEvents(date:String?, listener: suspend (Resource<CustomEventsResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getAdvanceCustomEvents(date))
        }
    }

    /**
     * The date may be null here, which the birthday-by-date variant does not allow.
     */
    suspend fun getCustomEventsByDate(date:String?, listener: suspend (Resource<CustomEventsResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getCustomEventsByDate(date))
        }
    }

    /**
     * The request object is passed straight through, and the listener receives the created Event
     * wrapped in Resource.
     */
    suspend fun createCustomEvent(createEventRequest: CreateEventRequest, listener: suspend (Resource<Event>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.createCustomEvent(createEventRequest))
        }
    }

    suspend fun getAdvanceAnniversaries(filters: String,date:String?, listener: suspend (Resource<AnniversaryResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getAdvanceAnniversaries(filters,date))
        }
    }

    /**
     * Delegates to PeopleManager.getAnniversariesByDate, a name that differs from this method's.
     */
    suspend fun getAdvanceAnniversariesByDate(filters: String,date:String?, listener: suspend (Resource<AnniversaryResponse>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getAnniversariesByDate(filters,date))
        }
    }

    suspend fun getWhoIsOverview(outType: String, listener: suspend (Resource<ArrayList<WhoIsOverview>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getWhoIsOverview(outType))
        }
    }

    /**
     * The type string and params map are forwarded unchanged. No keys are added or checked here.
     */
    suspend fun getWhoIsNew(type:String, params: Map<String, String>, listener: suspend (Resource<GeneralItems<Employee>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getWhoIsNew(type,params))
        }
    }

    suspend fun whoNeedsCheckIn(params: Map<String, String>, listener: suspend (Resource<GeneralItems<Employee>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.whoNeedsCheckIn(params))
        }
    }

    /**
     * Here filters is non-null, while getWhoIsOut accepts a null filters string. The dates may be
     * null in both.
     */
    suspend fun getRemoteWork(employee: Int, filters: String, startDate: String?, endDate: String?, listener: suspend (Resource<RemoteWorkItem>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getRemoteWork(employee, filters, startDate, endDate))
        }
    }

    /**
     * Takes no arguments, so any filtering depends entirely on PeopleManager.getWhoIsAbsent.
     */
    suspend fun getWhoIsAbsent(listener: suspend (Resource<GeneralItems<Employee>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getWhoIsAbsent())
        }
    }

    suspend fun getWhoIsPresent(listener: suspend (Resource<GeneralItems<Employee>>) -> Unit) {
        withContext(Dispatchers.IO) {
            listener(PeopleManager.getWhoIsPresent())
        }
    }
}
