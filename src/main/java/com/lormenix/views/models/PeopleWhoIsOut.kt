package com.lormenix.views.models

import com.lormenix.api.models.people.PeopleRequest

/**
 * A person who is out, with all the requests that take them out (PeopleDisplayItem keeps only the
 * first).
 */
data class PeopleWhoIsOut(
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
    val requests: List<PeopleRequest>? = null
)
