/*
 * Holds one log entry from JSON, pairing an action and reason with the Employee who started it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.lormenix.models.profile.Employee

/**
 * Every property is nullable, so callers must check each one for null before use.
 */
data class Logs(
    @SerializedName("id") val id: Int?,
    @SerializedName("initiator") val initiator: Employee?,
    @SerializedName("action") val action: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("createdAt") val createdAt: String?
)
