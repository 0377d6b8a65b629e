/*
 * Holds one release item that Gson fills from JSON and that can be flattened into an Android
 * Parcel. The parcel constructor and writeToParcel must handle id, title, titleArabic and category
 * in the same order, because Parcel values carry no names and are read back purely by position.
 */
package com.lormenix.api.models.releaseNotes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReleaseItems(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("titleArabic") val titleArabic: String?,
    @SerializedName("category") val category: String?
) : Parcelable {
    /**
     * The !! on title throws if a null string was read there; writeToParcel writes the non-null
     * title property in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(titleArabic)
        parcel.writeString(category)


    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReleaseItems> {
        override fun createFromParcel(parcel: Parcel): ReleaseItems = ReleaseItems(parcel)

        override fun newArray(size: Int): Array<ReleaseItems?> = arrayOfNulls(size)
    }
}
