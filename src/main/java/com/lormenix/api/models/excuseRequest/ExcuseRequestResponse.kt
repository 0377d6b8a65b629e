/*
 * Maps one excuse request reply from JSON with Gson and passes it between Android components
 * through hand-written Parcelable code. The Parcel constructor must read the six fields in the
 * same order writeToParcel writes them, with creator stored by Java serialization.
 */
package com.lormenix.api.models.excuseRequest

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.tasks.Creator


data class ExcuseRequestResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("message")
    val message: String,
	@SerializedName("group")
	val group: String,
	@SerializedName("creator")
	val creator: Creator
) : Parcelable {
	/**
	 * Each !! throws if a string was written as null, so every string field must be non-null
	 * before it is parcelled.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readSerializable() as Creator
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(startTime)
		parcel.writeString(endTime)
		parcel.writeString(message)
		parcel.writeString(group)
		// This only works if the runtime Creator object is Serializable; the constructor casts the
		// read object back to Creator.
		parcel.writeSerializable(creator)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android finds this through the static field named CREATOR.
	 */
	companion object CREATOR : Parcelable.Creator<ExcuseRequestResponse> {
		override fun createFromParcel(parcel: Parcel): ExcuseRequestResponse {
			return ExcuseRequestResponse(parcel)
		}

		override fun newArray(size: Int): Array<ExcuseRequestResponse?> {
			return arrayOfNulls(size)
		}
	}

}
