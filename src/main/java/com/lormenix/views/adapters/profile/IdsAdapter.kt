/*
 * Lists identification documents, showing each one's category name in the app language, its number
 * and its expiry date. Taps on a row are reported to the caller through the onItemTapped callback.
 * Every displayed text passes through TextUtil.getDisplayString before it is shown.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowIdsBinding
import com.lormenix.models.profile.IdentificationDocuments
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class IdsAdapter(
    private val ids: List<IdentificationDocuments>,
    private val context: Context,
    private val onItemTapped: (IdentificationDocuments) -> Unit
) : RecyclerView.Adapter<IdsAdapter.ViewHolder>() {
    private lateinit var binding: RowIdsBinding

    override fun getItemCount(): Int = ids.size

    inner class ViewHolder(val binding: RowIdsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(document: IdentificationDocuments) {

            binding.typeMaterialTextView.text = TextUtil.getDisplayString(
                if(LocalizationManager.isArabic(context))
                    document.category?.nameArabic
                else
                    document.category?.name
            )
            binding.idNumberMaterialTextView.text = TextUtil.getDisplayString(document.number)
            // The expiry timestamp is parsed as yyyy-MM-dd'T'HH:mm:ss and shown as two-digit day,
            // month abbreviation, a comma and the year, with no space after the comma.
            binding.expiryDateMaterialTextView.text = TextUtil.getDisplayString(
                DateUtils.getCustomDateString(
                    "dd MMM,yyyy",
                    document.expire,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                )
            )

            // Setting the listener in onBind replaces the one from the earlier bind, so a recycled
            // row reports its current document and not a previous one.
            binding.root.setOnClickListener {
                onItemTapped(document)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowIdsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(ids[position])
    }
}
