/*
 * Shows a single-choice filter list of GeneralItemObject entries and marks the chosen one with a
 * check icon. The choice lives in selectedItem and is matched by id, so a different object with an
 * equal id still shows as checked. A row tap calls onSelected first, then stores the item and
 * redraws every row so that the old check disappears. setSelectedItem changes the choice without a
 * redraw, so it shows only when rows are bound again. clearSelection empties the choice and
 * redraws.
 */
package com.lormenix.views.adapters.requests

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.RowGeneralFilterBinding
import com.lormenix.utils.ViewUtil.invisible
import com.lormenix.utils.ViewUtil.show

class RequestFilterAdapter(private var elements: List<GeneralItemObject>, private val context: Context,private val onSelected: (GeneralItemObject) -> Unit) :
    RecyclerView.Adapter<RequestFilterAdapter.ViewHolder>() {
    private lateinit var binding: RowGeneralFilterBinding
    override fun getItemCount(): Int = elements.size

    /**
     * Null means no row is checked.
     */
    private var selectedItem: GeneralItemObject? = null

    inner class ViewHolder(
        val binding: RowGeneralFilterBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: GeneralItemObject) {

            // When the user's language is "ar", the row shows nameArabic, falling back to name if
            // nameArabic is null or empty. For any other language it shows name.
            binding.titleMaterialTextView.text = if (UserInfo.getUser().language == "ar") {
                if (item.nameArabic.isNullOrEmpty()) {
                    item.name
                } else {
                    item.nameArabic
                }
            } else {
                item.name
            }

            // Each row is set to checked or unchecked on every bind, so a recycled row does not
            // keep the state of the item it showed before.
            if(selectedItem?.id == item.id) {
                binding.checkAppCompatImageView.show()
            } else {
                binding.checkAppCompatImageView.invisible()
            }


            // icon and color are resource ids. With no color given, the tint is cleared.
            binding.iconAppCompatImageView.setImageResource(item.icon ?: R.drawable.ic_circle_checked_outline)
            binding.iconAppCompatImageView.imageTintList = item.color?.let { color ->
                ColorStateList.valueOf(ContextCompat.getColor(context, color))
            }



            // onSelected runs before selectedItem changes, so the callback cannot read the new
            // choice from this adapter.
            binding.root.setOnClickListener {
                onSelected(item)
                selectedItem=item
                binding.checkAppCompatImageView.show()
                // The full redraw is what clears the check on the previously selected row. The
                // show() call above only covers this row until it is bound again.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowGeneralFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(elements[position])
    }

    /**
     * No notify call is made here, so visible rows keep their old check state until they are bound
     * again.
     */
    fun setSelectedItem(item: GeneralItemObject) {
        selectedItem = item
    }

    fun clearSelection() {
        selectedItem = null
        notifyDataSetChanged()
    }

}
