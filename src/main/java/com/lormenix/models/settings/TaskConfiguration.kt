/*
 * Holds one task setting: an id, an action name, and whether the creator and the assignees are
 * each allowed it.
 */
package com.lormenix.models.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A plain class, not a data class, so equality is by reference and there is no copy().
 */
class TaskConfiguration(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("allowCreator")
    var allowCreator: Boolean? = null,
    @SerializedName("allowAssignees")
    var allowAssignees: Boolean? = null
) : Serializable
