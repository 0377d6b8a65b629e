/*
 * Gathers helpers in one singleton object that turn server strings and enums into what screens
 * show: localized labels, drawable and color resource ids, and formatted numbers, file sizes,
 * times and amounts. Other helpers map API models for profiles, people, who-is-out lists, remote
 * work and events into display items, filling missing text with the "- -" placeholder from
 * getDisplayString. Birthday and anniversary items pass through sortIt, which orders them by next
 * occurrence, before transformEventsItems maps them. The ids listed by expireDocumentsList are the
 * ids expireDocumentsView turns into duration codes. Shared state consists of the gallery and
 * files type arrays and one compiled tag pattern.
 */
package com.lormenix.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.MaskFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MaskFilterSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.common.math.DoubleMath
import com.google.gson.Gson
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.people.EmployeeDetails
import com.lormenix.api.models.people.PeopleItem
import com.lormenix.api.models.people.WhoIsOutItem
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.models.LeaveTypeDecorator
import com.lormenix.models.events.BirthdayAnniversaryItem
import com.lormenix.models.events.Event
import com.lormenix.models.profile.Employee
import com.lormenix.models.profile.PublicProfile
import com.lormenix.models.profile.financials.accruals.TerminationReason
import com.lormenix.utils.AppEnums.AccrualKind
import com.lormenix.utils.AppEnums.AttendanceDayType
import com.lormenix.utils.AppEnums.DayBasis
import com.lormenix.utils.AppEnums.EOSContractType
import com.lormenix.utils.AppEnums.EOSEntitlementType
import com.lormenix.utils.AppEnums.PartialLeaveType
import com.lormenix.utils.AppEnums.PermissionGroups
import com.lormenix.utils.AppEnums.RequestStatus
import com.lormenix.utils.AppEnums.TerminationReasons
import com.lormenix.utils.AppEnums.TimeTrackingMode
import com.lormenix.utils.AppEnums.Widgets
import com.lormenix.views.controllers.FontTextView
import com.lormenix.views.models.PeopleDisplayItem
import com.lormenix.views.models.PeopleDisplayItemSorted
import com.lormenix.views.models.PeopleWhoIsOut
import com.lormenix.views.models.dashboard.PersonalDisplayItem
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Base64
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.pow

/**
 * Util class
 */
object TextUtil {

    /**
     * Widens to Long and reuses the Long version, so Int and Long byte counts format identically.
     */
    val Int.formatAsFileSize: String
        get() {
            val size = toLong()
            return size.formatAsFileSize
        }

    /**
     * Formats a byte count with binary units, moving one step along the unit list for every ten
     * powers of two. For 500, log2 is about 8.97, which truncates to 8 and divides to 0, so the
     * result is "500 B" with no decimals. For 1536, 10.58 gives 10 and then 1, so 1536/1024 prints
     * as "1.5 KB". For 5,000,000, 22.25 gives 22 and then 2, so it prints as "4.77 MB".
     * String.format uses the default locale, so the decimal separator follows the device.
     */
    val Long.formatAsFileSize: String
        get() {
            // The value is clamped to at least 1 only for the logarithm, because log2 of 0 is
            // negative infinity. The number printed below is still the receiver, so 0 prints as "0
            // B".
            val size = max(this, 1L).toDouble()
            val digits =
                DoubleMath.log2(size).toInt() / 10 // log2 of a value of at least 1 is never negative
            // Bytes show no decimals, kilobytes show one, and every larger unit shows two.
            val decimals = when (digits) {
                0 -> 0
                1 -> 1
                else -> 2
            }
            // The unit list is indexed by digits. A Long tops out near 2^63, so digits reaches at
            // most 6 ("E"), and the entries after it are never picked for Long input.
            val units = arrayOf("", "K", "M", "G", "T", "P", "E", "Z", "Y")
            // The format string is assembled at runtime to carry the chosen decimal count and
            // unit. The value is divided by 2^(digits*10), which is 1024 per step.
            return String.format(
                "%." + decimals + "f " + units[digits] + "B",
                this / 2.0.pow((digits * 10).toDouble())
            )
        }

    /**
     * Turns an expiry choice id into an ISO 8601 duration code. Ids 1–6 are days, 7–10 weeks,
     * 11–21 months and 22–25 years, matching the labels built by expireDocumentsList. Any other
     * id, including 0 and negatives, yields an empty string rather than an error.
     */
    fun expireDocumentsView(expireDocumentId: Int): String {
        return when (expireDocumentId) {
            1 -> "P1D"
            2 -> "P2D"
            3 -> "P3D"
            4 -> "P4D"
            5 -> "P5D"
            6 -> "P6D"
            7 -> "P1W"
            8 -> "P2W"
            9 -> "P3W"
            10 -> "P4W"
            11 -> "P1M"
            12 -> "P2M"
            13 -> "P3M"
            14 -> "P4M"
            15 -> "P5M"
            16 -> "P6M"
            17 -> "P7M"
            18 -> "P8M"
            19 -> "P9M"
            20 -> "P10M"
            21 -> "P11M"
            22 -> "P1Y"
            23 -> "P2Y"
            24 -> "P3Y"
            25 -> "P4Y"
            else -> ""
        }
    }

    /**
     * Builds the expiry choices as id/label pairs, where each label is "count unit" with the
     * singular resource for 1 and the plural otherwise. The ids must stay aligned with
     * expireDocumentsView, which turns the chosen id into a duration code. A new entry needs a
     * matching branch there, or it maps to an empty string. A fresh list is built on every call,
     * so callers may change it.
     */
    fun expireDocumentsList(context: Context): ArrayList<GeneralItemObject> {
        return arrayListOf(
            //Days
            GeneralItemObject(
                id = 1, name = "1 ${context.getString(R.string.LCL_DAY)}"
            ),
            GeneralItemObject(
                id = 2, name = "2 ${context.getString(R.string.LCL_DAYS)}"
            ),
            GeneralItemObject(
                id = 3, name = "3 ${context.getString(R.string.LCL_DAYS)}"
            ),
            GeneralItemObject(
                id = 4, name = "4 ${context.getString(R.string.LCL_DAYS)}"
            ),
            GeneralItemObject(
                id = 5, name = "5 ${context.getString(R.string.LCL_DAYS)}"
            ),
            GeneralItemObject(
                id = 6, name = "6 ${context.getString(R.string.LCL_DAYS)}"
            ),

            //Weeks
            GeneralItemObject(
                id = 7, name = "1 ${context.getString(R.string.LCL_WEEK)}"
            ),
            GeneralItemObject(
                id = 8, name = "2 ${context.getString(R.string.LCL_WEEKS)}"
            ),
            GeneralItemObject(
                id = 9, name = "3 ${context.getString(R.string.LCL_WEEKS)}"
            ),
            GeneralItemObject(
                id = 10, name = "4 ${context.getString(R.string.LCL_WEEKS)}"
            ),

            //Months
            GeneralItemObject(
                id = 11, name = "1 ${context.getString(R.string.LCL_MONTH)}"
            ),
            GeneralItemObject(
                id = 12, name = "2 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 13, name = "3 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 14, name = "4 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 15, name = "5 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 16, name = "6 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 17, name = "7 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 18, name = "8 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 19, name = "9 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 20, name = "10 ${context.getString(R.string.LCL_MONTHS)}"
            ),
            GeneralItemObject(
                id = 21, name = "11 ${context.getString(R.string.LCL_MONTHS)}"
            ),

            //Year
            GeneralItemObject(
                id = 22, name = "1 ${context.getString(R.string.LCL_YEAR)}"
            ),
            GeneralItemObject(
                id = 23, name = "2 ${context.getString(R.string.LCL_YEARS)}"
            ),
            GeneralItemObject(
                id = 24, name = "3 ${context.getString(R.string.LCL_YEARS)}"
            ),
            GeneralItemObject(
                id = 25, name = "4 ${context.getString(R.string.LCL_YEARS)}"
            ),
        )
    }


    /**
     * Puts the text on the system clipboard as a plain-text clip under labelName, replacing the
     * current primary clip.
     */
    fun copyText(context: Context, text: String, labelName: String) {

        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Creates a new text clip to put on the clipboard
        val clip: ClipData = ClipData.newPlainText(labelName, text)

        // Set the clip to the clipboard
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Renders a number with at most two decimals and no trailing zeros, using English symbols so
     * the separator is a dot whatever the device locale. Null is treated as 0 and gives "0". For
     * example, 2.50 gives "2.5" and 3.0 gives "3". The BigDecimal holds the double's exact binary
     * value, and DecimalFormat's default half-even rounding applies to it, so 1.25, which is exact
     * in binary, gives "1.2".
     */
    fun getFormattedNumber(number: Double?): String {
        val formatter = DecimalFormat("#.##").apply {
            decimalFormatSymbols =
                DecimalFormatSymbols.getInstance(
                    Locale.ENGLISH
                )
        }
        return formatter.format(BigDecimal(number ?: 0.0).stripTrailingZeros())
    }

    /**
     * Maps a benefit's icon key to a drawable. Null or any key not listed falls back to the
     * heart-health drawable, so a new key shows that icon until a branch is added.
     */
    fun getBenefitIcon(value: String?): Int {
        return when (value) {
            "icon-rocket" -> R.drawable.ic_rocket
            "icon-request-ticket" -> R.drawable.ic_ticket_flight
            "icon-visa-fee" -> R.drawable.ic_visa_entry
            "icon-star" -> R.drawable.ic_star
            "icon-gift" -> R.drawable.ic_gift
            "icon-bike" -> R.drawable.ic_bike
            "icon-lunch" -> R.drawable.ic_burger
            "icon-housing" -> R.drawable.ic_home_outline
            else -> R.drawable.ic_heart_health
        }
    }

    /**
     * Maps a benefit color name to a color resource. "yellow" uses the orange resource, and null
     * or unknown names give gull gray.
     */
    fun getBenefitIconColor(value: String?): Int {
        return when (value) {
            "red" -> R.color.red
            "orange" -> R.color.orange
            "cyan" -> R.color.cyan
            "blue" -> R.color.standard_blue
            "yellow" -> R.color.orange
            "purple" -> R.color.purple
            "pink" -> R.color.pink
            "indigo" -> R.color.indigo
            "primary" -> R.color.brand_primary
            else -> R.color.gull_gray
        }
    }

    /**
     * Builds a clock string from separate hours and minutes. Passing true gives "HH:mm"; passing
     * false appends ":00" seconds. Values are zero-padded but not range-checked, so 7 and 5 give
     * "07:05", and 100 hours prints as "100". The first branch formats with the default locale,
     * whose digits can differ from ASCII. The second branch fixes Locale.US, so its output always
     * uses ASCII digits.
     */
    fun timeFormat(hours: Int, minutes: Int, viewOrSend: Boolean): String {
        // viewOrSend true gives HH:mm, false gives HH:mm:ss
        return if (viewOrSend) {
            // This formats hours and minutes individually with zero-padding to two digits
            String.format("%02d:%02d", hours, minutes)
        } else {
            String.format(
                Locale.US, "%02d:%02d:%02d", hours, minutes, 0
            ) // Adds seconds as 00
        }
    }

    /**
     * Splits a second count into whole hours and leftover minutes and drops the remaining seconds.
     * For 3725, that is 1 hour with 125 seconds left, or 2 minutes, so the result is "01h 02m".
     * Hours are not capped at 24, so 90000 gives "25h 00m".
     */
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600 // Convert seconds to hours
        val minutes = (seconds % 3600) / 60 // Get remaining minutes
        return String.format("%02dh %02dm", hours, minutes) // Format HH and MM
    }


    /**
     * Picks the localized label for how a timesheet entry was recorded. Null or any mode without a
     * branch gets the generic no-information text.
     */
    fun getCheckInTypeMessage(context: Context, value: AppEnums.TimeTrackingMode?): String {

        return when (value) {
            TimeTrackingMode.MANUAL_IMPORT -> {
                context.getString(R.string.PROFILE_TIMESHEETS_MANUAL)
            }

            TimeTrackingMode.APP_CHECKIN -> {
                context.getString(R.string.PROFILE_TIMESHEETS_APP_CHECKIN)
            }

            TimeTrackingMode.BIOMETRIC_DEVICE -> {
                context.getString(R.string.PROFILE_TIMESHEETS_BIOMETRICS)
            }

            else -> {
                context.getString(R.string.GENERAL_NO_INFO)
            }
        }
    }


    /**
     * Lower-cases the status before matching the lower-cased enum names, so "Approved" and
     * "APPROVED" both reach the approved label. Null or unknown statuses give "--".
     */
    fun getRequestStatusTranslation(status: String?, context: Context): String =
        when (status?.lowercase()) {
            AppEnums.RequestStatus.PENDING.name.lowercase() -> context.getString(R.string.GENERAL_PENDING)
            AppEnums.RequestStatus.APPROVED.name.lowercase() -> context.getString(R.string.GENERAL_APPROVED)
            AppEnums.RequestStatus.REJECTED.name.lowercase() -> context.getString(R.string.GENERAL_REJECTED)
            AppEnums.RequestStatus.CANCELLED.name.lowercase() -> context.getString(R.string.GENERAL_CANCELED)
            else -> "--"
        }

    /**
     * Will get the status text based on the [value]
     */
    fun getAttendanceDayTypeMessage(context: Context, value: AppEnums.AttendanceDayType?): String {

        // Null yields an empty string, and any constant without a branch yields its raw enum name,
        // so a new constant shows untranslated until a branch is added. OVERTIME and UNDERTIME
        // share the off-schedule label.
        return when (value) {
            AttendanceDayType.APPROVED -> {
                context.getString(R.string.GENERAL_APPROVED)
            }

            AttendanceDayType.UNPROCESSED -> {
                context.getString(R.string.GENERAL_UNPROCESSED)
            }

            AttendanceDayType.INACTIVE -> {
                context.getString(R.string.GENERAL_INACTIVE)
            }

            AttendanceDayType.OK -> {
                context.getString(R.string.GENERAL_ON_SCHEDULE)
            }

            AttendanceDayType.OVERTIME, AttendanceDayType.UNDERTIME -> {
                context.getString(R.string.GENERAL_OFF_SCHEDULE)
            }

            AttendanceDayType.STAMP_MISSING -> {
                context.getString(R.string.GENERAL_STAMP_MISSING)
            }

            AttendanceDayType.LEAVE -> {
                context.getString(R.string.GENERAL_LEAVE)
            }

            AttendanceDayType.WEEKEND -> {
                context.getString(R.string.TIME_TIMESHEETS_DAY_WEEKEND_DESC)
            }

            AttendanceDayType.HOLIDAY -> {
                context.getString(R.string.GENERAL_HOLIDAY)
            }

            AttendanceDayType.NO_INFO -> {
                context.getString(R.string.GENERAL_NO_INFO)
            }

            AttendanceDayType.LATE_CLOCK_IN -> {
                context.getString(R.string.GENERAL_LATE_CLOCK_IN)
            }

            AttendanceDayType.EARLY_CLOCK_OUT -> {
                context.getString(R.string.GENERAL_EARLY_CLOCK_OUT)
            }

            AttendanceDayType.GEOFENCE_VIOLATION -> {
                context.getString(R.string.GENERAL_GEOFENCE_VIOLATION)
            }

            AttendanceDayType.WORK_DAY -> {
                context.getString(R.string.GENERAL_WORK_DAY)
            }

            else -> {
                value?.name ?: ""
            }

        }
    }

    /**
     * Return a pair with the text color as the first [Pair.first]
     */
    fun getAttendanceDayTypeColor(
        value: AppEnums.AttendanceDayType?
    ): Pair<Int, Int> {
        //First one is for text color, second one is background color

        return when (value) {
            // OVERTIME and UNDERTIME are grouped with INACTIVE under red, and the clock-in, stamp
            // and geofence exceptions share orange. Weekend, no-info, null and unmapped values all
            // use the gull gray pair.
            AttendanceDayType.APPROVED, AttendanceDayType.OK -> {
                Pair(R.color.standard_green, R.color.standard_green_10)
            }

            AttendanceDayType.UNPROCESSED, AttendanceDayType.STAMP_MISSING,
            AttendanceDayType.LATE_CLOCK_IN, AttendanceDayType.EARLY_CLOCK_OUT,
            AttendanceDayType.GEOFENCE_VIOLATION,
                -> {
                Pair(R.color.orange, R.color.orange_10)
            }

            AttendanceDayType.INACTIVE, AttendanceDayType.OVERTIME, AttendanceDayType.UNDERTIME -> {
                Pair(R.color.red, R.color.red_10)
            }


            AttendanceDayType.LEAVE -> {
                Pair(R.color.standard_blue, R.color.standard_blue_10)
            }

            AttendanceDayType.WEEKEND, AttendanceDayType.NO_INFO -> {
                Pair(R.color.gull_gray, R.color.gull_gray_10)
            }

            AttendanceDayType.HOLIDAY -> Pair(R.color.pink, R.color.pink_10)
            else -> Pair(R.color.gull_gray, R.color.gull_gray_10)
        }
    }


    /**
     * Null or any reason without a branch falls back to the mutual-agreement text, so the result
     * is never blank.
     */
    fun getTerminationReasonMessage(context: Context, value: TerminationReasons?): String {

        return when (value) {
            TerminationReasons.MUTUAL_AGREEMENT -> {
                context.getString(R.string.OFF_BOARDING_REASON_MUTUAL_AGREEMENT)
            }

            TerminationReasons.BY_COMPANY -> {
                context.getString(R.string.OFF_BOARDING_REASON_KWT_TERMINATION_BY_COMPANY)
            }

            TerminationReasons.EMPLOYEE_RESIGN -> {
                context.getString(R.string.OFF_BOARDING_REASON_RESIGNATION_BY_EMPLOYEE)
            }

            TerminationReasons.ARTICLE_77 -> {
                context.getString(R.string.OFF_BOARDING_REASON_TERMINATION_ARTICLE_77)
            }

            TerminationReasons.ARTICLE_80 -> {
                context.getString(R.string.OFF_BOARDING_REASON_TERMINATION_ARTICLE_80)
            }

            TerminationReasons.ARTICLE_81 -> {
                context.getString(R.string.OFF_BOARDING_REASON_TERMINATION_ARTICLE_81)
            }

            TerminationReasons.FORCE_MAJEURE -> {
                context.getString(R.string.OFF_BOARDING_REASON_FORCE_MAJEURE)
            }

            else -> {
                context.getString(R.string.OFF_BOARDING_REASON_MUTUAL_AGREEMENT)
            }
        }
    }

    /**
     * Rewrites the value of each reason in place, matching on its name through
     * TerminationReasons.from. Nothing is returned, so callers see the translations through the
     * same list objects they passed in. Unlike getTerminationReasonMessage, an unmatched name
     * keeps its existing value instead of defaulting to mutual agreement.
     */
    fun prepareTerminationMessage(context: Context, list: ArrayList<TerminationReason>) {
        list.forEach {
            val reason = TerminationReasons.from(it.name)

            //Only termination messages will be translated, anything else returned will leave the same value
            when (reason) {
                TerminationReasons.MUTUAL_AGREEMENT -> {
                    it.value = context.getString(R.string.OFF_BOARDING_REASON_MUTUAL_AGREEMENT)
                }

                TerminationReasons.BY_COMPANY -> {
                    it.value = context.getString(R.string.OFF_BOARDING_REASON_KWT_TERMINATION_BY_COMPANY)
                }

                TerminationReasons.EMPLOYEE_RESIGN -> {
                    it.value = context.getString(R.string.OFF_BOARDING_REASON_RESIGNATION_BY_EMPLOYEE)
                }

                TerminationReasons.ARTICLE_77 -> {
                    it.value = context.getString(R.string.OFF_BOARDING_REASON_TERMINATION_ARTICLE_77)
                }

                TerminationReasons.ARTICLE_80 -> {
                    it.value = context.getString(R.string.OFF_BOARDING_REASON_TERMINATION_ARTICLE_80)
                }

                TerminationReasons.ARTICLE_81 -> {
                    it.value = context.getString(R.string.OFF_BOARDING_REASON_TERMINATION_ARTICLE_81)
                }

                TerminationReasons.FORCE_MAJEURE -> {
                    it.value = context.getString(R.string.OFF_BOARDING_REASON_FORCE_MAJEURE)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Anything other than FULL or PARTIAL, null included, displays as none.
     */
    fun getEOSEntitlementTypeMessage(context: Context, value: EOSEntitlementType?): String {

        return when (value) {
            EOSEntitlementType.FULL -> {
                context.getString(R.string.GENERAL_FULL)
            }

            EOSEntitlementType.PARTIAL -> {
                context.getString(R.string.GENERAL_PARTIAL)
            }
            else -> {
                context.getString(R.string.GENERAL_NONE)
            }
        }
    }

    /**
     * Only LIMITED gets its own label; null and every other value display as an indefinite
     * contract.
     */
    fun getEOSContractTypeMessage(context: Context, value: EOSContractType?): String {

        return when (value) {
            EOSContractType.LIMITED -> {
                context.getString(R.string.EOS_DETAILS_CONTRACT_LIMITED)
            }

            else -> {
                context.getString(R.string.EOS_DETAILS_CONTRACT_INDEFINITE)
            }
        }
    }

    /**
     * Only WORKING changes the label; null gives calendar days, the same as CALENDAR.
     */
    fun getDayBasisMessage(context: Context, value: DayBasis?): String {

        return when (value) {
            DayBasis.CALENDAR -> {
                context.getString(R.string.GENERAL_CALENDAR_DAYS)
            }

            DayBasis.WORKING -> {
                context.getString(R.string.GENERAL_WORKING_DAYS)
            }
            else -> {
                context.getString(R.string.GENERAL_CALENDAR_DAYS)
            }
        }
    }

    /**
     * INSTANT and INSTANT_PRORATED have their own labels; null and all other kinds display as
     * linear accrual.
     */
    fun getAccrualKindMessage(context: Context, value: AccrualKind?): String {

        return when (value) {
            AccrualKind.INSTANT -> {
                context.getString(R.string.POLICY_ACCRUAL_INSTANT)
            }

            AccrualKind.INSTANT_PRORATED -> {
                context.getString(R.string.POLICY_ACCRUAL_INSTANT_PRORATED)
            }
            else -> {
                context.getString(R.string.POLICY_ACCRUAL_LINEAR)
            }
        }
    }

    /**
     * Takes a non-null type and has no else branch, so the when expression must cover every
     * PartialLeaveType constant. Adding a constant to the enum stops this from compiling until a
     * branch is added.
     */
    fun getPartialLeaveTypeMessage(context: Context, type: PartialLeaveType): String {

        return when (type) {
            PartialLeaveType.FULL_DAY -> {
                context.getString(R.string.GENERAL_FULL_DAY)
            }

            PartialLeaveType.HOURLY -> {
                context.getString(R.string.GENERAL_HOURLY)
            }

            PartialLeaveType.FIRST_HALF -> {
                context.getString(R.string.GENERAL_FIRST_HALF)
            }

            PartialLeaveType.SECOND_HALF -> {
                context.getString(R.string.GENERAL_SECOND_HALF)
            }
        }
    }

    /**
     * Returns null only when widget is null. A widget without a branch falls back to its enum
     * name, so callers must handle a nullable title.
     */
    fun getWidgetsTitle(context: Context, widget: Widgets?): String? {
        return when (widget) {
            Widgets.PROFILE -> {
                context.getString(R.string.GENERAL_PROFILE)
            }

            Widgets.FINANCIALS -> {
                context.getString(R.string.GENERAL_FINANCIALS)
            }

            Widgets.REQUEST_NEW -> {
                context.getString(R.string.GENERAL_NEW_REQUEST)
            }

            Widgets.TASK_NEW -> {
                context.getString(R.string.GENERAL_NEW_TASK)
            }

            Widgets.DOCUMENTS -> {
                context.getString(R.string.GENERAL_DOCUMENTS)
            }

            Widgets.CALENDAR -> {
                context.getString(R.string.GENERAL_CALENDAR)
            }

            Widgets.EVENTS -> {
                context.getString(R.string.GENERAL_EVENTS)
            }

            Widgets.WHOS_IN -> {
                context.getString(R.string.GENERAL_WHO_IS_IN)
            }

            Widgets.WHOS_OUT -> {
                context.getString(R.string.GENERAL_WHO_IS_OUT)
            }

            Widgets.MY_TIME_OFF -> {
                context.getString(R.string.GENERAL_MY_TIME_OFF)
            }

            Widgets.VACATION_BALANCE -> {
                context.getString(R.string.GENERAL_VACATION_BALANCE)
            }
            Widgets.ANNOUNCEMENTS -> {
                context.getString(R.string.GENERAL_ANNOUNCEMENTS)
            }
            else -> {
                widget?.name
            }
        }
    }

    /**
     * Flattens the personal-details response into the positional fields of a PersonalDisplayItem.
     * Arabic or default names for religion, nationality and address countries are chosen from the
     * current locale. Text fields go through getDisplayString, so null or empty values show "- -".
     * avatarThumb, offBoarded and redacted pass through unchanged. The arguments are positional,
     * so their order must follow the display item's constructor.
     */
    fun parsePersonal(personalResponse: PersonalResponse, context: Context): PersonalDisplayItem {
        var workAddress = EMPTY_STRING
        var homeAddress = EMPTY_STRING

        // An address is used only when its type is exactly "home" or "work" and its address body
        // is present. When several entries share a type, each one overwrites the previous, so the
        // last home and the last work address win.
        personalResponse.addresses?.forEach { addressesDetailed ->
            if (addressesDetailed.address != null) {
                if (addressesDetailed.type == "home") {
                    homeAddress = if (LocalizationManager.isArabic(context)) {
                        "${addressesDetailed.address.street}, ${addressesDetailed.address.city}, ${addressesDetailed.address.country?.nameArabic}"
                    } else {
                        "${addressesDetailed.address.street}, ${addressesDetailed.address.city}, ${addressesDetailed.address.country?.name}"
                    }
                } else if (addressesDetailed.type == "work") {
                    workAddress = if (LocalizationManager.isArabic(context)) {
                        "${addressesDetailed.address.street}, ${addressesDetailed.address.city}, ${addressesDetailed.address.country?.nameArabic}"
                    } else {
                        "${addressesDetailed.address.street}, ${addressesDetailed.address.city}, ${addressesDetailed.address.country?.name}"
                    }
                }
            }
        }

        // Only the first emergency contact is shown. A null or empty list leaves both fields
        // empty, and they later display as "- -".
        var emergencyContactMobile = EMPTY_STRING
        var emergencyContactEmail = EMPTY_STRING

        personalResponse.emergencyContacts?.let { emergencyContacts ->
            if (emergencyContacts.isNotEmpty()) {
                emergencyContactMobile = emergencyContacts[0].mobilePhone
                emergencyContactEmail = emergencyContacts[0].email
            }
        }

        // Stays empty when there is no birthdate; otherwise DateUtils reformats it. Whatever ends
        // up here, null or empty, displays as "- -" after getDisplayString.
        var dateOfBirth: String? = EMPTY_STRING
        personalResponse.about.birthdate?.let {
            dateOfBirth = DateUtils.getStringDateFromString(it)
        }


        return PersonalDisplayItem(
            getDisplayString(personalResponse.id.toString()),
            getDisplayString(personalResponse.fullName),
            getDisplayString(personalResponse.employment?.jobTitle?.name),
            personalResponse.avatarThumb,
            getDisplayString(dateOfBirth),
            getDisplayString(personalResponse.about.gender),
            getDisplayString(
                if (LocalizationManager.isArabic(context)) personalResponse.about.religion
                    ?.nameArabic ?: EMPTY_STRING
                else
                    personalResponse.about.religion?.name ?: EMPTY_STRING
            ),
            getDisplayString(
                if (LocalizationManager.isArabic(context)) personalResponse.about.nationality
                    ?.nationalityArabic
                else
                    personalResponse.about.nationality?.nationality
            ),
            getDisplayString(personalResponse.about.linkedInProfile),
            getDisplayString(personalResponse.contact.mobileNumber),
            getDisplayString(personalResponse.contact.privateNumber),
            getDisplayString(personalResponse.contact.email),
            getDisplayString(personalResponse.contact.personalEmail),
            getDisplayString(workAddress),
            getDisplayString(homeAddress),
            getDisplayString(emergencyContactMobile),
            getDisplayString(emergencyContactEmail),
            personalResponse.offBoarded,
            getDisplayString(personalResponse.employment?.code?.toString()),
            personalResponse.redacted
        )
    }

    /**
     * Placeholder that getDisplayString and the transform methods put in place of null or empty
     * text.
     */
    const val EMPTY_DISPLAY_VALUE = "- -"
    /**
     * Blank text for display-item fields that stay empty instead of showing the placeholder.
     */
    const val EMPTY_STRING = ""

    /**
     * Will check if the string is not null or empty,
     * otherwise will return '- -'
     */
    fun getDisplayString(string: String?): String {
        // Only null and zero-length strings are replaced; a string of spaces passes through
        // unchanged.
        return if (!string.isNullOrEmpty()) {
            string
        } else {
            EMPTY_DISPLAY_VALUE
        }
    }

    /**
     * Encodes the receiver's UTF-8 bytes with the standard Base64 alphabet and "=" padding and no
     * line breaks, so "hi" becomes "aGk=".
     */
    fun String.toBase64(): String {
        return Base64.getEncoder().encodeToString(toByteArray(Charsets.UTF_8))
    }

    /**
     * Builds the same PersonalDisplayItem shape as parsePersonal from a public profile, which
     * carries fewer fields. The gender, religion, private number, personal email, home address and
     * emergency contact slots get null or empty input, so they show "- -". offBoarded is fixed to
     * false, and the employment-code slot gets an empty string rather than the placeholder.
     */
    fun parsePublicProfile(publicProfile: PublicProfile, context: Context): PersonalDisplayItem {
        val homeAddress = EMPTY_STRING
        val emergencyContactMobile = EMPTY_STRING
        val emergencyContactEmail = EMPTY_STRING

        var dateOfBirth: String? = EMPTY_STRING
        publicProfile.birthdate?.let {
            dateOfBirth = DateUtils.getStringDateFromString(it)
        }


        // The work-address slot joins city and country after each has passed through
        // getDisplayString, so the outer call never sees an empty string. A profile with neither
        // value gives "- -,- -", and one with only a city gives "City,- -".
        return PersonalDisplayItem(
            getDisplayString(publicProfile.id.toString()),
            getDisplayString(
                if (LocalizationManager.isArabic(context)) publicProfile.fullNameArabic ?: EMPTY_STRING
                else
                    publicProfile.fullName ?: EMPTY_STRING
            ),
            getDisplayString(publicProfile.job?.name),
            publicProfile.avatar,
            getDisplayString(dateOfBirth),
            getDisplayString(null),
            getDisplayString(EMPTY_STRING),
            getDisplayString(
                if (LocalizationManager.isArabic(context)) publicProfile.nationality
                    ?.nationalityArabic ?: EMPTY_STRING
                else
                    publicProfile.nationality?.nationality ?: EMPTY_STRING
            ),
            getDisplayString(publicProfile.linkedInProfile),
            getDisplayString(publicProfile.mobile),
            getDisplayString(EMPTY_STRING),
            getDisplayString(publicProfile.workEmail),
            getDisplayString(EMPTY_STRING),
            getDisplayString(
                "${getDisplayString(publicProfile.workAddress?.city)},${
                    getDisplayString(
                        publicProfile.workAddress?.country?.name
                    )
                }"
            ),
            getDisplayString(homeAddress),
            getDisplayString(emergencyContactMobile),
            getDisplayString(emergencyContactEmail),
            false,
            EMPTY_STRING,
            publicProfile.redacted
        )
    }

    /**
     * Splits a camel-case key into words by cutting before every uppercase letter, then rebuilds
     * it with single spaces. For "SickLeaveRequest", the lookahead also matches at index 0, so the
     * split yields "", "Sick", "Leave" and "Request". The fold adds no space while the accumulator
     * is empty, which drops the leading empty piece and gives "Sick Leave Request". Input with no
     * uppercase letter comes back unchanged.
     */
    fun getRequestTitleDisplay(word: String): String =
        word.split("(?=\\p{Lu})".toRegex()).toTypedArray().joinToString(" ").split(" ").fold("") { acc, part ->
            acc + if (acc != "") " " + part else part
        }

    /**
     * Splits words the same way as getRequestTitleDisplay but drops any word exactly equal to
     * "Request" or "Requests". "LeaveRequest" gives "Leave" and "MyRequests" gives "My". A word
     * such as "Requested" is kept because the comparison is exact.
     */
    fun getRequestTitleDisplayRemoveRequest(word: String): String =
        word.split("(?=\\p{Lu})".toRegex()).toTypedArray().joinToString(" ").split(" ").fold("") { acc, part ->
            if (part != "Request" && part != "Requests") acc + if (acc != "") " " + part else part
            else acc
        }

    /**
     * Compares the lower-cased key with the lower-cased permission group names, so matching
     * ignores case. A key that matches no group is returned as given.
     */
    fun getTranslationForKey(key: String, context: Context): String {
        return when (key.lowercase()) {
            PermissionGroups.PERMISSION_GROUP_ADMIN.name.lowercase() -> {
                context.getString(R.string.PERMISSION_GROUP_ADMIN)
            }

            PermissionGroups.PERMISSION_GROUP_SECURITY_ADMIN.name.lowercase() -> {
                context.getString(R.string.PERMISSION_GROUP_SECURITY_ADMIN)
            }

            PermissionGroups.PERMISSION_GROUP_HR.name.lowercase() -> {
                context.getString(R.string.PERMISSION_GROUP_HR)
            }

            PermissionGroups.PERMISSION_GROUP_PUBLIC_RELATIONS.name.lowercase() -> {
                context.getString(R.string.PERMISSION_GROUP_PUBLIC_RELATIONS)
            }

            PermissionGroups.PERMISSION_GROUP_ACCOUNTANT.name.lowercase() -> {
                context.getString(R.string.PERMISSION_GROUP_ACCOUNTANT)
            }

            else -> key
        }
    }

    /**
     * Produces a JSON array of filter objects. The department equality filter and the full-name
     * like filter are added only when their argument is non-empty, and the status filter is always
     * added last. With department "4" and an empty search, the array holds the department filter
     * with value "4", then the status filter with value [0,1]. Gson writes each map in HashMap
     * iteration order, so key order inside an object is not fixed.
     */
    fun getHashMapFilter(department: String, search: String): String {
        var hashMapForDepartment: HashMap<String, Any>? = null
        var hashMapForSearch: HashMap<String, Any>? = null
        val hashMapForOffBoarded: HashMap<String, Any> = getHashMapForOffBoarded()

        if (department.isNotEmpty()) {
            hashMapForDepartment = getHashMapForDepartment(department)
        }
        if (search.isNotEmpty()) hashMapForSearch = getHashMapForSearch(search)

        // The array order is department, then search, then status.
        val array = ArrayList<Any>().apply {
            hashMapForDepartment?.let { add(it) }
            hashMapForSearch?.let { add(it) }
            add(hashMapForOffBoarded)
        }
        return Gson().toJson(array)
    }

    /**
     * Department filter on field "d.id" with eq. The department string is sent as given and is not
     * converted to a number.
     */
    private fun getHashMapForDepartment(department: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("field", "d.id")
            put("type", "eq")
            put("value", department)
        }
    }

    /**
     * Name filter on "e.fullName" with the like operator. The search text is sent raw, with no
     * wildcard characters added here.
     */
    fun getHashMapForSearch(search: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("field", "e.fullName")
            put("type", "like")
            put("value", search)
        }
    }

    /**
     * Status filter that restricts e.status to 0 and 1. getHashMapFilter always includes it.
     */
    fun getHashMapForOffBoarded(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("field", "e.status")
            put("type", "in")
            put("value", arrayListOf(0, 1))
        }
    }

    /**
     * Maps each remote-work employee to a people row with the remote-work icon and type and the
     * start and end dates of requests[0]. Each employee must carry at least one request; an empty
     * requests list throws an index-out-of-bounds exception. A null job name becomes an empty
     * string, not the placeholder.
     */
    fun transformRemoteWorkItems(listRemoteWorkItems: List<EmployeeDetails>): ArrayList<PeopleDisplayItem> {

        val list = ArrayList<PeopleDisplayItem>()

        listRemoteWorkItems.forEach {

            val jobName = it.job.name ?: ""

            list.add(
                PeopleDisplayItem(
                    it.id,
                    it.fullName,
                    jobName,
                    it.avatarThumb,
                    IconsManager.getIconPeople(AppEnums.RequestType.REMOTE_WORK.nameType),
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    AppEnums.RequestType.REMOTE_WORK.nameType,
                    it.requests[0].startDate,
                    it.requests[0].endDate
                )
            )
        }
        return list
    }

    /**
     * Fills a row of up to three avatar slots and a "+N" counter from the assignee list. It first
     * hides all slots and the counter, then shows one slot per assignee up to three, so a reused
     * row never keeps avatars from an earlier list. With five assignees, the slots show items 0–2
     * and the counter reads "+2". An empty list leaves everything hidden, because 0..-1 is an
     * empty range.
     */
    fun assigneeDraw(indicatorLL: LinearLayout, items: List<Creator>, context: Context) {
        // Index 3 falls into the else branch and hides indicator2 a second time; the counter is
        // hidden on every pass.
        for (i in 0..3) {
            val indicatorLLUserView = when (i) {
                0 -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator0)
                1 -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator1)
                else -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator2)
            }
            indicatorLLUserView.visibility = View.GONE
            val usersNumber = indicatorLL.findViewById<FontTextView>(R.id.indicator3)
            usersNumber.visibility = View.GONE
        }
        // More than three items shows indices 0..2. Otherwise lastIndex covers every item, which
        // for exactly three is also 0..2.
        val limit = if (items.size > 3) 2 else items.lastIndex
        for (i in 0..limit) {
            val indicatorLLUserView = when (i) {
                0 -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator0)
                1 -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator1)
                else -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator2)
            }

            val userIcon = indicatorLLUserView.findViewById<ImageView>(R.id.userIcon)
            val userInitials = indicatorLLUserView.findViewById<TextView>(R.id.userInitials)

            indicatorLLUserView.visibility = View.VISIBLE
            val assignee = items[i]
            val userImageUrl = assignee.avatarThumb
            // In Arabic, the Arabic name is used, falling back to the default full name and then
            // to empty text. UserIndicator gets that name with the thumbnail path and the slot's
            // icon and initials views.
            val userName = if (LocalizationManager.isArabic(context)) {
                assignee.fullNameArabic ?: assignee.fullName ?: EMPTY_STRING
            } else {
                assignee.fullName ?: EMPTY_STRING
            }

            UserIndicator.setupIconOrInitials(
                imagePath = userImageUrl,
                userName,
                userIcon,
                userInitials,
                context
            )
        }
        // The counter counts only the items beyond the three shown.
        if (items.size > 3) {
            val usersNumber = indicatorLL.findViewById<FontTextView>(R.id.indicator3)
            usersNumber.visibility = View.VISIBLE
            usersNumber.setText(String.format("%s%s", "+", items.size - 3))
        }
    }

    /**
     * Draws the who-is-out avatar row like assigneeDraw, but from GeneralItemObject input whose
     * text field carries the image path. It does not hide everything first. After showing the used
     * slots, the else branch hides the unused slots and the counter. With no items, the showing
     * loop is skipped and the else branch hides all three slots.
     */
    fun whoIsOutDraw(indicatorLL: LinearLayout, items: List<GeneralItemObject>, context: Context) {
        val limit = if (items.size > 3) 2 else items.lastIndex
        for (i in 0..limit) {
            val indicatorLLUserView = when (i) {
                0 -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator0)
                1 -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator1)
                else -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator2)
            }
            val userIcon = indicatorLLUserView.findViewById<ImageView>(R.id.userIcon)
            val userInitials = indicatorLLUserView.findViewById<TextView>(R.id.userInitials)

            ViewUtil.show(indicatorLLUserView)
            val assignee = items[i]
            val userImageUrl = assignee.text
            // The Arabic name has no fallback to the default name, so a missing nameArabic gives
            // an empty name.
            val userName = if (LocalizationManager.isArabic(context)) {
                assignee.nameArabic ?: EMPTY_STRING
            } else {
                assignee.name ?: EMPTY_STRING
            }

            UserIndicator.setupIconOrInitials(
                imagePath = userImageUrl,
                userName,
                userIcon,
                userInitials,
                context
            )
        }
        if (items.size > 3) {
            val usersNumber = indicatorLL.findViewById<FontTextView>(R.id.indicator3)
            usersNumber.visibility = View.VISIBLE
            usersNumber.setText(String.format("%s%s", "+", items.size - 3))
        } else {
            // With three or fewer items, the slots from items.size upward and the counter are
            // hidden. Index 3 hides only the counter, so three items keep all three slots.
            for (i in items.size..3) {
                val indicatorLLUserView = when (i) {
                    0 -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator0)
                    1 -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator1)
                    else -> indicatorLL.findViewById<RelativeLayout>(R.id.indicator2)
                }
                val usersNumber = indicatorLL.findViewById<FontTextView>(R.id.indicator3)
                usersNumber.visibility = View.GONE
                if (i < 3) indicatorLLUserView.visibility = View.GONE
            }
        }

    }

    /**
     * Maps each who-is-out person to a people row driven by the first request: its type picks the
     * icon and leave type, and its dates fill the range. A null or empty requests list leaves type
     * and dates null instead of throwing. A missing name becomes an empty string, and a null or
     * empty job name shows "- -".
     */
    fun transformWhoIsOutItems(listWhoIsOutItems: List<WhoIsOutItem>): ArrayList<PeopleDisplayItem> {

        val list = ArrayList<PeopleDisplayItem>()

        listWhoIsOutItems.forEach {

            val firstRequest = it.requests?.firstOrNull()

            list.add(
                PeopleDisplayItem(
                    id = it.id,
                    it.fullName ?: EMPTY_STRING,
                    jobTitle = if (it.job?.name.isNullOrEmpty()) EMPTY_DISPLAY_VALUE else it.job?.name,
                    iconAvatarPath = it.avatarThumb,
                    icon = IconsManager.getIconPeople(it.requests?.firstOrNull()?.type),
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    requestLeaveType = it.requests?.firstOrNull()?.type,
                    fromDate = it.requests?.firstOrNull()?.startDate,
                    toDate = it.requests?.firstOrNull()?.endDate
                )
            )
        }
        return list
    }

    /**
     * Works like transformWhoIsOutItems but keeps the person's whole requests list on the result
     * instead of only the first request's type and dates. The icon still comes from the first
     * request.
     */
    fun transformWhoIsOutRequests(listWhoIsOutItems: List<WhoIsOutItem>): ArrayList<PeopleWhoIsOut> {

        val list = ArrayList<PeopleWhoIsOut>()

        listWhoIsOutItems.forEach {
            list.add(
                PeopleWhoIsOut(
                    id = it.id,
                    it.fullName ?: EMPTY_STRING,
                    jobTitle = if (it.job?.name.isNullOrEmpty()) EMPTY_DISPLAY_VALUE else it.job?.name,
                    iconAvatarPath = it.avatarThumb, icon = IconsManager.getIconPeople(it.requests?.firstOrNull()?.type),
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    it.requests)
            )
        }
        return list
    }

    /**
     * Returns the text as a span with a normal blur of radius 20 over its whole length, so the
     * text keeps its place in the layout but cannot be read. Empty text gets no span and is
     * returned as a plain SpannableString.
     */
    fun blurText(text: String): SpannableString {
        val spannableString = SpannableString(text)
        if (spannableString.isNotEmpty()) {
            val blurMask: MaskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
            spannableString.setSpan(
                MaskFilterSpan(blurMask),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Helper to sort the birthdays / anniversaries items list
     */
    fun sortIt(list: List<BirthdayAnniversaryItem>): java.util.ArrayList<PeopleDisplayItemSorted> {
        // Builds one sortable entry per date an item carries and returns the entries ordered by
        // date. An item with a hireDate gets an entry on its next anniversary, and one with
        // birthdateMasked gets a birthday entry. An item with both produces two entries, and an
        // item with neither produces none.
        val sortedList = ArrayList<PeopleDisplayItemSorted>()
        // Declared outside the loop, so an item whose eventType is neither birthdays nor
        // anniversaries keeps the icon set for the previous item, or the right arrow for the first
        // item.
        var icon = R.drawable.ic_arrow_right
        list.forEach {
            // Source text for the first parse: birthdateMasked, else hireDate, else today rendered
            // by DateUtils as yyyy-MM-dd.
            var date: String = it.birthdateMasked ?: it.hireDate ?: DateUtils.getCustomDateString(
                "yyyy-MM-dd'T'HH:mm:ss", DateUtils.getDateNowForRequest(), DateUtils.getCustomDateFormat(
                    "yyyy-MM-dd"
                )
            )
            // This parsed date is what a birthday entry sorts by, unless the hire-date branch
            // below replaces it first.
            var dateFormat = DateUtils.getDateFromStandardDateString(date)

            //Placing corresponding gift/star icons next next to the future dates
            if (it.eventType == AppEnums.EventType.BIRTHDAYS.name) {
                icon = R.drawable.ic_gift
            } else if (it.eventType == AppEnums.EventType.ANNIVERSARIES.name) {
                icon = R.drawable.ic_star
            }

            // Moves the hire date into the current year. If that is before today, it moves to next
            // year, so an anniversary already past this year sorts after the upcoming ones.
            it.hireDate?.let { hired ->
                date = hired
                dateFormat = DateUtils.setCurrentYear(
                    DateUtils.getDateFromStandardDateString(date)
                )
                //If before Today + 1 year in the future
                if (dateFormat < Date(Date().year, Date().month, Date().date)) {
                    dateFormat = DateUtils.setYear(
                        date = dateFormat,
                        yearsFromNow = 1
                    )
                }

                // jobDescription uses the placeholder for an empty job name as well as for a null
                // one.
                sortedList.add(
                    PeopleDisplayItemSorted(
                        it.id,
                        it.fullName,
                        jobDescription = if (it.job?.name?.isEmpty() == true) EMPTY_DISPLAY_VALUE else it.job?.name
                            ?: EMPTY_DISPLAY_VALUE,
                        iconAvatarPath = it.avatarThumb,
                        date,
                        dateFormat,
                        icon,
                        it.eventType
                    )
                )
            }
            // The birthday entry keeps the masked string for display and sorts by dateFormat as it
            // stands. That value is parsed from birthdateMasked, or, when the same item also had a
            // hireDate, it is the shifted anniversary set in the branch above.
            it.birthdateMasked?.let { birth ->
                sortedList.add(
                    PeopleDisplayItemSorted(
                        it.id,
                        it.fullName,
                        jobDescription = if (it.job?.name?.isEmpty() == true) EMPTY_DISPLAY_VALUE else it.job?.name
                            ?: EMPTY_DISPLAY_VALUE,
                        iconAvatarPath = it.avatarThumb,
                        birth,
                        dateFormat,
                        icon,
                        it.eventType
                    )
                )
            }
        }
        // Sorted ascending by date, so the nearest entry comes first. sortBy is stable, so entries
        // with equal dates keep their input order.
        sortedList.sortBy { it.dateFormat }
        return sortedList
    }

    /**
     * Maps API people to rows with the arrow icon. Name and job fall back to "- -" when null or
     * empty, and the employment team is passed through.
     */
    fun transformPeopleItems(listOfPeopleItem: List<PeopleItem>): ArrayList<PeopleDisplayItem> {

        val list = ArrayList<PeopleDisplayItem>()

        listOfPeopleItem.forEach {
            list.add(
                PeopleDisplayItem(
                    id = it.id,
                    name = if (it.fullName.isNullOrEmpty()) EMPTY_DISPLAY_VALUE else it.fullName,
                    jobTitle = if (it.job?.name.isNullOrEmpty()) EMPTY_DISPLAY_VALUE else it.job?.name,
                    iconAvatarPath = it.avatarThumb,
                    icon = R.drawable.ic_arrow_right,
                    EMPTY_DISPLAY_VALUE,
                    EMPTY_DISPLAY_VALUE,
                    EMPTY_DISPLAY_VALUE,
                    EMPTY_DISPLAY_VALUE,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    team = it.employment?.team
                )
            )
        }
        return list
    }

    /**
     * Builds the same row shape as transformPeopleItems for profile employees. A null id becomes
     * 0, and name and job go through getDisplayString. Unlike transformPeopleItems, no team is
     * set.
     */
    fun transformEmployee(listOfPeopleItem: List<Employee>): ArrayList<PeopleDisplayItem> {

        val list = ArrayList<PeopleDisplayItem>()

        listOfPeopleItem.forEach {
            list.add(
                PeopleDisplayItem(
                    id = it.id ?: 0,
                    name = getDisplayString(it.fullName),
                    jobTitle = getDisplayString(it.job?.name),
                    iconAvatarPath = it.avatarThumb,
                    icon = R.drawable.ic_arrow_right,
                    EMPTY_DISPLAY_VALUE,
                    EMPTY_DISPLAY_VALUE,
                    EMPTY_DISPLAY_VALUE,
                    EMPTY_DISPLAY_VALUE,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING
                )
            )
        }
        return list
    }

    /**
     * Will transform an event item into a people custom item to be displayed in recycler view
     */
    fun transformEventsItems(birthdayAnniversaryItem: List<BirthdayAnniversaryItem>): ArrayList<PeopleDisplayItem> {
        // Rows come out in sortIt's date order, one per birthday or anniversary entry. DateUtils
        // reconciles each date against the current date, and the event type is kept as the last
        // field.
        val sortedItems: java.util.ArrayList<PeopleDisplayItemSorted>
        sortedItems = sortIt(birthdayAnniversaryItem)

        val list = ArrayList<PeopleDisplayItem>()

        sortedItems.forEach {
            list.add(
                PeopleDisplayItem(
                    id = it.id,
                    name = it.name,
                    jobTitle = it.jobDescription,
                    iconAvatarPath = it.iconAvatarPath,
                    icon = it.icon,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    DateUtils.reconcileWithCurrentDate(it.date),
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    it.associatedEvent
                )
            )
        }
        return list
    }

    /**
     * Helper to transform event items into a people item
     */
    fun transformCustomEventsItems(customEvents: List<Event>): ArrayList<PeopleDisplayItem> {
        // Custom events keep their input order without sorting and use the bag icon with no
        // avatar. The description goes into the job-title slot as is, so a null description is not
        // replaced. The start date appears twice: raw in the date slot, and reconciled together
        // with the end date in the range slots.
        val list = ArrayList<PeopleDisplayItem>()

        customEvents.forEach {
            list.add(
                PeopleDisplayItem(
                    id = it.id ?: 0,
                    name = it.name ?: EMPTY_DISPLAY_VALUE,
                    jobTitle = it.description,
                    iconAvatarPath = EMPTY_STRING,
                    icon = R.drawable.ic_bag_outline,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    it.startDate,
                    EMPTY_STRING,
                    DateUtils.reconcileWithCurrentDate(it.startDate),
                    DateUtils.reconcileWithCurrentDate(it.endDate),
                    AppEnums.EventType.CUSTOM_EVENT.name
                )
            )
        }

        return list
    }


    /**
     * A getter, so every access builds a new list; the entries are orange, standard green, red and
     * red, in that order.
     */
    val appColors: ArrayList<Int> get() {
        return arrayListOf(
            R.color.orange,
            R.color.standard_green,
            R.color.red,
            R.color.red
        )
    }

    /**
     * Returns a pair of color resources for a request status. Unlike getRequestStatusTranslation,
     * the input is not lower-cased, so only lowercase statuses match, and "Approved" or null give
     * null. Rejected and cancelled share the red pair.
     */
    fun getStatusColor(status: String?): Pair<Int, Int>? {
        return when (status) {
            RequestStatus.APPROVED.name.lowercase() -> {
                Pair(R.color.standard_green, R.color.ottoman)
            }

            RequestStatus.PENDING.name.lowercase() -> {
                Pair(R.color.orange, R.color.serenade)
            }

            RequestStatus.REJECTED.name.lowercase(),
            RequestStatus.CANCELLED.name.lowercase(),
                -> {
                Pair(R.color.red, R.color.cinderella)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Returns the title, icon and tint resources for a request type. SICK_LEAVE and SICK_LEAVE_1
     * share one decorator, and null or any type not listed gives null.
     */
    fun getLeaveTypeByString(requestType: AppEnums.RequestType?, context: Context): LeaveTypeDecorator? {
        return when (requestType) {
            AppEnums.RequestType.VACATION -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.GENERAL_VACATION),
                    icon = R.drawable.ic_tree_vacation,
                    iconTint = R.color.standard_green,
                    backgroundTint = R.color.standard_blue,
                    backgroundTintAlpha = R.color.standard_blue_10
                )
            }

            AppEnums.RequestType.SICK_LEAVE, AppEnums.RequestType.SICK_LEAVE_1 -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.GENERAL_SICK_LEAVE),
                    icon = R.drawable.ic_sick_leave,
                    iconTint = R.color.standard_blue,
                    backgroundTint = R.color.standard_blue,
                    backgroundTintAlpha = R.color.standard_blue_10
                )
            }

            AppEnums.RequestType.UNPAID_LEAVE -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.EC_REQUESTS_UNPAID_LEAVE),
                    icon = R.drawable.ic_unpaid_leave,
                    iconTint = R.color.standard_blue,
                    backgroundTint = R.color.standard_blue,
                    backgroundTintAlpha = R.color.standard_blue_10
                )
            }

            AppEnums.RequestType.SPECIAL_LEAVE -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.GENERAL_SPECIAL_LEAVE),
                    icon = R.drawable.ic_special_leave,
                    iconTint = R.color.standard_blue,
                    backgroundTint = R.color.standard_blue,
                    backgroundTintAlpha = R.color.standard_blue_10
                )
            }

            AppEnums.RequestType.BUSINESS_TRIP -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.EC_REQUESTS_BUSINESS_TRIP_REQUEST),
                    icon = R.drawable.ic_business_trip,
                    iconTint = R.color.standard_green,
                    backgroundTint = R.color.standard_green,
                    backgroundTintAlpha = R.color.standard_green_10
                )
            }

            AppEnums.RequestType.REMOTE_WORK -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.GENERAL_REMOTE_WORK),
                    icon = R.drawable.ic_remote_work,
                    iconTint = R.color.standard_green,
                    backgroundTint = R.color.standard_green,
                    backgroundTintAlpha = R.color.standard_green_10
                )
            }

            AppEnums.RequestType.EXCUSE -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.EC_REQUESTS_EXCUSE_REQUEST),
                    icon = R.drawable.ic_excuse_request,
                    iconTint = R.color.standard_blue,
                    backgroundTint = R.color.standard_blue,
                    backgroundTintAlpha = R.color.standard_blue_10
                )
            }

            AppEnums.RequestType.LEAVE -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.GENERAL_LEAVE_REQUEST),
                    icon = R.drawable.ic_time_off,
                    iconTint = R.color.standard_blue,
                    backgroundTint = R.color.standard_blue,
                    backgroundTintAlpha = R.color.standard_blue_10
                )
            }

            AppEnums.RequestType.OFFICE -> {
                LeaveTypeDecorator(
                    title = context.getString(R.string.GENERAL_PRESENT),
                    icon = R.drawable.ic_bag_outline,
                    iconTint = R.color.standard_green,
                    backgroundTint = R.color.standard_green,
                    backgroundTintAlpha = R.color.standard_green_10
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Return a Triple of two colors and the status text
     * @param context
     * @param statusText
     */
    fun decoratePayslipStatusTextView(
        context: Context,
        statusText: String
    ): Triple<Int, Int, String> {
        // Matches the status string exactly and case-sensitively. Each Triple puts the _10 color
        // variant first, then the base color, then the label; getAttendanceDayTypeColor uses the
        // reverse color order. Unknown statuses reuse the not-processed colors and label.
        return when (statusText) {
            "not_processed" -> {
                Triple(
                    R.color.gull_gray_10,
                    R.color.gull_gray,
                    context.getString(R.string.PAYSLIP_STATUS_NOT_PROCESSED)
                )
            }

            "failed" -> {
                Triple(
                    R.color.red_10,
                    R.color.red,
                    context.getString(R.string.PAYSLIP_STATUS_FAILED)
                )
            }

            "pending" -> {
                Triple(
                    R.color.gull_gray_10,
                    R.color.gull_gray,
                    context.getString(R.string.PAYSLIP_STATUS_PENDING)
                )
            }

            "rejected" -> {
                Triple(
                    R.color.red_10,
                    R.color.red,
                    context.getString(R.string.PAYSLIP_STATUS_REJECTED)
                )
            }

            "canceled" -> {
                Triple(
                    R.color.red_10,
                    R.color.red,
                    context.getString(R.string.PAYSLIP_STATUS_CANCELLED)
                )
            }

            "paid" -> {
                Triple(
                    R.color.standard_green_10,
                    R.color.standard_green,
                    context.getString(R.string.PAYSLIP_STATUS_PAID)
                )
            }

            "upcoming" -> {
                Triple(
                    R.color.standard_blue_10,
                    R.color.standard_blue,
                    context.getString(R.string.PAYSLIP_STATUS_UPCOMING)
                )
            }

            else -> {
                Triple(
                    R.color.gull_gray_10,
                    R.color.gull_gray,
                    context.getString(R.string.PAYSLIP_STATUS_NOT_PROCESSED)
                )
            }
        }
    }

    /**
     * MIME types for images. The array is a var on a singleton, so any reassignment is seen by
     * every later reader in the process.
     */
    var gallery = arrayOf("image/png", "image/jpg", "image/jpeg")
    /**
     * MIME types for documents; this is shared mutable state in the same way as gallery.
     */
    var files = arrayOf("application/pdf")


    /**
     * Matches "<", then any mix of double-quoted text, single-quoted text or characters other than
     * quotes and ">", then ">". Quoted parts may contain ">", so <a title='x>y'> is a single
     * match. "a < b" has no closing ">" and does not match, while "<>" does.
     */
    private const val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Compiled once and shared; each call creates its own Matcher from it.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Null returns false through the elvis return. find searches anywhere in the text, so one
     * tag-like span is enough; for example, "x <b>y" gives true.
     */
    fun hasHTMLTags(text: String?): Boolean {
        val matcher = pattern.matcher(text ?: return false)
        return matcher.find()
    }

    /**
     * Formats with the default locale's currency pattern, the SAR currency and exactly two
     * decimals, then removes the literal text "SAR". For 1234.5, the grouped digits "1,234.50"
     * remain, along with any spacing or sign the locale placed around the code. Where the locale
     * shows a localized symbol instead of the code, that symbol is not removed. Rounding uses the
     * formatter's default half-even mode.
     */
    fun calculateAndFormatAmount(value: Double): String {
        val format: NumberFormat = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance("SAR")
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        val stringValue = format.format(value)
        return stringValue.replace("SAR", "")
    }

}
