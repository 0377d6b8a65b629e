/*
 * Holds an attachment's id and name as Gson maps them from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Attachment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
): Serializable
