package com.lormenix.api.models.dashboard.companyFiles

import com.google.gson.annotations.SerializedName

/**
 * The ids of the file records one delete call removes.
 */
data class Records(
    @SerializedName("records") val records: ArrayList<Int>
)
