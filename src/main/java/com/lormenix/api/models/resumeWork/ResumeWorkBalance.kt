/*
 * Wraps one integer that Gson reads from the JSON key number.
 */
package com.lormenix.api.models.resumeWork

import com.google.gson.annotations.SerializedName

data class ResumeWorkBalance(

    @SerializedName("number")
    val number: Int
)
