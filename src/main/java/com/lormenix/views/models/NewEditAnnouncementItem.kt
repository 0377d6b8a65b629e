/*
 * Holds an announcement entry's strings, icon id, time-icon flag, document id and attachment list,
 * and parcels every field except the attachments. The Parcel constructor reads in exactly the
 * order writeToParcel writes. Any field added to the class must be written and read at the same
 * position in both.
 */
package com.lormenix.views.models

import android.os.Parcel
import android.os.Parcelable

import com.lormenix.api.models.attachments.AttachmentItem

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including
 * attachmentDetailsList, which the parcel never carries.
 */
data class NewEditAnnouncementItem(
    var title: String?,
    var description: String?,
    var numberOfFiles: String?,
    var icon: Int,
    val showTimeIcon: Boolean,
    val value: String? = null,
    val createdAt: String? = null,
    val expire: String? = null,
    val comment: String? = null,
    val number: String? = null,
    var type: String? = null,
    var documentID: Int? = null,
    var attachmentDetailsList: List<AttachmentItem>? = null
  // Add	the new attribute or field here: "newField: Type? = null"
) : Parcelable
{
    // Reads must follow the write order. Only the fields from title to documentID are read back, and
    // attachmentDetailsList starts as null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        null)
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(numberOfFiles)
        parcel.writeInt(icon)
        // The flag goes as a single byte, 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (showTimeIcon) 1 else 0)
        parcel.writeString(value)
        parcel.writeString(createdAt)
        parcel.writeString(expire)
        parcel.writeString(comment)
        parcel.writeString(number)
        parcel.writeString(type)
        // A null documentID is written as 0, and the constructor reads that 0 back as the id
        // rather than as null.
        parcel.writeInt(documentID ?: 0)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewEditAnnouncementItem>
    {
        override fun createFromParcel(parcel: Parcel): NewEditAnnouncementItem
            {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return NewEditAnnouncementItem(parcel)
        }

        override fun newArray(size: Int): Array<NewEditAnnouncementItem?>
            {
            return arrayOfNulls(size)
        }
    }

}
