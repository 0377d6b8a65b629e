package com.lormenix.views.fragments.profile.workspace.time

/**
 * Each key's string value is exactly its constant name.
 */
const val ATTENDANCE_INFO_KEY = "ATTENDANCE_INFO_KEY"
const val ATTENDANCE_INFO_DATA = "ATTENDANCE_INFO_DATA"
