package com.lormenix.views.models

/**
 * A filter's text, chosen list entry and selected type, all empty by default.
 */
data class FilterItem(
    var text: String = "",
    var selectedFromList: String = "",
    var selectedType: String = ""
)
