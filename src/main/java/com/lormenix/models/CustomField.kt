/*
 * Describes one custom field definition read from JSON by Gson: its id, name, nameArabic label,
 * icon string and fieldType string, each nullable.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable, it can be written with Java object serialization when nested in
 * CustomFields.
 */
data class CustomField (@SerializedName("id")
                      var id: Int? = null,
                        @SerializedName("name")
                      var name: String? = null,
                        @SerializedName("nameArabic")
                      var nameArabic: String? = null,
                        @SerializedName("icon")
                      var icon: String? = null,
                        @SerializedName("fieldType")
                      var fieldType: String? = null
) : Serializable
