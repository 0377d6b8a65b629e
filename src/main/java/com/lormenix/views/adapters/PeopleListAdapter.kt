/*
 * Fills a RecyclerView with PeopleDisplayItem rows, and the isSimpleType argument picks both the
 * layout that is inflated and the way each row is filled. Type 0 is a plain list with a right
 * arrow. Types 1 and 5 show a date range with an icon. Types 2 and 3 show yearly dates under Today
 * and Upcoming headers, with a date subtitle. The grouping state is rebuilt on every bind from the
 * rows above the bound position, and showSubtitle both reads and updates it.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.utils.DateUtils
import com.lormenix.utils.UserIndicator
import com.lormenix.views.models.PeopleDisplayItem
import com.lormenix.views.viewHolders.PeopleListViewHolder
import java.util.Calendar
import java.util.Date

/**
 * An isSimpleType other than 1, 2, 3 or 5 uses the small item layout. Only 0 has a bind branch of
 * its own, so a value such as 4 leaves the date and icon views as the layout defines them.
 */
class PeopleListAdapter(private val context: Context, private val elements: List<PeopleDisplayItem>, private val isSimpleType: Int = 0, val onSelected: (Int) -> Unit) : RecyclerView.Adapter<PeopleListViewHolder>() {


    /**
     * Each flag is recomputed on every bind from the rows before it, so only the first row of its
     * group shows the header, whatever order rows are bound in.
     */
    private var todayFlag = false
    private var upcomingFlag = false

    /**
     * Cached by getCurrentDate and compared with extractDay and extractMonth, so the month must
     * use the same 1 to 12 range.
     */
    private var currentDay = 0
    private var currentMonth = 0
    private var currentYear = 0

    /**
     * The date of the previous row, set before binding and read and updated by showSubtitle.
     */
    private var lastDay: Date? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleListViewHolder {
        // The small item layout is the default, and the branches below replace it for specific
        // types; types 1 and 5 share the who-is-out layout.
        var view: View = LayoutInflater.from(parent.context).inflate(R.layout.people_small_item, parent, false)
        if (isSimpleType == 2 || isSimpleType == 3)
            view = LayoutInflater.from(parent.context).inflate(R.layout.people_list_title_item, parent, false)
        else if (isSimpleType == 1)
            view = LayoutInflater.from(parent.context).inflate(R.layout.people_small_whoisout_item, parent, false)
        else if (isSimpleType == 5)
            view = LayoutInflater.from(parent.context).inflate(R.layout.people_small_whoisout_item, parent, false)

        // The cached date is refreshed only when holders are created, so rebinding existing
        // holders keeps the date they were created with.
        getCurrentDate()

        return PeopleListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: PeopleListViewHolder, position: Int) {

        val person = elements[position]

        holder.apply {

            textViewTitle.text = person.name

            // Hidden for every type.
            imageViewSmallImage?.visibility = View.GONE

            textViewText?.text = person.jobDescription

            // Hands the avatar path and name to UserIndicator along with both the image view and
            // the initials view.
            UserIndicator.setupIconOrInitials(elements[position].iconAvatarPath, elements[position].name, imageViewMainImage, imageViewMainInitials, context)

            when {

                isSimpleType == 0 -> {

                    textViewDate?.visibility = View.GONE

                    textViewIconRight?.visibility = View.VISIBLE

                    textViewIconRight?.background = ContextCompat.getDrawable(context, R.drawable.ic_arrow_right)
                }

                isSimpleType == 5 -> {

                    iconTopRight?.visibility = View.GONE

                    // startDate and endDate must be non-null for type 5, or the !! operator
                    // throws.
                    peopleListReason?.text = String.format("%s - %s", DateUtils.getDateForViewShort(person.startDate!!), DateUtils.getDateForViewShort(person.endDate!!))

                    iconTopRight?.setImageDrawable(ContextCompat.getDrawable(context, person.iconDescriptionDrawable))
                    iconTopRight?.setColorFilter(ContextCompat.getColor(context, R.color.Gray_300))

                    // Adds one so both ends of the range count. For example, if
                    // getDaysBetweenDates returns 2, the text reads 3 plus the plural label; a
                    // result of 0 gives 1 and the singular label.
                    val difference = DateUtils.getDaysBetweenDates(person.startDate, person.endDate) + 1
                    textViewDate?.text = String.format("%s %s", difference, if(difference > 1) context.getString(R.string.GENERAL_DAYS) else context.getString(R.string.GENERAL_DAY ))
                }

                isSimpleType == 1 -> {

                    textViewDate?.visibility = View.GONE

                    textViewIconRight?.visibility = View.GONE

                    // The start shows month and day, and the end also shows the year. Both are
                    // parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.
                    peopleListReason?.text = String.format("%s - %s",
                        DateUtils.getCustomDateString("MMM, dd", person.startDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")),
                        DateUtils.getCustomDateString("MMM dd, yyyy", person.endDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")) )

                    iconTopRight?.setImageDrawable(ContextCompat.getDrawable(context, person.iconDescriptionDrawable))

                    iconTopRight?.setColorFilter(ContextCompat.getColor(context, R.color.Gray_300))
                }
                isSimpleType == 2 || isSimpleType == 3 -> {
                    // Type 3 sets a star icon and forces the date text to be visible.
                    if (isSimpleType == 3){

                        iconTopRight?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star))

                        textViewDate?.visibility = View.VISIBLE
                    }

                    val initialDate = DateUtils.getDateFromStandardDateString(person.date)
                    // The date is moved into the current year so that it can be matched against
                    // today's day and month.
                    val dateWithCurrentYear = DateUtils.setCurrentYear(initialDate)

                    // Recomputes the flags and the previous date from rows 0 to position minus 1,
                    // so rows bound out of order, such as when scrolling back up, get the same
                    // headers. At position 0 the list is empty, so both flags are false and
                    // lastDay is null.
                    val earlierDates = elements.take(position).map { DateUtils.setCurrentYear(DateUtils.getDateFromStandardDateString(it.date)) }
                    todayFlag = earlierDates.any { extractDay(it) == currentDay && extractMonth(it) == currentMonth }
                    upcomingFlag = earlierDates.any { !(extractDay(it) == currentDay && extractMonth(it) == currentMonth) }
                    lastDay = earlierDates.lastOrNull()

                    val dateFormatted = DateUtils.getCalendarDate5(dateWithCurrentYear)

                    // person.date must be non-null here. Only years greater than 1 get the plural
                    // label, so 0 and 1 both read as singular.
                    val years = currentYear - DateUtils.getShortDate3(person.date!!)

                    textViewDate?.text = String.format("%s %s", years, if (years > 1) context.getString(R.string.GENERAL_YEARS) else context.getString(R.string.LCL_YEAR))

                    // The header defaults to Today, and the upcoming branch overwrites it.
                    peopleListTitle?.text = context.getString(R.string.GENERAL_TODAY)

                    // A row counts as today when its day and month match, whatever the year. For
                    // example, today is 10 March and the rows are 10 Mar, 12 Mar and 12 Mar. At
                    // position 2, upcomingFlag is true, so the header is hidden, and lastDay
                    // equals this date, so the subtitle is hidden too.
                    if (extractDay(dateWithCurrentYear) == currentDay && extractMonth(dateWithCurrentYear) == currentMonth) {
                        if (todayFlag) {
                            peopleListTitle?.visibility = View.GONE

                            if (showSubtitle(dateWithCurrentYear)) {
                                peopleListSubtitle?.visibility = View.VISIBLE
                                peopleListSubtitle?.text = DateUtils.getStringDateFromString4(dateFormatted)
                            }
                            else
                                peopleListSubtitle?.visibility = View.GONE
                        } else {
                            peopleListTitle?.visibility = View.VISIBLE
                            // Later binds recompute this flag from the earlier rows at the start
                            // of the type 2 and 3 branch.
                            todayFlag = true

                            if (showSubtitle(dateWithCurrentYear)) {
                                peopleListSubtitle?.visibility = View.VISIBLE
                                peopleListSubtitle?.text = DateUtils.getStringDateFromString4(dateFormatted)
                            }
                            else
                                peopleListSubtitle?.visibility = View.GONE
                        }
                    }
                    else {
                        peopleListTitle?.visibility = View.VISIBLE
                        peopleListTitle?.text = context.getString(R.string.GENERAL_UPCOMING)

                        // Set when any earlier row is not today, so only the first non-today row
                        // shows the Upcoming header.
                        if (upcomingFlag) {
                            peopleListTitle?.visibility = View.GONE

                            if (showSubtitle(dateWithCurrentYear)) {
                                peopleListSubtitle?.visibility = View.VISIBLE
                                peopleListSubtitle?.text = DateUtils.getStringDateFromString4(dateFormatted)
                            }
                            else
                                peopleListSubtitle?.visibility = View.GONE
                        } else {
                            peopleListTitle?.visibility = View.VISIBLE
                            upcomingFlag = true

                            if (showSubtitle(dateWithCurrentYear)) {
                                peopleListSubtitle?.visibility = View.VISIBLE
                                peopleListSubtitle?.text = DateUtils.getStringDateFromString4(dateFormatted)
                            }
                            else
                                peopleListSubtitle?.visibility = View.GONE
                        }
                    }
                }
            }

            // Both the whole row and the name text report the person's id to onSelected.
            itemView.setOnClickListener { onSelected(person.id) }
            textViewTitle.setOnClickListener { onSelected(person.id) }
        }
    }

    // Returns true only when the date differs from the previously shown day, remembering it.
    private fun showSubtitle(dateCurrent: Date): Boolean {
        var showDay = false

        // Dates are compared as the strings getCalendarDate3 produces, not by Date equality, so
        // details that the format leaves out cannot make two dates differ.
        val lastDate = lastDay?.let { DateUtils.getCalendarDate3(it) } ?: ""
        val currentDate = DateUtils.getCalendarDate3(dateCurrent)

        if (lastDate == currentDate)
            showDay = false
        else {
            showDay = true
            // lastDay changes only when the day changes, so a run of same-day rows keeps comparing
            // against the same day.
            lastDay = dateCurrent
        }

        return showDay
    }

    private fun getCurrentDate() {
        currentDay = DateUtils.getCurrentDay()
        currentMonth = DateUtils.getCurrentMonth()
        currentYear = DateUtils.getCurrentYear()
    }
    /**
     * Builds a new Calendar in the default time zone on each call, and returns a day of month from
     * 1 to 31.
     */
    private fun extractDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun extractMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts from 0, so adding one gives 1 to 12 for comparison with
        // currentMonth.
        return calendar.get(Calendar.MONTH) + 1
    }

    private fun extractYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }

}
