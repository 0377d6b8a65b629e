/*
 * Shows holiday policies, each row holding the policy name in the app language and a nested
 * vertical list of that policy's holidays. Binding a row builds a DisplayHolidayAdapter from the
 * policy's displayHolidays and installs it on the inner RecyclerView, so each bound row gets its
 * own nested adapter.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowHolidayPolicyBinding
import com.lormenix.models.profile.time.HolidayPolicyItem
import com.lormenix.utils.LocalizationManager

class HolidayPolicyAdapter(
    private val items: List<HolidayPolicyItem>,
    private val context: Context
) : RecyclerView.Adapter<HolidayPolicyAdapter.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder call; the holder uses its own binding property
     * instead.
     */
    private lateinit var binding: RowHolidayPolicyBinding

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val binding: RowHolidayPolicyBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(item: HolidayPolicyItem){
            // A null holidayPolicy, or a null name in the chosen language, leaves the title text
            // null.
            binding.holidayNameMaterialTextView.text = if(LocalizationManager.isArabic(context))
                item.holidayPolicy?.nameArabic
            else
                item.holidayPolicy?.name

            // A fresh vertical, non-reversed layout manager is set on every bind. It is built from
            // the nested list's own context.
            binding.displayHolidaysRecyclerView.layoutManager = LinearLayoutManager(
                binding.displayHolidaysRecyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )

            // With null displayHolidays the nested adapter is cleared, so a recycled row shows
            // nothing from its earlier item.
            binding.displayHolidaysRecyclerView.adapter = item.holidayPolicy?.displayHolidays?.let {
                // The nested adapter receives the inner view's context rather than the outer
                // adapter's context.
                DisplayHolidayAdapter(
                    it, binding.displayHolidaysRecyclerView.context
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowHolidayPolicyBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }
}
