/*
 * Fills a row for each employee time sheet. It shows the name picked by locale, the job and the
 * avatar or initials. It shows scheduled, worked and difference hours, plus an icon for the
 * sheet's status. Taps on the approve/pending card and on the rest of the row both go to one
 * `onTapped` callback, whose Boolean says which was hit.
 */
package com.lormenix.views.adapters.timesheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowTimeSheetBinding
import com.lormenix.models.profile.time.EmployeeTimeSheet
import com.lormenix.utils.AppEnums
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.UserIndicator
import kotlin.math.roundToInt

class TimeSheetAdapter(private val sheets: List<EmployeeTimeSheet>,private val context : Context,private val onTapped :(Boolean,EmployeeTimeSheet,Int) ->Unit) :
    RecyclerView.Adapter<TimeSheetAdapter.ViewHolder>() {
    private lateinit var binding : RowTimeSheetBinding
    override fun getItemCount(): Int {
        return sheets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowTimeSheetBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(sheets[position])
    }

    inner class ViewHolder(val binding: RowTimeSheetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(timeSheet: EmployeeTimeSheet)
        {
            // With no employee both branches give null, so the name view is set to null text.
            binding.employeeNameMaterialTextView.text = if(LocalizationManager.isArabic(context)) timeSheet.employee?.fullNameArabic else timeSheet.employee?.fullName

            binding.jobMaterialTextView.text = timeSheet.employee?.job?.name
            // Avatar or initials are set up only when an employee exists; a null full name is
            // passed as an empty string.
            timeSheet.employee?.apply {
                UserIndicator.setupIconOrInitials(avatarThumb, fullName?:"",binding.personalImageHolder.userIcon,binding.personalImageHolder.userInitials,context)
            }

            // Times are in seconds; shown as hours
            val diff = (timeSheet.totalTimeScheduled?:0) - (timeSheet.totalTimeWorked?:0)
            binding.apply {
                // A null total counts as 0, and roundToInt rounds halves up, so 5400 seconds is
                // 1.5 hours and shows 2.
                hoursScheduledCountMaterialTextView.text = ((timeSheet.totalTimeScheduled?:0) / 3600.0).roundToInt().toString()
                hrsCheckedInCountMaterialTextView.text = ((timeSheet.totalTimeWorked?:0) / 3600.0).roundToInt().toString()
                // Negative when more time is worked than scheduled: 28800 - 30600 = -1800, and
                // -1800 / 3600.0 is -0.5, which rounds to 0.
                differenceCountMaterialTextView.text = (diff / 3600.0).roundToInt().toString()
            }

            // The status value is mapped through TimeSheetStatus.from. DRAFT and REVIEWED both
            // show the check mark and APPROVED shows the refresh icon. Any other result leaves the
            // image view as it was.
            when(AppEnums.TimeSheetStatus.from(timeSheet.status)){
                AppEnums.TimeSheetStatus.DRAFT -> {
                    binding.timeSheetStatusAppCompatImageView.setImageResource(R.drawable.ic_check_mark)
                }
                AppEnums.TimeSheetStatus.REVIEWED -> {
                    binding.timeSheetStatusAppCompatImageView.setImageResource(R.drawable.ic_check_mark)
                }
                AppEnums.TimeSheetStatus.APPROVED -> {
                    binding.timeSheetStatusAppCompatImageView.setImageResource(R.drawable.ic_refresh)
                }

                else -> {}
            }

            // Passes true and the holder's current adapter position so the caller knows which
            // row's card was tapped.
            binding.approveOrPendingMaterialCardView.setOnClickListener {
                onTapped(true,timeSheet,adapterPosition)
            }

            // A tap anywhere else on the row passes false and position 0.
            binding.root.setOnClickListener {
                onTapped(false,timeSheet,0)

            }

        }

    }

}
