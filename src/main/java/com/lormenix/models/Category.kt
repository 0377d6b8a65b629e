/*
 * Holds one category record that Gson maps from JSON, with each property bound to the key of the
 * same name.
 */
package com.lormenix.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter defaults to null, so keys missing from the JSON stay null.
 */
data class Category (@SerializedName("id")
                      var id: Int? = null,
                     @SerializedName("name")
                      var name: String? = null,
                     @SerializedName("nameArabic")
                      var nameArabic: String? = null,

                     @SerializedName("category")
                      var category : String? = null
) : Serializable
