/*
 * Shows a contract's days as rows inflated from RowWorkScheduleBinding, each with an icon, the
 * day's initial and its whole hours. A day counts as worked when its seconds are above zero, and
 * that one test picks both the icon and its tint.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowWorkScheduleBinding
import com.lormenix.models.profile.contracts.Days

class WorkScheduleAdapter(private val days: List<Days>, private val context: Context) :
    RecyclerView.Adapter<WorkScheduleAdapter.ViewHolder>() {

    /**
     * Holds only the last inflated binding; each ViewHolder binds through its own.
     */
    private lateinit var binding: RowWorkScheduleBinding

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowWorkScheduleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(days[position])
    }

    inner class ViewHolder(private val binding: RowWorkScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(day: Days) {

            val context = context
            // Null seconds count as zero, so such a day gets the close icon and the gull_gray
            // tint, just like a day with 0 seconds.
            binding.circleAppCompatImageView.setImageResource(
                if ((day.seconds ?: 0) > 0)
                    R.drawable.ic_circle_checked_fill else R.drawable.ic_close_icon
            )
            binding.circleAppCompatImageView.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        if ((day.seconds ?: 0) > 0) R.color.brand_primary else R.color.gull_gray
                    )
                )
            binding.dayNameMaterialTextView.text =
                day.day?.firstOrNull().toString().uppercase()
            // Cleared first because holders are reused; with null seconds the let block is skipped
            // and no earlier row's hours stay behind.
            binding.hoursMaterialTextView.text = ""
            day.seconds?.let {
                // Integer division drops partial hours, so 5400 seconds shows "1h". With null
                // seconds the text stays empty.
                val hours = it / 3600
                binding.hoursMaterialTextView.text =
                    String.format(
                        "%s%s",
                        hours,
                        "h"
                    )
            }
        }
    }
}
