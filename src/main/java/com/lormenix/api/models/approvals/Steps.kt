/*
 * Holds one step of an approval, with its status kept as raw text.
 */
package com.lormenix.api.models.approvals

import com.google.gson.annotations.SerializedName

data class Steps(
    @SerializedName("id")
    val id:Int,
    @SerializedName("status")
    val status:String

)
