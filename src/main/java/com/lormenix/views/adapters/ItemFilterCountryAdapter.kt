/*
 * Lists Country entries in picker rows and passes the tapped Country to onSelected. Each row shows
 * nameArabic when LocalizationManager.isArabic(context) is true, otherwise name. Rows are bound
 * through the inner holder's onBind.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.dashboard.personal.Country
import com.lormenix.databinding.ItemPickerFilterBinding
import com.lormenix.utils.LocalizationManager

class ItemFilterCountryAdapter(
    private var elements: List<Country>,
    private val context:Context,
    private val onSelected: (Country) -> Unit
) :
    RecyclerView.Adapter<ItemFilterCountryAdapter.FilterViewHolderIcons>() {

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
    /**
     * Declared inner so that onBind can read the adapter's context and onSelected.
     */
    inner class FilterViewHolderIcons(val binding: ItemPickerFilterBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: Country){
            // When Arabic is active, nameArabic is shown as it is, with no fallback to name if it
            // is empty.
            binding.tvItem.text = if (LocalizationManager.isArabic(context)) item.nameArabic else item.name
            binding.root.setOnClickListener {
                onSelected(item)
            }
        }
    }
}
