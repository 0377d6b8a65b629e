/*
 * Holds one employee record that Gson fills from JSON, using the keys given in the SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel stores
 * the fields in a fixed order, and Creator reads them back in that same order to rebuild the
 * object.
 */
package com.lormenix.api.models.dashboard.payslips

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayslipEmployee(
    @SerializedName("id")
    val id: Int,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("fullNameArabic")
    val fullNameArabic: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("avatarThumb")
    val avatarThumb: String,
    @SerializedName("avatarThumbPath")
    val avatarThumbPath: String,
    @SerializedName("background")
    val background: String,
    @SerializedName("backgroundPath")
    val backgroundPath: String,
    @SerializedName("toBeOffBoarded")
    val toBeOffBoarded: Boolean,
    @SerializedName("offBoarded")
    val offBoarded: Boolean
) : Parcelable {

    /**
     * Parcel stores values by position, not by name, so this write order must match the read order
     * in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(fullName)
        parcel.writeString(fullNameArabic)
        parcel.writeInt(status)
        parcel.writeString(avatarThumb)
        parcel.writeString(avatarThumbPath)
        parcel.writeString(background)
        parcel.writeString(backgroundPath)
        // Booleans are written as ints, true as 1 and false as 0, and are read back by testing for
        // nonzero.
        parcel.writeInt(if (toBeOffBoarded) 1 else 0)
        parcel.writeInt(if (offBoarded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PayslipEmployee> {
        override fun createFromParcel(parcel: android.os.Parcel): PayslipEmployee {
            // Each !! throws NullPointerException if a string comes back null.
            return PayslipEmployee(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PayslipEmployee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayslipEmployee> = Creator()
    }
}
