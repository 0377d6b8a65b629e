/*
 * Wraps a nullable location value read from the JSON key location.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName

data class Flags (
                               @SerializedName("location")
    var location: GeneralTypeDescObject?


)
