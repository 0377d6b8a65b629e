package com.lormenix.api.models.people

import com.google.gson.annotations.SerializedName
import com.lormenix.models.events.BirthdayAnniversaryItem

/**
 * The employees whose work anniversaries (hire dates) fall in the asked range.
 */
data class AnniversaryResponse(
    @SerializedName("anniversaries") val anniversaries: List<BirthdayAnniversaryItem>?
)
