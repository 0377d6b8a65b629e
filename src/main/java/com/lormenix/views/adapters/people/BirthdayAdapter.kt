/*
 * Binds birthday rows with name, job, avatar or initials, a gift icon, a "Today" or "Upcoming"
 * header and a date subtitle. Before each bind, onBindViewHolder parses the date of the row above
 * and sets todayFlag, upcomingFlag and lastDay from it. Then it calls the holder's onBind. onBind
 * checks its own date against DateUtils.currentDay and currentMonth to pick the Today or Upcoming
 * branch, hides the header when the flag shows the row above was in the same group, and asks
 * showSubtitle whether the calendar day changed. Since the shared state is rebuilt from the row
 * above on every bind, rows give the same result whatever order the RecyclerView binds them in.
 */
package com.lormenix.views.adapters.people

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowBirthdayBinding
import com.lormenix.utils.DateUtils
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.views.models.PeopleDisplayItem
import java.util.Date

/**
 * Lists birthdays with a "Today" or "Upcoming" header and a date subtitle. The grouping of each
 * row is worked out from the row above it.
 */
class BirthdayAdapter(private val peoples: List<PeopleDisplayItem>,
                      private val context: Context,
                      val onSelected: (Int)-> Unit) : RecyclerView.Adapter<BirthdayAdapter.ViewHolder>() {

    /**
     * Each onCreateViewHolder call replaces this; every holder keeps and uses the binding passed
     * to its own constructor.
     */
    private lateinit var binding: RowBirthdayBinding

    /**
     * Adapter-wide state shared by every holder. It is set from the row above before each bind, so
     * only the first row of a group shows the header.
     */
    private var todayFlag = false
    private var upcomingFlag = false
    /**
     * The calendar day of the row above the one being bound. showSubtitle reads and updates it.
     */
    private var lastDay: Date? = null

    override fun getItemCount(): Int {
        return peoples.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowBirthdayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Worked case, with rows today, today, later: at position 0 both flags are false, so "Today"
     * and the subtitle show. At position 1 the row above is today, so todayFlag is true and the
     * header hides; lastDay matches, so the subtitle hides. At position 2 the row above is today,
     * so upcomingFlag is false and "Upcoming" shows, with its subtitle.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The header and subtitle depend on the row above, so the shared state is set from it.
        val previous = if (position > 0) DateUtils.setCurrentYear(DateUtils.getDateFromStandardDateString(peoples[position - 1].date)) else null
        // Only day and month are compared, so the year of the stored date plays no part in the
        // Today test.
        val previousToday = previous != null && DateUtils.extractDay(previous) == DateUtils.currentDay && DateUtils.extractMonth(previous) == DateUtils.currentMonth
        todayFlag = previousToday
        upcomingFlag = previous != null && !previousToday
        lastDay = previous
        holder.onBind(peoples[position])
    }

    inner class ViewHolder(val binding: RowBirthdayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(people: PeopleDisplayItem) {

            binding.employeeNameMaterialTextView.text = people.name
            binding.jobDescriptionMaterialTextView.text = people.jobDescription

            UserIndicator.setupIconOrInitials(people.iconAvatarPath, people.name,binding.personalImageHolder.userIcon,binding.personalImageHolder.userInitials,context)

            // Set on every bind, so a recycled holder reports the id of the item it now shows.
            binding.root.setOnClickListener {
                onSelected.invoke(people.id)
            }
            binding.eventAppCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gift))

            val dateFromStandardDateString: Date? = DateUtils.getDateFromStandardDateString(people.date)
            val dateCurrent = DateUtils.setCurrentYear(dateFromStandardDateString)
            val fullDateSTRDateCurrent = DateUtils.getCalendarDate5(dateCurrent)
            DateUtils.currentYear
            people.date?.let { DateUtils.getShortDate3(it) }

            // The header text is reset on every bind because holders are reused; the Upcoming
            // branch overwrites it.
            binding.titleMaterialTextView.text = context.getString(R.string.GENERAL_TODAY)

            // A row is "today" when its day and month equal the current ones; every other date,
            // earlier ones included, falls into the Upcoming branch.
            if (DateUtils.extractDay(dateCurrent) == DateUtils.currentDay && DateUtils.extractMonth(dateCurrent) == DateUtils.currentMonth) {
                // The flag is true when the row above was also today, so this row continues that
                // group without a header.
                if (todayFlag) {
                    ViewUtil.gone(binding.titleMaterialTextView)
                    if (showSubtitle(dateCurrent)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = DateUtils.getStringDateFromString4(fullDateSTRDateCurrent)
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                } else {
                    ViewUtil.show(binding.titleMaterialTextView)
                    todayFlag = true
                    if (showSubtitle(dateCurrent)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = DateUtils.getStringDateFromString4(fullDateSTRDateCurrent)
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                }
            } else {
                binding.titleMaterialTextView.text = this@BirthdayAdapter.context.getString(R.string.GENERAL_UPCOMING)
                // The flag is true when the row above existed and was not today, so this row joins
                // that Upcoming group without a header.
                if (upcomingFlag) {
                    ViewUtil.gone(binding.titleMaterialTextView)
                    if (showSubtitle(dateCurrent)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = DateUtils.getStringDateFromString4(fullDateSTRDateCurrent)
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                } else {
                    ViewUtil.show(binding.titleMaterialTextView)
                    upcomingFlag = true
                    if (showSubtitle(dateCurrent)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = DateUtils.getStringDateFromString4(fullDateSTRDateCurrent)
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                }
            }
        }
            // Shows the date subtitle only for the first row of each calendar day
            private fun showSubtitle(dateCurrent: Date): Boolean {
                var show = true
                // Days are compared by their getCalendarDate3 strings, so two dates count as the
                // same day when that format renders them alike; with no row above, lastDay is
                // null.
                val dateLastFormatted = if(lastDay != null) DateUtils.getCalendarDate3(lastDay!!) else ""
                val dateCurrentFormatted = DateUtils.getCalendarDate3(dateCurrent)
                if(dateLastFormatted == dateCurrentFormatted) {
                    show = false
                }else{
                    // Only a new day moves lastDay forward, so repeated dates keep matching the
                    // first row of their day.
                    lastDay = dateCurrent
                }
                return show
            }

    }




}
