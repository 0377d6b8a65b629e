/*
 * Models one comment as Gson reads it: the JSON key "message" fills the comment property, and the
 * author and editor both reuse CreatedBy.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nested CreatedBy values are also Serializable, so a whole comment can go through Java
 * serialization.
 */
data class Comments(
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val comment: String,
    @SerializedName("createdBy")
    val createdBy: CreatedBy,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedBy")
    val updatedBy: CreatedBy,
    @SerializedName("rejectComment")
    val rejectComment: Boolean,
    @SerializedName("seen")
    val seen: Boolean
): Serializable
