/*
 * Shows people's anniversaries as clickable rows. Each row shows a name, job, avatar or initials,
 * a count of years, and a Today or Upcoming header with an optional date subtitle. Before each
 * bind, onBindViewHolder reads the previous item's date and sets lastDay, todayFlag and
 * upcomingFlag from it. ViewHolder.onBind then reads and updates that shared state to decide which
 * header and subtitle to hide. Clicking a row passes the person's id to onSelected.
 */
package com.lormenix.views.adapters.people

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowAnniversaryBinding
import com.lormenix.utils.DateUtils.currentDay
import com.lormenix.utils.DateUtils.currentMonth
import com.lormenix.utils.DateUtils.currentYear
import com.lormenix.utils.DateUtils.extractDay
import com.lormenix.utils.DateUtils.extractMonth
import com.lormenix.utils.DateUtils.getCalendarDate3
import com.lormenix.utils.DateUtils.getCalendarDate5
import com.lormenix.utils.DateUtils.getDateFromStandardDateString
import com.lormenix.utils.DateUtils.getShortDate3
import com.lormenix.utils.DateUtils.getStringDateFromString4
import com.lormenix.utils.DateUtils.setCurrentYear
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.views.models.PeopleDisplayItem
import java.util.Date

class AnniversaryAdapter(
    private val peoples: List<PeopleDisplayItem>,
    private val context: Context,
    val onSelected: (Int) -> Unit
) :
    RecyclerView.Adapter<AnniversaryAdapter.ViewHolder>() {
    /**
     * This is overwritten by each onCreateViewHolder. Holders bind through their own constructor
     * property, not this field.
     */
    private lateinit var binding: RowAnniversaryBinding
    /**
     * These three fields are set from the previous row in the list before each bind, so headers
     * and subtitles do not depend on the order in which rows are bound.
     */
    private var lastDay: Date? = null
    /**
     * The first Today row and the first Upcoming row in the list show their header. Later rows
     * in the same group hide it.
     */
    private var todayFlag = false
    private var upcomingFlag = false

    override fun getItemCount(): Int = peoples.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            RowAnniversaryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For position 0, getOrNull(-1) returns null. That null leaves lastDay null and both flags
        // false, so the first row shows its header.
        val previous = peoples.getOrNull(position - 1)?.let { setCurrentYear(getDateFromStandardDateString(it.date)) }
        // When the previous row is today's, todayFlag is true and upcomingFlag is false. A today
        // row then hides its header, while the first upcoming row shows one. When the previous row
        // is upcoming, the reverse holds.
        val previousToday = previous != null && extractDay(previous) == currentDay && extractMonth(previous) == currentMonth
        lastDay = previous
        todayFlag = previousToday
        upcomingFlag = previous != null && !previousToday
        // onBind may change lastDay and the flags. They are reset from the previous item above
        // before every bind, so a change made in one bind never leaks into the next.
        holder.onBind(peoples[position])
    }


    inner class ViewHolder(val binding: RowAnniversaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(people: PeopleDisplayItem) = with(binding) {
            employeeNameMaterialTextView.text = people.name
            jobDescriptionMaterialTextView.text = people.jobDescription
            UserIndicator.setupIconOrInitials(
                people.iconAvatarPath,
                people.name,
                personalImageHolder.userIcon,
                personalImageHolder.userInitials,
                context
            )
            root.setOnClickListener {
                onSelected(people.id)
            }

            // The date goes through setCurrentYear, the same as the previous row's date in
            // onBindViewHolder. This keeps showSubtitle comparing both dates the same way.
            val initialDate = getDateFromStandardDateString(people.date)
            val date = setCurrentYear(initialDate)
            val day = extractDay(date)
            val month = extractMonth(date)
            val dateFormatted = getCalendarDate5(date)
            // The !! throws when people.date is null. The years are counted to the anniversary shown, next
            // year's when this year's has passed.
            val year = currentYear - people.date?.let { getShortDate3(it) }!! +
                    if (month < currentMonth || month == currentMonth && day < currentDay) 1 else 0

            // For example, if getShortDate3 gives a year four less than currentYear and this
            // year's date has passed, year is 4 + 1 = 5, which takes GENERAL_YEARS. A value of 1
            // or less takes LCL_YEAR.
            anniversaryDurationMaterialTextView.text =
                String.format("%s %s", year, if (year > 1) context.getString(R.string.GENERAL_YEARS) else context.getString(R.string.LCL_YEAR))

            titleMaterialTextView.text = context.getString(R.string.GENERAL_TODAY)
            // Only day and month are compared with today. The year plays no part.
            if (day == currentDay && month == currentMonth) {
                if (todayFlag) {
                    ViewUtil.gone(titleMaterialTextView)
                    // showSubtitle is called on every path, because when it returns true it also
                    // stores this row's date in lastDay.
                    if (showSubtitle(date)) {
                        ViewUtil.show(subTitleMaterialTextView)
                        subTitleMaterialTextView.text =
                            getStringDateFromString4(dateFormatted)
                    } else {
                        ViewUtil.gone(subTitleMaterialTextView)
                    }
                } else {
                    ViewUtil.show(titleMaterialTextView)
                    todayFlag = true
                    if (showSubtitle(date)) {
                        ViewUtil.show(subTitleMaterialTextView)
                        subTitleMaterialTextView.text =
                            getStringDateFromString4(dateFormatted)
                    } else {
                        ViewUtil.gone(subTitleMaterialTextView)
                    }
                }
            } else {
                // Every date that is not today falls here, including dates earlier in the month.
                titleMaterialTextView.text = context.getString(R.string.GENERAL_UPCOMING)
                if (upcomingFlag) {
                    ViewUtil.gone(titleMaterialTextView)
                    if (showSubtitle(date)) {
                        ViewUtil.show(subTitleMaterialTextView)
                        subTitleMaterialTextView.text =
                            getStringDateFromString4(dateFormatted)
                    } else {
                        ViewUtil.gone(subTitleMaterialTextView)
                    }
                } else {
                    ViewUtil.show(titleMaterialTextView)
                    upcomingFlag = true
                    if (showSubtitle(date)) {
                        ViewUtil.show(subTitleMaterialTextView)
                        subTitleMaterialTextView.text =
                            getStringDateFromString4(dateFormatted)
                    } else {
                        ViewUtil.gone(subTitleMaterialTextView)
                    }
                }
            }
        }

        /**
         * Dates count as equal when they give the same getCalendarDate3 string. This way
         * consecutive rows sharing a date show the subtitle once. With no previous row, lastDay is
         * null, and the string is compared against a fallback instead of a formatted date.
         */
        private fun showSubtitle(dateCurrent: Date): Boolean {
            val dateLast = lastDay?.let { getCalendarDate3(it) } ?: ""
            val dateCur = getCalendarDate3(dateCurrent)
            return if (dateLast == dateCur) {
                false
            } else {
                lastDay = dateCurrent
                true
            }
        }
    }
}
