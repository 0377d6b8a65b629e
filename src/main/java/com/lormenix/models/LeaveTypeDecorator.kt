/*
 * Groups a non-null title with four Int values for icon, icon tint, background tint and alpha.
 */
package com.lormenix.models

data class LeaveTypeDecorator(
    val title: String,
    val icon: Int,
    val iconTint: Int,
    val backgroundTint: Int,
    val backgroundTintAlpha: Int,
)
