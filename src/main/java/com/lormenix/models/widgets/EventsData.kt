/*
 * Holds the birthday, anniversary, custom-event and organization-settings results in one mutable
 * object, and each field stays null until it is assigned.
 */
package com.lormenix.models.widgets

import com.lormenix.api.models.people.AnniversaryResponse
import com.lormenix.api.models.people.BirthdayResponse
import com.lormenix.models.OrganizationSettings
import com.lormenix.models.events.CustomEventsResponse
import com.lormenix.utils.Resource

class EventsData {

    /**
     * A null field means this source has not been set yet, apart from any state held inside its
     * Resource.
     */
    var birthdays: Resource<BirthdayResponse>? = null
    var anniversaries: Resource<AnniversaryResponse>? = null
    var customEvents: Resource<CustomEventsResponse>? = null
    var organizationSettings: Resource<OrganizationSettings>? = null
}
