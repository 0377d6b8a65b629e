/*
 * Lists attachments from one of two sources: the local AttachmentDetail list when it is non-empty,
 * otherwise the server-side Attachments previews. getItemCount and onBindViewHolder make the same
 * choice, so each position indexes the list being counted. Local rows show only the file name.
 * Preview rows also show a formatted size and a download icon that starts
 * AttachmentDownloadManager for that attachment.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.models.createRequests.pay.Attachments
import com.lormenix.utils.AttachmentDownloadManager
import com.lormenix.utils.stringToBytes

class AttachmentsListAdapter (val attachmentsPreview: List<Attachments>?,
                              val attachments: List<AttachmentDetail>?,
                              val context: Context) : RecyclerView.Adapter<AttachmentsListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsListHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_expense_attachment_item, parent,false)
        return AttachmentsListHolder(itemView)
    }

    override fun onBindViewHolder(holder: AttachmentsListHolder, position: Int) {
        // Makes RecyclerView skip reuse of this holder, so a row never carries views or listeners
        // left over from another position.
        holder.setIsRecyclable(false)
        if(!attachments.isNullOrEmpty()) {
            val attachedFileName = attachments[position].name
            holder.title.text = attachedFileName
            holder.ivHolder.visibility = View.GONE
            holder.holderIcon.visibility = View.GONE
            holder.sizeHolder.visibility = View.VISIBLE
        } else {
            val item = attachmentsPreview?.get(position)
            holder.title.text = item?.name
            holder.ivHolder.visibility = View.VISIBLE
            holder.ivHolder.setImageResource(R.drawable.ic_download)
            holder.holderIcon.visibility = View.GONE
            // Removes any padding on the icon so the download drawable fills its view.
            holder.ivHolder.setPadding(0,0,0,0)
            holder.sizeHolder.visibility = View.VISIBLE
            // The size text is formatted with stringToBytes; a missing item or size leaves the
            // text null.
            holder.attachmentSize.text = item?.size?.stringToBytes()
            holder.ivHolder.setOnClickListener {
                val attachment = attachmentsPreview?.get(position)
                attachment?.let {
                    // An id of -1 skips the download; the completion callback does nothing.
                    if (it.id != -1) {
                        AttachmentDownloadManager.downloadAttachmentForRequest(context, it.id) {
                        }
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Counting example: an empty local list with three previews gives 3, and both lists null
        // gives 0.
        return if(!attachments.isNullOrEmpty()) {
            attachments.size
        } else {
            attachmentsPreview?.size?: 0
        }
    }
}
