/*
 * Holds a plain activity entry that has no JSON name mapping. The type defaults to 0 and imageUrl
 * to null.
 */
package com.lormenix.api.models.dummy

data class FakeActivityData(
    val title: String,
    val text: String,
    val date: String,
    val type: Int = 0,
    val imageUrl: String? = null
)
