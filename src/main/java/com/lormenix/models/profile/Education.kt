/*
 * Holds one education entry read from JSON, with the degree as a nested object and the major as
 * text.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Education (

    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("degree")
    var degree: Degree?,
    @SerializedName("major")
    var major: String? = null

):Serializable{

}
