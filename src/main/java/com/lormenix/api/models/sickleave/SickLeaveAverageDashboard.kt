/*
 * Reads the same "average" key as SickLeaveAverage, but typed Double so decimal averages are kept.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

class SickLeaveAverageDashboard(
    @SerializedName("average")
    val average: Double
)
