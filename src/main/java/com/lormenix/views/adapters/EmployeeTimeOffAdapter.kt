/*
 * Shows leave requests as rows in the shared time-off layout, with a visible status block whose
 * text and colors come from the request status. Each bind first writes defaults: the holiday icon,
 * a purple tint and the raw type text. It then overrides them: the tint always becomes green, and
 * the icon and title are replaced when the request type maps to a known leave type.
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
import com.lormenix.models.Request
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil

class EmployeeTimeOffAdapter(private val requests: List<Request>, private val context: Context): RecyclerView.Adapter<EmployeeTimeOffAdapter.ViewHolder>() {

    /**
     * This is overwritten on each onCreateViewHolder. Holders use their own binding, which shadows
     * this field inside ViewHolder.
     */
    private lateinit var binding: RowEmployeeTimeoffBinding

    override fun getItemCount(): Int {
        return requests.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowEmployeeTimeoffBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(requests[position])
    }

    inner class ViewHolder(val binding: RowEmployeeTimeoffBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(request: Request) {
            ViewUtil.show(binding.typeLinearLayout)

            binding.leaveTypeCircleImageView.setImageResource(R.drawable.ic_tree_holiday)
            binding.leaveTypeCircleImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.purple))

            binding.leaveNameAppCompatTextView.text = request.type

            // Start and end dates are converted from yyyy-MM-dd'T'HH:mm:ss to MMM dd and placed
            // after the leave-request label.
            binding.employeeRequestDetailsAppCompatTextView.text = String.format("%s : %s-%s", context.getString(R.string.GENERAL_LEAVE_REQUEST), DateUtils.getCustomDateString("MMM dd", request.startDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")),  DateUtils.getCustomDateString("MMM dd", request.endDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")))

            // The raw type string goes through AppEnums.RequestType.from and then
            // getLeaveTypeByString. When that yields null, the icon and title set above stay in
            // place.
            val leaveType = TextUtil.getLeaveTypeByString(AppEnums.RequestType.from(request.type), context)
            // Replaces the purple tint set earlier, on every bind.
            binding.leaveTypeCircleImageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.standard_green))
            leaveType?.let {
                binding.leaveTypeCircleImageView.setImageResource(it.icon)
                binding.leaveNameAppCompatTextView.text = it.title
            }

            binding.leaveStatusAppCompatTextView.text = request.status

            // The pair's first value colors the status text and the second tints the status block.
            // When getStatusColor returns null, neither color is changed.
            TextUtil.getStatusColor(request.status)?.let {
                binding.typeLinearLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it.second))
                binding.leaveStatusAppCompatTextView.setTextColor(ContextCompat.getColor(context, it.first))
            }

        }

    }
}
