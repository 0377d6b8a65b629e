/*
 * Holds one pay request setting that Gson parses from six JSON keys; type, group and status arrive
 * as raw strings, not enums.
 */
package com.lormenix.api.models.settings

import com.google.gson.annotations.SerializedName

data class PayRequestSettingsItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("masterApproval")
    val masterApproval: Boolean
) {

}
