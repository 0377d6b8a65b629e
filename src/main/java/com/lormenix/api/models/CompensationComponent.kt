/*
 * Holds a compensation component's name and an optional Arabic name.
 */
package com.lormenix.api.models

data class CompensationComponent (
    val name: String,
    val nameArabic: String?
    )
