/*
 * Shows partial-leave days as rows inflated from RowHourlyLeavesBinding, one per list element,
 * each with a formatted date, a type label and start and end times. onBindViewHolder hands each
 * element to its ViewHolder, which fills the fields and shows the hourly time block only for the
 * HOURLY type. The class also holds a check over PartialVacationRequest entries and a time picker
 * that passes its result to a callback.
 */
package com.lormenix.views.adapters

import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowHourlyLeavesBinding
import com.lormenix.models.vacation.PartialLeaveDaysResponseItem
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import java.util.Calendar

class VacationPartialLeavesResponseAdapter(
    private val list: ArrayList<PartialLeaveDaysResponseItem>,
    private val context: Context
) :
    RecyclerView.Adapter<VacationPartialLeavesResponseAdapter.ViewHolder>() {

    /**
     * Holds only the binding inflated last; each ViewHolder receives its own binding and its
     * onBind uses that one, not this field.
     */
    private lateinit var binding: RowHourlyLeavesBinding

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        binding = RowHourlyLeavesBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    inner class ViewHolder(private val binding: RowHourlyLeavesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PartialLeaveDaysResponseItem) {
            // The incoming date is parsed with the yyyy-MM-dd pattern and shown with the MMM dd,
            // yyyy pattern.
            binding.dateTextInputEditText.setText(
                DateUtils.getCustomDateString(
                    "MMM dd, yyyy",
                    item.date,
                    DateUtils.getCustomDateFormat("yyyy-MM-dd")
                )
            )
            binding.dayTypeTextInputEditText.setText(
                TextUtil.getPartialLeaveTypeMessage(
                    context,
                    AppEnums.PartialLeaveType.from(item.type)
                )
            )
            // The type string is mapped again here; only HOURLY shows the time fields, and every
            // other type hides them.
            if (AppEnums.PartialLeaveType.from(item.type) == AppEnums.PartialLeaveType.HOURLY) {
                ViewUtil.show(binding.hourlyLinearLayout)
            } else {
                ViewUtil.gone(binding.hourlyLinearLayout)
            }
            // Times are set even when the hourly block is hidden, so a reused row never keeps a
            // previous row's times.
            binding.startTimeTextInputEditText.setText(item.startTime)
            binding.endTimeTextInputEditText.setText(item.endTime)

            itemView.setOnClickListener {
            }
        }
    }

    // Every entry that is not a full day needs both a start and an end time.
    private fun validateForm(list: ArrayList<PartialVacationRequest>): Boolean {
        list.forEach {
            // A null selection or null name counts as not full day and so demands both times; the
            // name match ignores case.
            if (it.selected?.name?.lowercase() != AppEnums.PartialLeaveType.FULL_DAY.value.lowercase()) {
                if (it.startTime.isNullOrEmpty() || it.endTime.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Opens a 24-hour picker preset to the current time. The listener gets the picked time
     * formatted once for display (HH:mm) and once for sending (HH:mm:ss), then the raw hour and minute.
     */
    private fun showTimePicker(listener: (String, String, Int, Int) -> Unit) {
        val cal = Calendar.getInstance()
        // HOUR_OF_DAY gives 0 to 23, which matches the 24-hour picker.
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        val timePicker = TimePickerDialog(
            context,
            { _, hourOfDay, min ->
                listener(
                    TextUtil.timeFormat(
                        hourOfDay,
                        min, viewOrSend = true
                    ),
                    TextUtil.timeFormat(hourOfDay, min, viewOrSend = false),
                    hourOfDay,
                    min
                )

            }, hour, minute, true
        )

        timePicker.show()
    }
}
