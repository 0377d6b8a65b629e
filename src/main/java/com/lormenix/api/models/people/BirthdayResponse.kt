package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName
import com.lormenix.models.events.BirthdayAnniversaryItem

/**
 * The employees whose birthdays fall in the asked range.
 */
data class BirthdayResponse(
    @SerializedName("birthdays") val birthdays: List<BirthdayAnniversaryItem>?
)
