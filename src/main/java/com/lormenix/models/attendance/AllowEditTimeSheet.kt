/*
 * Holds one JSON-mapped flag, allowTimestampEdit, which defaults to false but may be null.
 */
package com.lormenix.models.attendance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AllowEditTimeSheet(

    @field:SerializedName("allowTimestampEdit")
    var allowTimestampEdit: Boolean? = false,

    ) : Serializable
