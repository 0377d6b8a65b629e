package com.lormenix.views.models

import com.lormenix.models.profile.contracts.Team

/**
 * One person row of the people, who-is-out, birthday/anniversary and event lists, and the person in
 * the details dialog. date is the event date shown (birthday, anniversary or event start),
 * requestLeaveType with fromDate/toDate the time off the person is on, associatedEvent the event
 * kind (AppEnums.EventType name).
 */
data class PeopleDisplayItem(
    val id: Int,
    val name: String,
    val jobTitle: String?,
    val iconAvatarPath: String?,
    val icon: Int,
    val phoneNumber: String? = null,
    val email: String? = null,
    val jobDepartment: String? = null,
    val location: String? = null,
    val date: String? = null,
    val requestLeaveType: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val associatedEvent: String? = null,
    val team: Team? = null
) {
    /** The job line the rows show. */
    val jobDescription: String? get() = jobTitle

    /** The icon drawn beside the person (a request type's icon or an arrow). */
    val iconDescriptionDrawable: Int get() = icon

    val startDate: String? get() = fromDate

    val endDate: String? get() = toDate
}
