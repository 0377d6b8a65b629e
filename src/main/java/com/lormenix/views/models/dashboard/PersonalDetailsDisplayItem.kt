/*
 * Holds one mutable title, text and icon entry; it is neither Serializable nor Parcelable.
 */
package com.lormenix.views.models.dashboard

data class PersonalDetailsDisplayItem(
    var title: String,
    var text: String,
    var icon: Int
)
