/*
 * Dashboard menu entry that can nest child entries; valueShowType is "Balance" unless given.
 */
package com.lormenix.views.models.dashboard

data class CompositeDashboardMenuItem(
    val name: String,
    val icon: Int,
    val subElements: List<CompositeDashboardMenuItem>? = null,
    val type: String? = null,
    val total: Int? = null,
    val valueShowType: String? = "Balance"
)
