/*
 * Holds the check-in/out screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys attendanceLocations, employeeId, isForAttendance and
 * employeeName. The to-methods write every field, and the from-methods restore them. When an
 * optional key is absent, the from-methods fall back to null, -1 and true, and they throw when
 * employeeName is absent. Whether attendanceLocations is stored as Parcelable or Serializable
 * depends on which interface AttendanceLocations implements, which is checked by reflection at run
 * time.
 */
package com.lormenix.views.fragments.checkinout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lormenix.api.models.timeTracking.AttendanceLocations
import java.io.Serializable

/**
 * employeeName has no default, so it is the only key the from-methods require, though its stored
 * value may still be null.
 */
data class CheckInOutFragmentArgs(
    val employeeName: String?,
    val attendanceLocations: AttendanceLocations? = null,
    val employeeId: Int = -1,
    val isForAttendance: Boolean = true,
) : NavArgs {
    /**
     * Each field goes under its own property name as key, and the nullable casts let a null
     * attendanceLocations be stored as null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // At most one branch runs. Parcelable is tried first, so a type implementing both is
        // stored as Parcelable, and a type implementing neither leaves the key unwritten.
        if (Parcelable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
            result.putParcelable("attendanceLocations", this.attendanceLocations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
            result.putSerializable("attendanceLocations", this.attendanceLocations as Serializable?)
        }
        result.putInt("employeeId", this.employeeId)
        result.putBoolean("isForAttendance", this.isForAttendance)
        result.putString("employeeName", this.employeeName)
        return result
    }

    /**
     * Uses the same keys and type choice as toBundle, so fromSavedStateHandle reads back exactly
     * what this stores.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
            result.set("attendanceLocations", this.attendanceLocations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
            result.set("attendanceLocations", this.attendanceLocations as Serializable?)
        }
        result.set("employeeId", this.employeeId)
        result.set("isForAttendance", this.isForAttendance)
        result.set("employeeName", this.employeeName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckInOutFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the app's own
            // attendanceLocations type.
            bundle.classLoader = CheckInOutFragmentArgs::class.java.classLoader
            val __attendanceLocations : AttendanceLocations?
            if (bundle.containsKey("attendanceLocations")) {
                // A present key whose type is neither Parcelable nor Serializable is rejected with
                // an exception rather than read.
                if (Parcelable::class.java.isAssignableFrom(AttendanceLocations::class.java) ||
                    Serializable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
                    __attendanceLocations = bundle.get("attendanceLocations") as AttendanceLocations?
                } else {
                    throw UnsupportedOperationException(AttendanceLocations::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __attendanceLocations = null
            }
            val __employeeId : Int
            // Key presence, not the value, picks the result: a stored 0 stays 0, and only a
            // missing key yields -1.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getInt("employeeId")
            } else {
                __employeeId = -1
            }
            val __isForAttendance : Boolean
            if (bundle.containsKey("isForAttendance")) {
                __isForAttendance = bundle.getBoolean("isForAttendance")
            } else {
                __isForAttendance = true
            }
            // employeeName is checked last, so a missing name throws only after the other keys
            // were read, while a key holding null gives a null name.
            if (bundle.containsKey("employeeName")) {
                val employeeName : String?
                employeeName = bundle.getString("employeeName")
                return CheckInOutFragmentArgs(employeeName, __attendanceLocations, __employeeId, __isForAttendance)
            } else {
                throw IllegalArgumentException("Required argument \"employeeName\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckInOutFragmentArgs {
            val __attendanceLocations : AttendanceLocations?
            if (savedStateHandle.contains("attendanceLocations")) {
                if (Parcelable::class.java.isAssignableFrom(AttendanceLocations::class.java) ||
                    Serializable::class.java.isAssignableFrom(AttendanceLocations::class.java)) {
                    __attendanceLocations = savedStateHandle.get<AttendanceLocations?>("attendanceLocations")
                } else {
                    throw UnsupportedOperationException(AttendanceLocations::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __attendanceLocations = null
            }
            val __employeeId : Int?
            if (savedStateHandle.contains("employeeId")) {
                __employeeId = savedStateHandle["employeeId"]
                // Unlike a Bundle, a SavedStateHandle can hold an explicit null, and that null is
                // refused here and for isForAttendance because both fields are non-nullable.
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" of type integer does not support null values")
                }
            } else {
                __employeeId = -1
            }
            val __isForAttendance : Boolean?
            if (savedStateHandle.contains("isForAttendance")) {
                __isForAttendance = savedStateHandle["isForAttendance"]
                if (__isForAttendance == null) {
                    throw IllegalArgumentException("Argument \"isForAttendance\" of type boolean does not support null values")
                }
            } else {
                __isForAttendance = true
            }
            if (savedStateHandle.contains("employeeName")) {
                val employeeName : String?
                employeeName = savedStateHandle["employeeName"]
                return CheckInOutFragmentArgs(employeeName, __attendanceLocations, __employeeId, __isForAttendance)
            } else {
                throw IllegalArgumentException("Required argument \"employeeName\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
