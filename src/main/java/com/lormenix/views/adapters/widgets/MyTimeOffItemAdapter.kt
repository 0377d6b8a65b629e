/*
 * Shows time-off entries for the widget, one row per UnifiedTimeOffItem. Holidays get a localized
 * name and a purple holiday icon. Other entries turn their type string into a leave type that
 * supplies a green icon and the title. Every row ends with a start-to-end date range. As an inner
 * class, the ViewHolder uses the adapter's context for locale, colors and resources.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.WidgetRowMyTimeOffItemBinding
import com.lormenix.models.UnifiedTimeOffItem
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class MyTimeOffItemAdapter(
    private val timeOffItems: List<UnifiedTimeOffItem>,
    private val context: Context
) : RecyclerView.Adapter<MyTimeOffItemAdapter.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row, and
     * rows are bound through each holder's own binding.
     */
    private lateinit var binding: WidgetRowMyTimeOffItemBinding

    override fun getItemCount(): Int {
        return timeOffItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's context and attachToRoot false, so the RecyclerView attaches
        // the row itself.
        binding = WidgetRowMyTimeOffItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(timeOffItems[position])
    }

    inner class ViewHolder(val binding: WidgetRowMyTimeOffItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Here binding means the holder's own property, which shadows the adapter field, so each
         * row writes only to its own views.
         */
        fun onBind(unifiedTimeOffItem: UnifiedTimeOffItem) {
            if (unifiedTimeOffItem.itemType == AppEnums.TimeOffType.HOLIDAY) {
                // Arabic locales show nameArabic, and every other locale shows name.
                binding.itemNameAppCompatTextView.text = if (LocalizationManager.isArabic(context)) {
                    unifiedTimeOffItem.nameArabic
                } else {
                    unifiedTimeOffItem.name
                }
                binding.iconAppCompageImageView.setImageResource(R.drawable.ic_tree_holiday)
                binding.iconAppCompageImageView.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.purple)
                )
                binding.iconBackgroundLinearLayout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.purple_10)
                )
            } else {
                // The raw type string goes through RequestType.from before the lookup, and only a
                // non-null leave type sets the icon, the green tints and the title.
                TextUtil.getLeaveTypeByString(
                    AppEnums.RequestType.from(unifiedTimeOffItem.type),
                    context
                )?.let { leaveType ->
                    binding.iconAppCompageImageView.setImageResource(leaveType.icon)
                    binding.iconAppCompageImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.standard_green)
                    )
                    binding.iconBackgroundLinearLayout.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.standard_green_10)
                    )
                    binding.itemNameAppCompatTextView.text = leaveType.title
                }
            }
            // Both ends are parsed as yyyy-MM-dd'T'HH:mm:ss, re-rendered as MMM dd, yyyy and
            // joined by a bare hyphen, giving text shaped like MMM dd, yyyy-MMM dd, yyyy.
            binding.dateRangeAppCompatTextView.text = String.format(
                "%s-%s",
                DateUtils.getCustomDateString(
                    "MMM dd, yyyy",
                    unifiedTimeOffItem.startDate,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                ),
                DateUtils.getCustomDateString(
                    "MMM dd, yyyy",
                    unifiedTimeOffItem.endDate,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                )
            )
        }
    }
}
