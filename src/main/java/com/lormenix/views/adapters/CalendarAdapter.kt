/*
 * Shows one row per employee for a single calendar day, with icons for the leave requests and
 * holidays that cover that day and a one-line summary. Each ViewHolder checks the employee's
 * requests and holidays against the day passed in as date, rebuilds the icon strip from scratch
 * and sets a click callback that hands the employee back. The filter argument only chooses whether
 * the requests list or the displayRequests list is checked.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowCalendarEmployeeBinding
import com.lormenix.models.Items
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import java.time.LocalDate
import java.util.Locale

class CalendarAdapter(private val employees : List<Items>,
                      private val context : Context,
                      private val date : String,
                      private val filter : AppEnums.LeaveTypes?,
                      private val listener: (Items) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    /**
     * Holds only the most recently inflated row binding; each ViewHolder keeps and uses its own.
     */
    private lateinit var binding: RowCalendarEmployeeBinding

    override fun getItemCount(): Int {
        return employees.size
    }

    inner class ViewHolder(val binding : RowCalendarEmployeeBinding) : RecyclerView.ViewHolder(binding.root){

        fun onBind(employee : Items){
            // An Arabic locale shows the Arabic name. The initials use fullName, or an empty
            // string when it is null.
            binding.employeeNameAppCompatTextView.text = if (LocalizationManager.isArabic(context)) employee.fullNameArabic else employee.fullName

            UserIndicator.setupIconOrInitials(
                employee.avatarThumb,
                employee.fullName?:"",
                binding.employeePhotoCircleImageView,
                binding.initialViewAppCompatTextView,
                context
            )

            // Timestamps in yyyy-MM-dd'T'HH:mm:ss form are cut to their date part before
            // comparing, and the range is closed at both ends. A request running from the 10th to
            // the 12th of a month therefore matches when date is the 10th, 11th or 12th.
            val newList = (if (filter == null) employee.requests else employee.displayRequests).filter { displayRequest ->
                LocalDate.parse(
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        displayRequest.startDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                    )
                ).let { startDate ->
                    LocalDate.parse(
                        DateUtils.getCustomDateString(
                            "yyyy-MM-dd",
                            displayRequest.endDate,
                            DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                        )
                    ).let { endDate ->
                        startDate..endDate
                    }
                }.contains(LocalDate.parse(date))
            }.toList()

            // Holidays use the same inclusive day check as requests, always against the employee's
            // full holiday list.
            val holidays = employee.holidays.filter { holiday ->
                LocalDate.parse(
                    DateUtils.getCustomDateString(
                        "yyyy-MM-dd",
                        holiday.startDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                    )
                ).let { startDate ->
                    LocalDate.parse(
                        DateUtils.getCustomDateString(
                            "yyyy-MM-dd",
                            holiday.endDate,
                            DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
                        )
                    ).let { endDate ->
                        startDate..endDate
                    }
                }.contains(LocalDate.parse(date))
            }.toList()

            // Rows are reused, so icons and summary text left by an earlier binding are cleared
            // before new ones are added; without this they would pile up.
            binding.typeLinearLayout.removeAllViews()
            binding.employeeRequestDetailsAppCompatTextView.text = ""

            newList.forEach {
                val view = LayoutInflater.from(binding.root.context).inflate(R.layout.layout_time_off_image, binding.root, false)
                val typeImageView = view.findViewById<AppCompatImageView>(R.id.type_appCompatImageView)
                // When no leave type matches, no image is set here and the summary falls back to
                // the general leave request string.
                val type = TextUtil.getLeaveTypeByString(
                    AppEnums.RequestType.from(it.type),
                    context
                )
                type?.let {
                    typeImageView.setImageResource(it.icon)
                }
                typeImageView.imageTintList =  ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.standard_green
                    )
                )
                binding.typeLinearLayout.addView(view)
                // The text is rewritten for each request. It ends with the last request's type
                // title but always the first request's start and end dates, shown as short month
                // and day.
                binding.employeeRequestDetailsAppCompatTextView.text = "%s : %s-%s".format(
                    type?.title ?: context.getString(R.string.GENERAL_LEAVE_REQUEST),
                    DateUtils.getCustomDateString(
                        "MMM dd",
                        newList.firstOrNull()?.startDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    ),
                    DateUtils.getCustomDateString(
                        "MMM dd",
                        newList.firstOrNull()?.endDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    )
                )
            }

            holidays.forEach {
                val view = LayoutInflater.from(binding.root.context).inflate(R.layout.layout_time_off_image, binding.root, false)
                val typeImageView = view.findViewById<AppCompatImageView>(R.id.type_appCompatImageView)
                // Holidays always get the tree icon tinted purple, which sets them apart from the
                // green request icons.
                typeImageView.setImageResource(R.drawable.ic_tree_holiday)
                typeImageView.imageTintList =  ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.purple
                    )
                )
                binding.typeLinearLayout.addView(view)

                // Requests take precedence: holiday text appears only when no request covers the
                // day. It names the last holiday but uses the first holiday's dates.
                if (newList.isEmpty()) {
                    binding.employeeRequestDetailsAppCompatTextView.text =
                        "%s : %s-%s".format(
                            it.name,
                            DateUtils.getCustomDateString(
                                "MMM dd",
                                holidays.firstOrNull()?.startDate,
                                DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            ),
                            DateUtils.getCustomDateString(
                                "MMM dd",
                                holidays.firstOrNull()?.endDate,
                                DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            )
                        )
                }
            }

            // Setting the listener on each bind replaces any earlier one, so a reused row reports
            // the employee it now shows.
            itemView.setOnClickListener {
                listener(employee)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        binding = RowCalendarEmployeeBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(employees[position])
    }
}
