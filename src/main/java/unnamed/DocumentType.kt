/*
 * Maps a document type from JSON, with English and Arabic names, a default flag and a validity
 * kept as raw text.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches JSON keys through the SerializedName annotations rather than the property names.
 */
data class DocumentType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameArabic")
    val nameArabic: String,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("validity")
    val validity: String,
): Serializable
