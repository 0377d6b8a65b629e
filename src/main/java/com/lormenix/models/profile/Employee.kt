/*
 * Holds one employee record as read from JSON with Gson, binding each property to the key in its
 * SerializedName, so renaming a Kotlin property does not change which JSON key fills it. Employees
 * nested under children make each record the root of a tree of the same type, and Serializable
 * lets the whole record be written with Java serialization.
 */
package com.lormenix.models.profile

import com.google.gson.annotations.SerializedName
import com.lormenix.models.Job
import java.io.Serializable

/**
 * Every property is nullable, so any JSON key may be missing without an error; children is the
 * only parameter without a default, so Kotlin code building an Employee must pass it, even if only
 * as null. Most absence kinds have a plain flag, a full-day flag, and start and end dates kept as
 * raw strings with no parsing here. isExpanded is marked transient, so Java serialization and
 * Gson's default settings skip it and do not restore it from stored data.
 */
data class Employee(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("fullNameArabic") var fullNameArabic: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("avatarThumb") var avatarThumb: String? = null,
    @SerializedName("avatarThumbPath") var avatarThumbPath: String? = null,
    @SerializedName("background") var background: String? = null,
    @SerializedName("backgroundPath") var backgroundPath: String? = null,
    @SerializedName("toBeOffBoarded") var toBeOffBoarded: Boolean? = null,
    @SerializedName("offBoarded") var offBoarded: Boolean? = null,
    @SerializedName("originalEmail") var originalEmail: String? = null,
    @SerializedName("primaryEmail") var primaryEmail: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("job") var job: Job? = null,
    @SerializedName("children") val children: ArrayList<Employee>?,
    @SerializedName("onBusinessTrip") var onBusinessTrip: Boolean? = null,
    @SerializedName("onFullDayBusinessTrip") var onFullDayBusinessTrip: Boolean? = null,
    @SerializedName("onRemoteWork") var onRemoteWork: Boolean? = null,
    @SerializedName("onFullRemoteDay") var onFullRemoteDay: Boolean? = null,
    @SerializedName("onVacation") var onVacation: Boolean? = null,
    @SerializedName("onFullVacation") var onFullVacation: Boolean? = null,
    @SerializedName("sick") var sick: Boolean? = null,
    @SerializedName("sickWholeDay") var sickWholeDay: Boolean? = null,
    @SerializedName("onSpecialLeave") var onSpecialLeave: Boolean? = null,
    @SerializedName("onFullSpecialLeaveDay") var onFullSpecialLeaveDay: Boolean? = null,
    @SerializedName("onUnpaidLeave") var onUnpaidLeave: Boolean? = null,
    @SerializedName("onFullUnpaidLeave") var onFullUnpaidLeavey: Boolean? = null,
    @SerializedName("businessTripStartDate") var businessTripStartDate: String? = null,
    @SerializedName("businessTripEndDate") var businessTripEndDate: String? = null,
    @SerializedName("remoteWorkStartDate") var remoteWorkStartDate: String? = null,
    @SerializedName("remoteWorkEndDate") var remoteWorkEndDate: String? = null,
    @SerializedName("vacationStartDate") var vacationStartDate: String? = null,
    @SerializedName("vacationEndDate") var vacationEndDate: String? = null,
    @SerializedName("sickStartDate") var sickStartDate: String? = null,
    @SerializedName("sickEndDate") var sickEndDate: String? = null,
    @SerializedName("specialLeaveStartDate") var specialLeaveStartDate: String? = null,
    @SerializedName("specialLeaveEndDate") var specialLeaveEndDate: String? = null,
    @SerializedName("unpaidLeaveStartDate") var unpaidLeaveStartDate: String? = null,
    @SerializedName("unpaidLeaveEndDate") var unpaidLeaveEndDate: String? = null,
    @Transient var isExpanded: Boolean = false
) : Serializable
