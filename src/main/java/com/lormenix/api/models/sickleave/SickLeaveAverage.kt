/*
 * Maps the "average" JSON key to an Int. As a plain class, it gets no generated equals or
 * toString.
 */
package com.lormenix.api.models.sickleave

import com.google.gson.annotations.SerializedName

class SickLeaveAverage(
    @SerializedName("average")
    val average: Int
)
