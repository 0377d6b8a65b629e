package com.lormenix.views.models

import java.util.Date

/**
 * A birthday or anniversary row before it becomes a PeopleDisplayItem: date is the text shown,
 * dateFormat the parsed date the list is sorted by, eventType the AppEnums.EventType name.
 */
data class PeopleDisplayItemSorted(
    val id: Int,
    val name: String,
    val jobDescription: String?,
    val iconAvatarPath: String?,
    val date: String,
    val dateFormat: Date,
    val icon: Int,
    val eventType: String?
) {
    val associatedEvent: String? get() = eventType

    /** The date the rows are ordered by. */
    val dateSort: Date get() = dateFormat
}
