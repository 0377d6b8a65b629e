/*
 * Two read-only nullable access flags, with no serialization annotations, unlike the sibling
 * models.
 */
package com.lormenix.models

data class CanAccess(
	val timesheets: Boolean? = null,
	val approval: Boolean? = null
)
