/*
 * Holds one release note that Gson fills from JSON, with nested feature and improvement items, and
 * flattens it into an Android Parcel. writeToParcel and the parcel constructor must keep the same
 * order: seven single values from id to endDate, the shared string list, then the feature list and
 * the improvement list. Each nested ReleaseItems is written inline through its own writeToParcel
 * and read back with ReleaseItems.createFromParcel. Changing the field order of ReleaseItems
 * therefore shifts every later read in this class.
 */
package com.lormenix.api.models.releaseNotes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReleaseNotes(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("titleArabic") val titleArabic: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
        @SerializedName("startDate") var startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("shared") val shared: List<String>?,
    @SerializedName("featureItems") val featureItems: List<ReleaseItems>?,
    @SerializedName("improvementItems") val improvementItems: List<ReleaseItems>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        // A leading 0 marks a null list, anything else is followed by size and items
        if (parcel.readInt() == 0) null else {
            // For a list of three items, the stream holds 1, then 3, then three ReleaseItems
            // records in a row, so this size tells repeat how many records to read.
            val size = parcel.readInt()
            ArrayList<ReleaseItems>(size).apply {
                repeat(size) { add(ReleaseItems.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ReleaseItems>(size).apply {
                repeat(size) { add(ReleaseItems.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(titleArabic)
        parcel.writeString(videoUrl)
        parcel.writeString(releaseDate)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // writeStringList accepts null and is paired with createStringArrayList, which returns
        // null in that case.
        parcel.writeStringList(shared)
        // The ?: branch runs only when the list is null, because let returns Unit otherwise. That
        // branch writes the 0 flag the constructor checks. An empty list writes 1 then 0 and reads
        // back as an empty list, not null.
        featureItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        // This must follow featureItems so that it matches the second flag read in the
        // constructor.
        improvementItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReleaseNotes> {
        override fun createFromParcel(parcel: Parcel): ReleaseNotes = ReleaseNotes(parcel)

        override fun newArray(size: Int): Array<ReleaseNotes?> = arrayOfNulls(size)
    }
}
