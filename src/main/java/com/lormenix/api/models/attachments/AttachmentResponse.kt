/*
 * Pairs a page of AttachmentItem entries with paging data typed by the dashboard package's
 * Pagination.
 */
package com.lormenix.api.models.attachments

import com.google.gson.annotations.SerializedName
import com.lormenix.api.models.dashboard.Pagination

data class AttachmentResponse (
    @SerializedName("items")val attachmentItems:List<AttachmentItem>,
    @SerializedName("pagination")val pagination: Pagination
)
