/*
 * Describes a project location with names, string coordinates, radius and geofencing flags; only
 * id is required.
 */
package com.lormenix.api.models.billable

data class BillableSheetProjectLocation(
    val name: String?=null,
    val nameArabic: String?=null,
    val latitude: String?=null,
    val longitude: String?=null,
    val radius: Int?=null,
    val isGeofencingActive: Boolean?=false,
    val isGeofencingLimitActive: Boolean?=false,
    val id: Int
)
