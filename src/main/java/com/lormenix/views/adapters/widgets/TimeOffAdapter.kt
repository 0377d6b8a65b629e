/*
 * Binds a list of time-off and holiday entries into rows showing the person, a type icon, an
 * optional "Today" or "Upcoming" header and an optional "start-end" subtitle. For each position,
 * onBindViewHolder first sets todayFlag, upcomingFlag and lastDay from the rows before it. The
 * holder's onBind then reads those fields to decide what to show. A row counts as today when its
 * start-to-end range of calendar days contains the device's current date. The holder may write the
 * fields while it binds, but the next onBindViewHolder call resets them, so state passes only from
 * onBindViewHolder into the one onBind it calls.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.core.SessionManager
import com.lormenix.databinding.RowTimeOffBinding
import com.lormenix.models.UnifiedTimeOffItem
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/**
 * Shows time-off and holiday rows, each under a "Today" or "Upcoming" header. The header and
 * subtitle state lives on the adapter and is set from the rows before each position as it is
 * bound, so which rows get a header does not depend on the order the rows are bound.
 */
class TimeOffAdapter(private val events: List<UnifiedTimeOffItem>, private val context: Context, val onSelected: (Int) -> Unit) : RecyclerView.Adapter<TimeOffAdapter.ViewHolder>() {
    /**
     * The start date of the row before the one being bound, so that consecutive rows with the
     * same start date show the date range once.
     */
    private var lastDay: Date? = null
    /**
     * True when a row before the one being bound has a range that includes today; such rows hide the header.
     */
    private var todayFlag: Boolean = false
    /**
     * True when a row before the one being bound has a range that excludes today; such rows hide the header.
     */
    private var upcomingFlag: Boolean = false

    /**
     * Every entry becomes exactly one row, and a header is a view inside that row rather than a
     * row of its own.
     */
    override fun getItemCount(): Int = events.size

    /**
     * Holds the binding from the most recent onCreateViewHolder call; inside ViewHolder the name
     * binding refers to the holder's own property, not this field.
     */
    private lateinit var binding: RowTimeOffBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowTimeOffBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each call scans all rows before position, so bind work grows with position. Example: with
     * rows A and B under today and C upcoming, binding B sees A and sets todayFlag, so B hides its
     * header. Binding C sees only today rows, so upcomingFlag is false and C shows "Upcoming".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val earlier = events.subList(0, position)
        todayFlag = earlier.any { isToday(it) }
        upcomingFlag = earlier.any { !isToday(it) }
        // Built the same way as dateFromString in onBind, so showSubtitle compares values made the
        // same way; null at position 0.
        lastDay = earlier.lastOrNull()?.let {
            DateUtils.setCurrentYear(DateUtils.getDateFromStandardDateString(it.startDate))
        }
        holder.onBind(events[position])
    }

    /**
     * Cuts both ends down to yyyy-MM-dd with an English locale, so the time of day is ignored and
     * LocalDate.parse gets fixed-format text. If the end falls before the start, the range is
     * empty and the result is false, which files the row under Upcoming. LocalDate.now() uses the
     * system default time zone.
     */
    private fun isToday(item: UnifiedTimeOffItem): Boolean {
        val start = DateUtils.getCustomDateString(
            "yyyy-MM-dd", item.startDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
        )
        val end = DateUtils.getCustomDateString(
            "yyyy-MM-dd", item.endDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
        )
        return (LocalDate.parse(start)..LocalDate.parse(end)).contains(LocalDate.now())
    }

    inner class ViewHolder(val binding: RowTimeOffBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(unifiedTimeOffItem: UnifiedTimeOffItem) {
            SessionManager.getUser(context)
            binding.employeeNameMaterialTextView.text = unifiedTimeOffItem.fullName
            binding.jobDescriptionMaterialTextView.text = unifiedTimeOffItem.job?.name
            // An empty name is passed when fullName is null, so setupIconOrInitials gets a
            // non-null string.
            UserIndicator.setupIconOrInitials(
                unifiedTimeOffItem.avatarThumb,
                unifiedTimeOffItem.fullName ?: "",
                binding.personalImageHolder.userIcon,
                binding.personalImageHolder.userInitials,
                context
            )

            // Holidays get a fixed purple icon. Other entries map their type string through
            // AppEnums.RequestType to a leave type, which supplies the icon.
            if (unifiedTimeOffItem.itemType == AppEnums.TimeOffType.HOLIDAY) {
                binding.iconAppCompageImageView.setImageResource(R.drawable.ic_tree_holiday)
                binding.iconAppCompageImageView.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.purple)
                )
                binding.iconBackgroundLinearLayout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.purple_10)
                )
            } else {
                val leaveType = TextUtil.getLeaveTypeByString(
                    AppEnums.RequestType.from(unifiedTimeOffItem.type), context
                )
                // The icon and green tints are set only when a leave type matches; with no match
                // this branch leaves those views as they are.
                leaveType?.let {
                    binding.iconAppCompageImageView.setImageResource(it.icon)
                    binding.iconAppCompageImageView.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.standard_green)
                    )
                    binding.iconBackgroundLinearLayout.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.standard_green_10)
                    )
                }
            }


            // Start and end dates formatted for display, joined as "start-end" in the subtitle.
            val monthName = DateUtils.getCustomDateString(
                "MMM dd, yyyy", unifiedTimeOffItem.startDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            )
            val lastMonthName = DateUtils.getCustomDateString(
                "MMM dd, yyyy", unifiedTimeOffItem.endDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            )
            // This row's start date as a Date, compared against lastDay to tell whether it repeats
            // the previous row's start.
            val dateFromString = DateUtils.setCurrentYear(
                DateUtils.getDateFromStandardDateString(unifiedTimeOffItem.startDate)
            )
            DateUtils.getCalendarDate5(dateFromString)
            DateUtils.getCurrentYear()
            DateUtils.getShortDate3(unifiedTimeOffItem.startDate)


            // Title text starts as Today; the Upcoming branch replaces it before deciding whether
            // the title is visible.
            binding.titleMaterialTextView.text = context.getString(R.string.GENERAL_TODAY)
            val todayDate = DateUtils.getCustomDateString(
                "yyyy-MM-dd", unifiedTimeOffItem.startDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
            )
            val endDay = DateUtils.getCustomDateString(
                "yyyy-MM-dd", unifiedTimeOffItem.endDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss"), locale = Locale.ENGLISH
            )
            // Same test as isToday, done on this row's own dates.
            val interval = LocalDate.parse(todayDate)..LocalDate.parse(endDay)
            if (interval.contains(LocalDate.now())) {
                // An earlier row already carries the Today header, so this row hides its title.
                // The subtitle is decided the same way in all four branches.
                if (todayFlag) {
                    ViewUtil.gone(binding.titleMaterialTextView)
                    if (showSubtitle(dateFromString)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = java.lang.String.format(
                            "%s-%s", monthName, lastMonthName
                        )
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                } else {
                    ViewUtil.show(binding.titleMaterialTextView)
                    // This write lasts only for the current bind, because onBindViewHolder sets
                    // the flag again before the next row.
                    todayFlag = true
                    if (showSubtitle(dateFromString)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = java.lang.String.format(
                            "%s-%s", monthName, lastMonthName
                        )
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                }
            } else {
                binding.titleMaterialTextView.text = context.getString(R.string.GENERAL_UPCOMING)
                // Mirrors the Today case: only the first non-today row in list order shows the
                // Upcoming title.
                if (upcomingFlag) {
                    ViewUtil.gone(binding.titleMaterialTextView)
                    if (showSubtitle(dateFromString)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = java.lang.String.format(
                            "%s-%s", monthName, lastMonthName
                        )
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                } else {
                    ViewUtil.show(binding.titleMaterialTextView)
                    upcomingFlag = true
                    if (showSubtitle(dateFromString)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = java.lang.String.format(
                            "%s-%s", monthName, lastMonthName
                        )
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                }
            }
        }

        /**
         * Returns true when this row's start date differs from the previous row's, comparing the
         * strings getCalendarDate3 makes. So in a run of rows with the same start date, the rows
         * after the first hide the range. When lastDay is null, an empty string is compared
         * instead.
         */
        private fun showSubtitle(dateCurrent: Date): Boolean {
            var showSubtitle = false
            val previousDay = lastDay
            val dateString = if (previousDay != null) DateUtils.getCalendarDate3(previousDay) else ""
            if (dateString != DateUtils.getCalendarDate3(dateCurrent)) {
                showSubtitle = true
                // onBindViewHolder overwrites this before the next row is bound, so each
                // comparison uses the row directly before.
                lastDay = dateCurrent
            }
            return showSubtitle
        }
    }
}
