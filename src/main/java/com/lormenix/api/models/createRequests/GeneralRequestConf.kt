/*
 * Gson-mapped holder for a single flag saying whether the title is disabled.
 */
package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

data class GeneralRequestConf (
    @SerializedName("isTitleDisabled")
    val isTitleDisabled: Boolean,
    )
