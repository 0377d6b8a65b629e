/*
 * Maps a JSON object with id, name and nameArabic keys onto a Kotlin value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LeaveType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String
)
