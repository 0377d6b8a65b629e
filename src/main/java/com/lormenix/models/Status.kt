/*
 * Gson maps the JSON keys id, name and color onto nullable fields, each left null when its key is
 * absent.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName

data class Status(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("color")
        var color: String? = null) {
    override fun toString(): String {
        return "Status(id=$id, name=$name, color=$color)"
    }
}
