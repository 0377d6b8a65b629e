/*
 * Collects the results for each widget (announcements, vacation balance, events and in/out lists)
 * in one mutable object whose fields start as null.
 */
package com.lormenix.models.widgets

import com.lormenix.api.models.announcment.Announcement
import com.lormenix.api.models.vacations.VacationTimeOf
import com.lormenix.models.people.WhoIsOverview
import com.lormenix.utils.Resource
import java.util.ArrayList

class WidgetsData {
    var announcements: Resource<Announcement>? = null
    var myVacationBalance: Resource<VacationTimeOf>? = null
    /**
     * Unlike its siblings, eventsData is not wrapped in a Resource, and instead holds several
     * Resources of its own.
     */
    var eventsData: EventsData? = null
    var whoisIn: Resource<ArrayList<WhoIsOverview>>? = null
    var whoisOut: Resource<ArrayList<WhoIsOverview>>? = null
}
