/*
 * Holds one expense claim line: the service, the amount, an optional category, the attachment
 * details and their preview entries.
 */
package com.lormenix.views.models

import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.createRequests.pay.Attachments

data class ExpenseClaimItem(
    val service: String,
    val amount: Double,
    val category: GeneralItemObject?,
    val attachments: List<AttachmentDetail>?,
    val attachmentPreview: List<Attachments>?
)
