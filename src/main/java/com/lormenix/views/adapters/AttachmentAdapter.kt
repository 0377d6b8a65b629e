/*
 * Shows a thumbnail for each AttachmentDetail and reports the item and its position to
 * itemClickListener when the row's delete card is tapped. The list is fixed at construction, and
 * the adapter itself offers no way to update it. The inner ViewHolder picks one image source per
 * item in a fixed order: a PDF icon, then the local uri, then a server path, then an add icon.
 * Every Glide request uses the same decode options.
 */
package com.lormenix.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.databinding.RowAttachmentBinding

/**
 * ------------------------ Adapter Class ------------------------------
 */

class AttachmentAdapter constructor(
    private val elements: List<AttachmentDetail>,
    private val itemClickListener: (item: AttachmentDetail?, position: Int) -> Unit
) : RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    /**
     * Reassigned on every inflation; each ViewHolder keeps its own binding, which is what bind
     * uses.
     */
    private lateinit var binding: RowAttachmentBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(elements[position])
    }


    // Shows the attachment preview image and handles its delete action
    inner class ViewHolder(private val binding: RowAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The order of checks sets priority: a mimeType such as "application/pdf" shows the PDF
         * drawable even when a uri is also set.
         */
        fun bind(attachmentDetail: AttachmentDetail) {
            // Forces ARGB_8888 decoding and turns off hardware bitmaps; these become Glide's
            // default options for each request below.
            val options = RequestOptions()
            options.format(DecodeFormat.PREFER_ARGB_8888)
            options.disallowHardwareConfig()
            binding.apply {
                if (attachmentDetail.mimeType?.contains("pdf") == true) {
                    Glide
                        .with(this@ViewHolder.itemView)
                        .applyDefaultRequestOptions(options)
                        .load(R.drawable.file_pdf)
                        .into(binding.fileImageAppCompatImageView)
                } else if (attachmentDetail.uri != null) {
                    Glide
                        .with(this@ViewHolder.itemView)
                        .applyDefaultRequestOptions(options)
                        .load(attachmentDetail.uri)
                        .into(binding.fileImageAppCompatImageView)
                } else if (attachmentDetail.path != null) {
                    // A stored path is turned into a full location by
                    // UserInfo.getFullAnnouncementImagePath before loading.
                    Glide.with(this@ViewHolder.itemView)
                        .applyDefaultRequestOptions(options)
                        .load(UserInfo.getFullAnnouncementImagePath(attachmentDetail.path))
                        .into(binding.fileImageAppCompatImageView)
                } else {
                    // With no PDF type, uri or path, the row shows the add icon.
                    Glide
                        .with(this@ViewHolder.itemView)
                        .applyDefaultRequestOptions(options)
                        .load(R.drawable.ic_add)
                        .into(binding.fileImageAppCompatImageView)
                }
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // the row's current place; RecyclerView gives NO_POSITION (-1) if the holder is no
                // longer laid out.
                binding.deleteMaterialCardView.setOnClickListener {
                    itemClickListener.invoke(
                        attachmentDetail,
                        adapterPosition
                    )
                }
            }
        }
    }

}
