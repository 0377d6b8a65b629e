/*
 * Binds a list of people with dated events to RecyclerView rows, showing name, job, avatar, an
 * event icon and a date subtitle. A click on a row passes the person's id to onSelected. The icon
 * and tint come from the item's associatedEvent. Rows that are neither birthdays nor anniversaries
 * show the organization's logo in place of the person's avatar. A date subtitle appears only when
 * a row's formatted date differs from the item just before it in events, so rows with the same
 * date share one subtitle only when they sit next to each other.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowBirthdayBinding
import com.lormenix.models.OrganizationSettings
import com.lormenix.utils.DateUtils
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.views.models.PeopleDisplayItem
import java.util.Date

/**
 * events is read by position, both to bind a row and to look back one item in showSubtitle.
 */
class EventsAdapter(
    private val events: List<PeopleDisplayItem>,
    private val context: Context,
    private var organizationSettings: OrganizationSettings?,
    val onSelected: (Int) -> Unit,
) : RecyclerView.Adapter<EventsAdapter.ViewHolder>() {

    /**
     * Each flag becomes true the first time a today row or an upcoming row is bound, and neither
     * flag is ever reset. Both branches apply the same subtitle logic.
     */
    private var todayFlag = false
    private var upcomingFlag = false
    private var lastDay: Date? = null
    private lateinit var binding: RowBirthdayBinding

    override fun getItemCount(): Int = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each call replaces this field. The holder's own binding property shadows it, so rows
        // read their own views.
        binding = RowBirthdayBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(events[position])
    }

    fun updateOrganization(organizationSettings: OrganizationSettings) {
        this.organizationSettings = organizationSettings
        // Rebinds every row, so rows in the fallback event branch pick up the new logo and name.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RowBirthdayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(people: PeopleDisplayItem) {
            binding.employeeNameMaterialTextView.text = people.name
            binding.jobDescriptionMaterialTextView.text = people.jobDescription

            // Sets the person's icon or initials. The fallback event branch below overwrites this
            // with the organization's.
            UserIndicator.setupIconOrInitials(
                people.iconAvatarPath,
                people.name,
                binding.personalImageHolder.userIcon,
                binding.personalImageHolder.userInitials,
                context
            )

            binding.root.setOnClickListener {
                onSelected(people.id)
            }

            // Both sides are lowercased, so "Birthdays" and "BIRTHDAYS" both match. A null
            // associatedEvent falls to else.
            when (people.associatedEvent?.lowercase()) {
                "BIRTHDAYS".lowercase() -> {
                    binding.eventAppCompatImageView.setImageResource(R.drawable.ic_gift)
                    binding.eventAppCompatImageView.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.purple))
                }

                "ANNIVERSARIES".lowercase() -> {
                    binding.eventAppCompatImageView.setImageResource(R.drawable.ic_star)
                    binding.eventAppCompatImageView.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.standard_yellow))
                }

                else -> {
                    binding.eventAppCompatImageView.setImageResource(R.drawable.ic_bag_outline)
                    binding.eventAppCompatImageView.imageTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brand_primary))

                    // Replaces the person's avatar set above with the organization's logo, or with
                    // initials from its fullName.
                    UserIndicator.setupIconOrInitials(
                        organizationSettings?.companyLogo,
                        organizationSettings?.fullName ?: "",
                        binding.personalImageHolder.userIcon,
                        binding.personalImageHolder.userInitials,
                        context
                    )
                }
            }
            val date = DateUtils.getDateFromStandardDateString(people.date)
            val dateCurrent: Date = DateUtils.setCurrentYear(date)
            val stringDate: String = DateUtils.getCalendarDate5(dateCurrent)

            // Only day and month are compared, not year. For example, an item dated 12 June of any
            // year counts as today on 12 June.
            if (DateUtils.extractDay(dateCurrent) == DateUtils.currentDay && DateUtils.extractMonth(dateCurrent) == DateUtils.currentMonth) {
                if (todayFlag) {
                    if (showSubtitle(dateCurrent)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = DateUtils.getStringDateFromString4(stringDate)
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                } else {
                    todayFlag = true
                    if (showSubtitle(dateCurrent)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = DateUtils.getStringDateFromString4(stringDate)
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                }
            } else {
                if (upcomingFlag) {
                    if (showSubtitle(dateCurrent)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = DateUtils.getStringDateFromString4(stringDate)
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                } else {
                    upcomingFlag = true
                    if (showSubtitle(dateCurrent)) {
                        ViewUtil.show(binding.subTitleMaterialTextView)
                        binding.subTitleMaterialTextView.text = DateUtils.getStringDateFromString4(stringDate)
                    } else {
                        ViewUtil.gone(binding.subTitleMaterialTextView)
                    }
                }
            }
        }

        // Shows the subtitle only when the date differs from the previous item's date
        private fun showSubtitle(dateCurrent: Date): Boolean {
            // The comparison uses the formatted date, so two dates on the same calendar day count
            // as equal. For the first row there is no previous date, so its side becomes an
            // empty string.
            val position = bindingAdapterPosition
            // The previous item's date goes through the same parse and setCurrentYear as the
            // current one, so both sides match. If bindingAdapterPosition is NO_POSITION (-1), the
            // row is treated like the first row.
            val previousDay: Date? = if (position > 0) DateUtils.setCurrentYear(DateUtils.getDateFromStandardDateString(events[position - 1].date)) else null
            // Example: rows 0 and 1 format to the same date and row 2 to a later one. Row 0
            // compares "" with its date and shows. Row 1 equals row 0 and hides. Row 2 differs and
            // shows.
            return if ((previousDay?.let { DateUtils.getCalendarDate3(it) } ?: "") == DateUtils.getCalendarDate3(
                    dateCurrent
                )
            ) {
                false
            } else {
                // The row is compared with the item before it in the list, so within a run of rows
                // with the same date only the first row shows the subtitle.
                lastDay = dateCurrent
                true
            }
        }
    }

}
