/*
 * Holds one stored custom field value read from JSON: its id, the CustomField definition it
 * belongs to, and a text or option value.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.createRequests.GeneralItemObject

import java.io.Serializable

data class CustomFields (
                        @SerializedName("id")
                         var id: Int? = null,
                         @SerializedName("customField")
                          var customField: CustomField? = CustomField(),
                          @SerializedName("textValue")
                          var textValue: String? = null,
                          @SerializedName("optionValue")
                          var optionValue: GeneralItemObject? = null
):Serializable
