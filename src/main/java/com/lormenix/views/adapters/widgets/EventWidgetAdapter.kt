/*
 * Fills the rows of a RecyclerView widget list with people and their events, drawing name, job,
 * avatar, an event icon and an optional date subtitle for each row. onBindViewHolder first stores
 * the previous item's date in the adapter-wide lastDay, then ViewHolder.onBind draws the row and
 * calls showSubtitle, which compares the row's date with lastDay. lastDay and the today and
 * upcoming flags live on the adapter, not on the holder, so all rows share them. A row tap hands
 * the person's id to onSelected.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.databinding.RowWidgetEventBinding
import com.lormenix.models.OrganizationSettings
import com.lormenix.utils.DateUtils
import com.lormenix.utils.DateUtils.getCalendarDate3
import com.lormenix.utils.DateUtils.getShortDate3
import com.lormenix.utils.DateUtils.getStringDateFromString4
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.views.models.PeopleDisplayItem

import java.util.Date

class EventWidgetAdapter(
    private val events: List<PeopleDisplayItem>,
    private val organizationSettings: OrganizationSettings?,
    private val context: Context,
    val onSelected: (userId: Int) -> Unit
) : RecyclerView.Adapter<EventWidgetAdapter.ViewHolder>() {
    /**
     * Reassigned by every onCreateViewHolder call, so it holds only the most recently inflated
     * row; each ViewHolder draws through the binding it was built with.
     */
    private lateinit var binding: RowWidgetEventBinding
    /**
     * Becomes true the first time a row whose day and month are not today is bound, as todayFlag
     * does for today's rows; nothing shown resets either flag.
     */
    private var upcomingFlag = false
    private var todayFlag = false
    /**
     * Date of the item just before the one being bound, passed through setCurrentYear; null while
     * binding position 0, and showSubtitle may overwrite it with the current row's date.
     */
    private var lastDay: Date? = null


    override fun getItemCount() = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowWidgetEventBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        // Example: binding position 3 sets lastDay from events[2].date, whichever row was bound
        // before it.
        lastDay = if (position > 0) {
            DateUtils.setCurrentYear(DateUtils.getDateFromStandardDateString(events[position - 1].date))
        } else {
            null
        }
        holder.onBind(event)
    }

    inner class ViewHolder(val binding: RowWidgetEventBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(people: PeopleDisplayItem) {

            binding.run {

                this.employeeNameMaterialTextView.text = people.name
                this.jobDescriptionMaterialTextView.text = people.jobDescription

                UserIndicator.setupIconOrInitials(
                    people.iconAvatarPath,
                    people.name,
                    binding.personalImageHolder.userIcon,
                    binding.personalImageHolder.userInitials,
                    context
                )

                this.root.setOnClickListener { onSelected(people.id) }


                // Case is ignored on both sides; a null associatedEvent gives null, matches
                // neither test and falls to the else branch.
                if (people.associatedEvent?.lowercase() == "BIRTHDAYS".lowercase()) {
                    this.eventAppCompatImageView.setImageResource(R.drawable.ic_gift)
                    this.eventAppCompatImageView.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.purple))

                } else if (people.associatedEvent?.lowercase() == "ANNIVERSARIES".lowercase()) {
                    this.eventAppCompatImageView.setImageResource(R.drawable.ic_star)
                    this.eventAppCompatImageView.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.standard_yellow
                            )
                        )

                } else {
                    // Events other than birthdays and anniversaries get the bag icon, and the
                    // person's avatar set above is replaced by the organization's logo, with
                    // initials taken from its full name, or from an empty name when settings or
                    // fullName are null.
                    this.eventAppCompatImageView.setImageResource(R.drawable.ic_bag_outline)
                    this.eventAppCompatImageView.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brand_primary))

                    UserIndicator.setupIconOrInitials(
                        organizationSettings?.companyLogo,
                        organizationSettings?.fullName ?: "",
                        binding.personalImageHolder.userIcon,
                        binding.personalImageHolder.userInitials,
                        context
                    )
                }

                // This date and lastDay both go through setCurrentYear, so showSubtitle compares
                // values prepared the same way.
                val dateFromStandardDateString = DateUtils.getDateFromStandardDateString(people.date)
                val date = DateUtils.setCurrentYear(dateFromStandardDateString)

                val subtitleDate = DateUtils.getCalendarDate5(date)


                val currentYear = DateUtils.getCurrentYear()
                val currentDate = people.date?.getShortDate3()

                // Only day and month are checked against today, so the stored year plays no part
                // in choosing this branch.
                if (DateUtils.extractDay(date) == DateUtils.getCurrentDay() &&
                    DateUtils.extractMonth(date) == DateUtils.getCurrentMonth()
                ) {

                    if (todayFlag) {

                        // Example: if rows 2 and 3 share a day, row 3 finds lastDay matching its
                        // own date and hides its subtitle, while row 2, differing from row 1,
                        // shows the text from getStringDateFromString4.
                        if (showSubtitle(date)) {
                            subTitleMaterialTextView.show()
                            subTitleMaterialTextView.text = subtitleDate.getStringDateFromString4()
                        } else {
                            subTitleMaterialTextView.gone()
                        }
                    } else {
                        todayFlag = true


                        if (showSubtitle(date)) {
                            subTitleMaterialTextView.show()
                            subTitleMaterialTextView.text = subtitleDate.getStringDateFromString4()
                        } else {
                            subTitleMaterialTextView.gone()
                        }
                    }

                } else {
                    if (upcomingFlag) {

                        if (showSubtitle(date)) {
                            subTitleMaterialTextView.show()
                            subTitleMaterialTextView.text = subtitleDate.getStringDateFromString4()
                        } else {
                            subTitleMaterialTextView.gone()
                        }
                    } else {
                        upcomingFlag = true
                        if (showSubtitle(date)) {
                            subTitleMaterialTextView.show()
                            subTitleMaterialTextView.text = subtitleDate.getStringDateFromString4()
                        } else {
                            subTitleMaterialTextView.gone()
                        }
                    }
                }
            }
        }

        // The date subtitle is shown only when the day differs from the previous item's day
        private fun showSubtitle(dateCurrent: Date): Boolean {
            // With no previous item the comparison uses an empty string in place of a formatted
            // date.
            val lastDate = if (lastDay == null) "" else lastDay!!.getCalendarDate3()
            // Dates count as equal here when their getCalendarDate3 text matches, whatever the
            // Date objects hold beyond that text.
            return if (lastDate == dateCurrent.getCalendarDate3()) {
                false
            } else {
                // lastDay is set from the previous item in the list before each bind, so the
                // result does not depend on the order in which rows are bound.
                lastDay = dateCurrent
                true
            }
        }
    }
}
