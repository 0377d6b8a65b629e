/*
 * Gson-mapped reference to a comment thread, carrying only its id.
 */
package com.lormenix.models.profile.time

import com.google.gson.annotations.SerializedName

data class CommentThread(

    @SerializedName("id")
    var id: Int? = null
)
