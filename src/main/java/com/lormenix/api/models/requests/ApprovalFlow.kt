/*
 * Holds Gson-mapped approval flow flags; implementing Serializable lets instances travel through
 * Java serialization, for example between components.
 */
package com.lormenix.api.models.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApprovalFlow(
    @SerializedName("enabled") val enabled : Boolean,
    @SerializedName("isAttachmentMandatory") val isAttachmentMandatory : Boolean,
    @SerializedName("isCategoryMandatory") val isCategoryMandatory : Boolean,
    @SerializedName("categoryType") val categoryType : String?
) : Serializable
