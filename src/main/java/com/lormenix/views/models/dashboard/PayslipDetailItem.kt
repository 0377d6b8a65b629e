/*
 * Holds a title-value row with an optional status, icon and background colour for a payslip detail
 * view, and makes it Parcelable. writeToParcel and the private Parcel constructor, reached through
 * CREATOR, must keep the same field order.
 */
package com.lormenix.views.models.dashboard

import android.os.Parcel
import android.os.Parcelable

data class PayslipDetailItem(
    val title: String,
    val value: String,
    val status: String? = null,
    val icon: Int? = null,
    val backgroundColor: Int? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(status)
        // nullable ints are written as a presence flag followed by the value
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayslipDetailItem> {
        override fun createFromParcel(parcel: Parcel): PayslipDetailItem {
            return PayslipDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<PayslipDetailItem?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Title and value are asserted non-null on read; writeToParcel writes them from non-null
     * properties, so its own parcels pass. Each optional Int reads its flag first and reads the
     * value only when the flag is nonzero. For example, a null icon is written as a single 0,
     * which the reader turns back into null without consuming a value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )
}
