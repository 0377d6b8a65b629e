package com.lormenix.views.models

/**
 * Request filter state that can hold several list selections at once.
 */
data class FilterRequestsItem(
    var text: String = "",
    var selectedFromList: ArrayList<String> = ArrayList(),
    var selectedType: String = ""
)
