/*
 * Lists items as removable chips, each with a name and a close icon. Tapping close hands that item
 * to `onCloseClick`. This adapter never changes `chips`, so the caller must drop the item and
 * refresh the adapter for the chip to disappear.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.RowChipsBinding

class ChipsAdapter(private val chips: List<GeneralItemObject>,private val context : Context,private val onCloseClick :(GeneralItemObject) ->Unit) :
    RecyclerView.Adapter<ChipsAdapter.ViewHolder>() {
    private lateinit var binding : RowChipsBinding

    override fun getItemCount(): Int {
        return chips.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowChipsBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(chips[position])
    }

    inner class ViewHolder(val binding: RowChipsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(chipObject: GeneralItemObject)
        {
            binding.apply {
                // Only `name` is shown, whatever the locale.
                chipNameMaterialTextView.text = chipObject.name

                // The listener is set again on each bind, so after recycling it reports the item
                // now shown in that row.
                closeAppCompatImageView.setOnClickListener {
                    onCloseClick(chipObject)
                }

            }


        }

    }
}
