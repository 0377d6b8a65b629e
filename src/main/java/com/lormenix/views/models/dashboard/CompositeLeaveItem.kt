/*
 * Dashboard leave entry that may nest children, with flags marking sub-elements and description
 * rows.
 */
package com.lormenix.views.models.dashboard

data class CompositeLeaveItem(
    val name: String,
    val icon: Int,
    val subElements: List<CompositeLeaveItem>? = null,
    val isSubElement: Boolean = false,
    val isForDescription: Boolean = false,
    val value: String? = null
)
