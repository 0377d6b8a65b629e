/*
 * Carries a value for one custom field, either as textValue or optionValue, tied to the field
 * named by the customField string.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomFieldRequest (@SerializedName("textValue")
                      var textValue: String? = null,
                               @SerializedName("optionValue")
                      var optionValue: Int? = null,
                               @SerializedName("customField")
                      var customField:String?
) : Serializable
