/*
 * Shows holidays as rows in the shared time-off row layout, with the status area hidden, a purple
 * holiday icon, the holiday name, and a label followed by the start and end dates.
 * onCreateViewHolder inflates one binding per row. onBindViewHolder hands the list item to the
 * holder's onBind, which fills the row using the adapter's context for strings and colors.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowEmployeeTimeoffBinding
import com.lormenix.models.Holidays
import com.lormenix.utils.DateUtils
import com.lormenix.utils.ViewUtil

class EmployeeHolidayAdapter(private val holidays: List<Holidays>, private val context: Context): RecyclerView.Adapter<EmployeeHolidayAdapter.ViewHolder>() {

    /**
     * This is overwritten on every onCreateViewHolder. Each holder keeps its own binding, and
     * inside ViewHolder that constructor property shadows this field.
     */
    private lateinit var binding: RowEmployeeTimeoffBinding

    override fun getItemCount(): Int {
        return holidays.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowEmployeeTimeoffBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(holidays[position])
    }

    inner class ViewHolder(val binding: RowEmployeeTimeoffBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(holiday: Holidays) {
            // Hides the status block that EmployeeTimeOffAdapter shows in the same row layout.
            ViewUtil.gone(binding.typeLinearLayout)

            binding.leaveTypeCircleImageView.setImageResource(R.drawable.ic_tree_holiday)
            binding.leaveTypeCircleImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.purple))

            binding.leaveNameAppCompatTextView.text = holiday.name

            // Both dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and reformatted as MMM
            // dd, giving text shaped like "label : MMM dd-MMM dd".
            binding.employeeRequestDetailsAppCompatTextView.text = String.format("%s : %s-%s", context.getString(R.string.GENERAL_HOLIDAYS), DateUtils.getCustomDateString("MMM dd", holiday.startDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")),  DateUtils.getCustomDateString("MMM dd", holiday.endDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")))

        }

    }
}
