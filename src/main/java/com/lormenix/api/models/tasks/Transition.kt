/*
 * Wraps a single string that Gson reads from the JSON key.
 */
package com.lormenix.api.models.tasks

import com.google.gson.annotations.SerializedName

data class Transition(
    @SerializedName("a")
    val a: String
)
