/*
 * Wraps a list of UpdateWidget entries under the JSON key "settings" for a request body.
 */
package com.lormenix.models.widgets

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class WidgetsRequestBody(

    @SerializedName("settings")
    var settings: ArrayList<UpdateWidget>? = null

) : Serializable
