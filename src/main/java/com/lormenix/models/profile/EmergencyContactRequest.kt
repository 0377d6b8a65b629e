/*
 * Carries an emergency contact for sending as JSON; mobilePhone and relationship have no default,
 * so callers must pass them, even as null.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EmergencyContactRequest (

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobilePhone")
    var mobilePhone: String?,
    @SerializedName("relationship")
    var relationship: String?

):Serializable{

}
