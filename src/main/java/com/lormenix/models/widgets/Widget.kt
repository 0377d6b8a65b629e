/*
 * Models one widget entry, which is UpdateWidget plus a name, and every Gson-mapped field defaults
 * to null.
 */
package com.lormenix.models.widgets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson and Java serialization both skip the transient data field.
 */
data class Widget (

    @SerializedName("subWidget")
    var subWidget: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("isVisible")
    var isVisible: Boolean? = null,
    @SerializedName("widgetOrder")
    var widgetOrder: Int? = null,
    @Transient
    var data: Any? = null

) : Serializable
