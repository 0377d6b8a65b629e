/*
 * Lists daily attendance records in a RecyclerView and passes a tapped record to onItemTapped.
 * onBind parses each attendanceDate with the yyyy-MM-dd'T'HH:mm:ss pattern to show the short
 * weekday name and the two-digit day of the month. It maps dayType through
 * AppEnums.AttendanceDayType.from to a localized status text and a text color. It also turns
 * totalTimeWorked from seconds into hours and minutes.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowTimesheetAttendenceBinding
import com.lormenix.models.profile.time.Attendances
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.TextUtil.getDisplayString
import kotlin.math.abs

class TimeAttendanceAdapter(
    private val attendances: List<Attendances>,
    private val context: Context,
    private val onItemTapped: (Attendances) -> Unit
) : RecyclerView.Adapter<TimeAttendanceAdapter.ViewHolder>() {

    /**
     * Overwritten for each inflated row; onBind works through the holder's own binding.
     */
    private lateinit var binding: RowTimesheetAttendenceBinding

    override fun getItemCount(): Int {
        return attendances.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowTimesheetAttendenceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(attendances[position])
    }

    inner class ViewHolder(val binding: RowTimesheetAttendenceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Attendances) {

            binding.dayMaterialTextView.text =
                getDisplayString(DateUtils.getCustomDateString(
                    "E",
                    item.attendanceDate,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                ))

            binding.dateMaterialTextView.text =
                getDisplayString(DateUtils.getCustomDateString(
                    "dd",
                    item.attendanceDate,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                ))

            binding.statusValueMaterialTextView.text =
                TextUtil.getAttendanceDayTypeMessage(context, AppEnums.AttendanceDayType.from( item.dayType))

            // getAttendanceDayTypeColor returns a pair whose first value is used as a color
            // resource id and resolved against context here.
            binding.statusValueMaterialTextView.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        TextUtil.getAttendanceDayTypeColor(
                            AppEnums.AttendanceDayType.from(
                                item.dayType
                            )
                        ).first
                    )
                )
            )

            // totalTimeWorked is in seconds
            val totalWorking = item.totalTimeWorked ?: 0
            // Integer division truncates toward zero and abs drops the sign. So 5430 seconds gives
            // 1 and 30, shown as 1hr 30m. A value of -5430 shows the same text, and a null total
            // shows 0hr 0m.
            val hours: Int? = abs(totalWorking / 3600)
            val minutes: Int? = abs((totalWorking % 3600) / 60)

            binding.totalValueMaterialTextView.text = String.format("%shr %sm", hours, minutes)

            // Set again on every bind, so a reused holder reports the record it currently shows.
            binding.root.setOnClickListener {
                onItemTapped.invoke(item)
            }
        }
    }
}
