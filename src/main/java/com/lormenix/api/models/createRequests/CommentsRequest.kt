package com.lormenix.api.models.createRequests

import com.google.gson.annotations.SerializedName

/**
 * Body of a new comment on a comment thread; the text goes out under "message", the key the
 * comments come back with (CommentsResponse).
 */
data class CommentsRequest(
    @SerializedName("message") val message: String
)
