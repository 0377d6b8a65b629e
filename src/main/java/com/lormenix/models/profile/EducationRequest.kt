/*
 * Sends an education entry with the degree as a required Int instead of a nested object.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EducationRequest(
    @SerializedName("degree")
    var degree: Int,
    @SerializedName("major")
    var major: String? = null
):Serializable {
}
