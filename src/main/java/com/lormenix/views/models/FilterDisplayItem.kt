package com.lormenix.views.models

/**
 * One filter option; only text is required, and the rest default to blank or zero.
 */
data class FilterDisplayItem(
    val text: String,
    val value: String = "",
    val drawable: Int = 0,
    val id: Int = 0
)
