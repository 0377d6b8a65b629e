/*
 * Lists GeneralItemObject entries in picker rows and passes the tapped item to onSelected. The
 * showIcon and showSelection flags decide whether the icon and the check mark can appear at all.
 * Each item then supplies its own text colour, icon, localized name and selected state.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.ItemPickerFilterBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show

class ItemFilterDashboardAdapter(
    private val context: Context,
    private var elements: List<GeneralItemObject>,
    val showIcon: Boolean = false,
    val showSelection: Boolean = false,
    private val onSelected: (GeneralItemObject) -> Unit
) :
    RecyclerView.Adapter<ItemFilterDashboardAdapter.FilterViewHolderIcons>() {

    private lateinit var binding :ItemPickerFilterBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolderIcons {
        binding = ItemPickerFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolderIcons(binding)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: FilterViewHolderIcons, position: Int) {
        holder.onBind(elements[position])
    }
    inner class FilterViewHolderIcons(val binding: ItemPickerFilterBinding)
        : RecyclerView.ViewHolder(binding.root) {
            /**
             * Captured when the holder is built, before any bind, so that an item without a colour
             * can restore the layout's colours after a recycled row showed a custom one.
             */
            private val defaultTextColors = binding.tvItem.textColors
            fun onBind(item: GeneralItemObject){
                // Text colour comes from the item's colour resource, else the layout default.
                if (item.color != null) binding.tvItem.setTextColor(ContextCompat.getColor(context, item.color!!))
                else binding.tvItem.setTextColor(defaultTextColors)
                // Under Arabic, the label falls back to name when nameArabic is null or empty, so
                // a row is never blank for want of a translation.
                binding.tvItem.text = if (LocalizationManager.isArabic(context)) (if (item.nameArabic.isNullOrEmpty()) item.name else item.nameArabic) else item.name
                if (showIcon) binding.iconAppCompatImageView.show()
                else binding.iconAppCompatImageView.gone()
                // The image is set only when the item has an icon. A recycled row whose item has
                // none keeps the previous item's image, shown when showIcon is true.
                if (item.icon != null) binding.iconAppCompatImageView.setImageResource(item.icon!!)
                // The check shows only when showSelection is on and isSelected is exactly true; a
                // null isSelected hides it.
                if (showSelection && item.isSelected == true) binding.checkedAppCompatImageView.show()
                else binding.checkedAppCompatImageView.gone()
                binding.root.setOnClickListener {
                    onSelected(item)
                }
            }
    }
}
