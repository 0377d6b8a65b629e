/*
 * Shows holidays as read-only rows with a name chosen by language and a formatted start date, and
 * has no click handling. The date goes through TextUtil.getDisplayString, but the name is set
 * directly, so a null name leaves that text view empty.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowDisplayHolidayBinding
import com.lormenix.models.profile.time.DisplayHolidays
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class DisplayHolidayAdapter(
    private val items: List<DisplayHolidays>,
    private val context: Context,
) : RecyclerView.Adapter<DisplayHolidayAdapter.ViewHolder>() {

    private lateinit var binding: RowDisplayHolidayBinding

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowDisplayHolidayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.onBind(item)
    }

    inner class ViewHolder(val binding: RowDisplayHolidayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: DisplayHolidays) {
            binding.holidayNameMaterialTextView.text = if (LocalizationManager.isArabic(context)) item.nameArabic else item.name
            // Only startDate is shown. It is passed with a format for yyyy-MM-dd'T'HH:mm:ss and
            // the pattern MMMM dd, yyyy, which under the usual pattern letters gives a full month
            // name, a two-digit day, a comma, a space and a four-digit year.
            binding.dateMaterialTextView.text =
                TextUtil.getDisplayString(DateUtils.getCustomDateString(
                    "MMMM dd, yyyy",
                    item.startDate, DateUtils.getCustomDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                ))
        }
    }
}
