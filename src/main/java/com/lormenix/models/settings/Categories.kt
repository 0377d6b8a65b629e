/*
 * Wraps the list of Category items found under the "categories" JSON key; the list itself may be
 * null.
 */
package com.lormenix.models.settings

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("categories")
    val categories: ArrayList<Category>?
)
