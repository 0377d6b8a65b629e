package com.lormenix.utils

import android.content.Context
import com.lormenix.globalClass.CalendarMonthWeek
import com.lormenix.globalClass.CalendarMoverWay
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.threeten.bp.LocalDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date conversions between the backend's strings and what the screens show.
 *
 * The backend writes moments as "yyyy-MM-dd'T'HH:mm:ss" in [timeZone] (UTC) and plain days as
 * "yyyy-MM-dd"; request bodies carry "yyyy-MM-dd". Strings are parsed with English names (the
 * backend's and Date.toString()'s), shown in the default locale, and dates sent back use English
 * digits. A missing or unreadable string gives an empty text, or the fallback each member names.
 */
object DateUtils {

    private const val SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    private const val SERVER_DATE = "yyyy-MM-dd"
    private const val NO_TIME = "--:--"
    private val arabicMonths = arrayOf(
        "يناير", "فبراير", "مارس", "أبريل", "مايو", "يونيو",
        "يوليو", "أغسطس", "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر"
    )

    /** The zone the backend's moments are written in. */
    val timeZone: TimeZone = TimeZone.getTimeZone("UTC")

    /** A parser for [format] with English names, in the device's zone unless [timeZone] is given. */
    fun getCustomDateFormat(format: String, timeZone: TimeZone? = null): SimpleDateFormat =
        SimpleDateFormat(format, Locale.ENGLISH).apply { timeZone?.let { this.timeZone = it } }

    /** The same parser, for callers that name the zone addTimeZone. */
    @JvmName("getCustomDateFormatInZone")
    fun getCustomDateFormat(format: String, addTimeZone: TimeZone): SimpleDateFormat =
        getCustomDateFormat(format, timeZone = addTimeZone)

    /**
     * Reads [date] with [inputFormat] and writes it as [format] in the default locale and zone:
     * ("MMM dd, yyyy", "2024-03-05T10:00:00", parser of "yyyy-MM-dd'T'HH:mm:ss") gives
     * "Mar 05, 2024". Null or unreadable input gives "".
     */
    fun getCustomDateString(format: String, date: String?, inputFormat: SimpleDateFormat): String =
        getCustomDateString(format, date, inputFormat, timeZone = null)

    /** [getCustomDateString] written in [timeZone] (the backend's) and [locale] (Locale.ENGLISH for request bodies) instead of the device's. */
    @JvmName("getCustomDateStringInZone")
    fun getCustomDateString(format: String, date: String?, inputFormat: SimpleDateFormat, timeZone: TimeZone? = null, locale: Locale = Locale.getDefault()): String {
        val parsed = parse(date, inputFormat) ?: return ""
        return SimpleDateFormat(format, locale).apply { timeZone?.let { this.timeZone = it } }.format(parsed)
    }

    /** [getCustomDateString] for callers naming the arguments requiredFormat, dateToFormat, givenDateFormat. */
    @JvmName("getCustomDateStringGiven")
    fun getCustomDateString(requiredFormat: String, dateToFormat: String?, givenDateFormat: SimpleDateFormat?): String =
        givenDateFormat?.let { getCustomDateString(requiredFormat, dateToFormat, it) } ?: ""

    /** [getCustomDateString] for callers naming the first two arguments inputFormat and inputDate. */
    @JvmName("getCustomDateStringFromInput")
    fun getCustomDateString(inputFormat: String?, inputDate: String?, dateFormat: SimpleDateFormat): String =
        inputFormat?.let { getCustomDateString(it, inputDate, dateFormat) } ?: ""

    /** Parses [date] as [format] (English names, device zone); null or unreadable input gives now. */
    fun getCustomDate(format: String, date: String?): Date = parse(date, getCustomDateFormat(format)) ?: Date()

    /** Today as the backend's day string, "yyyy-MM-dd". */
    fun getDateNowForRequest(): String = format(Date(), SERVER_DATE, Locale.ENGLISH)

    val dateNowForRequest: String
        @JvmName("dateNowForRequest") get() = getDateNowForRequest()

    /** Today's day of the month, month (1 to 12) and year. */
    val currentDay: Int
        @JvmName("currentDayValue") get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    val currentMonth: Int
        @JvmName("currentMonthValue") get() = Calendar.getInstance().get(Calendar.MONTH) + 1
    val currentYear: Int
        @JvmName("currentYearValue") get() = Calendar.getInstance().get(Calendar.YEAR)

    fun getCurrentDay(): Int = currentDay
    fun getCurrentMonth(): Int = currentMonth
    fun getCurrentYear(): Int = currentYear

    fun extractDay(date: Date): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)

    /** The month of [date], 1 to 12. */
    fun extractMonth(date: Date): Int = calendarOf(date).get(Calendar.MONTH) + 1

    /** [date] (now when null) moved into the current year, same day and month. */
    fun setCurrentYear(date: Date?): Date = setYear(date ?: Date(), 0)

    /** The next day from [today] on with [date]'s day and month (a birthday or anniversary, whatever its year). */
    fun nextOccurrence(date: Date?, today: Date): Date =
        setCurrentYear(date).let { if (it < calendarOf(today).apply { startOfDay() }.time) setYear(it, 1) else it }

    /** [date] moved into the year [yearsFromNow] years after the current one. */
    fun setYear(date: Date, yearsFromNow: Int): Date =
        calendarOf(date).apply { set(Calendar.YEAR, currentYear + yearsFromNow) }.time

    /** Whether [date] falls in the current month of the current year. */
    fun isDateInCurrentMonth(date: Date): Boolean {
        val calendar = calendarOf(date)
        return calendar.get(Calendar.YEAR) == currentYear && calendar.get(Calendar.MONTH) + 1 == currentMonth
    }

    /**
     * The backend's "yyyy-MM-dd'T'HH:mm:ss" (or "yyyy-MM-dd") string as a Date, read in the device
     * zone; null or unreadable input gives now.
     */
    fun getDateFromStandardDateString(date: String?): Date = parseServer(date) ?: Date()

    @JvmName("getDateFromStandardDateStringOf")
    fun String?.getDateFromStandardDateString(): Date = getDateFromStandardDateString(this)

    /** The day of a backend date string; null when there is none. */
    fun getLocalDate(date: String?): LocalDate? {
        if (date.isNullOrBlank() || date.length < 10) return null
        return try {
            LocalDate.parse(date.substring(0, 10))
        } catch (e: Exception) {
            null
        }
    }

    /** The backend moment as epoch milliseconds ([timeZone]); null or unreadable input gives now. */
    fun getMilliFromDate(date: String?): Long =
        parse(date, getCustomDateFormat(SERVER_DATE_TIME, timeZone))?.time ?: System.currentTimeMillis()

    /** [date] read as [format] in the device zone, as epoch milliseconds; 0 when unreadable. */
    fun getDateInMiliSeconds(format: String, date: String?): Long = parse(date, getCustomDateFormat(format))?.time ?: 0L

    /** A Calendar at [date] ("MMM yyyy" as the month fields show it, or a backend date). */
    fun getCalendarFromDate(date: String): Calendar {
        val parsed = parse(date, SimpleDateFormat("MMM yyyy", Locale.getDefault()))
            ?: parse(date, getCustomDateFormat("MMM yyyy"))
            ?: parseServer(date)
            ?: Date()
        return calendarOf(parsed)
    }

    /** The month (1 to 12) of a backend date string; the current month when there is none. */
    fun getMontFromString(date: String?): Int = parseServer(date)?.let { extractMonth(it) } ?: currentMonth

    /** Whole days from [start] to [end] (backend strings); 0 when either is missing. */
    fun getDaysBetweenDates(start: String?, end: String?): Int {
        val from = getLocalDate(start) ?: return 0
        val to = getLocalDate(end) ?: return 0
        return org.threeten.bp.temporal.ChronoUnit.DAYS.between(from, to).toInt()
    }

    /** The time between two moments as "HH:mm" (8 h 30 min gives "08:30"); "--:--" without both. */
    fun getDiffDatesInHours(from: Date?, to: Date?): String {
        if (from == null || to == null) return NO_TIME
        val minutes = TimeUnit.MILLISECONDS.toMinutes(to.time - from.time)
        if (minutes < 0) return NO_TIME
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60)
    }

    /** Whether someone hired on [hireDate] has served at least [minServiceMonths] months today. */
    fun isLoanServiceAvailable(hireDate: Date, minServiceMonths: Int): Boolean {
        val eligibleFrom = calendarOf(hireDate).apply { add(Calendar.MONTH, minServiceMonths) }
        return !eligibleFrom.time.after(Date())
    }

    /**
     * A backend day or moment written in the backend's date-time format, its year kept (the birthday and anniversary
     * rows move it into the current year themselves and count the years from it); input kept if unreadable.
     */
    fun reconcileWithCurrentDate(date: String?): String? {
        val parsed = parseServer(date) ?: return date
        return format(parsed, SERVER_DATE_TIME, Locale.ENGLISH)
    }

    /** A backend date (or a picked "yyyy-M-d") as "MMM dd, yyyy"; "" when there is none. */
    fun getStringDateFromString(date: String?): String = parseServer(date)?.let { format(it, "MMM dd, yyyy") } ?: ""

    @JvmName("getStringDateFromStringOf")
    fun String?.getStringDateFromString(): String = getStringDateFromString(this)

    /** A backend moment ([timeZone]) as local "MMM dd, yyyy hh:mm a", as comments and logs show it. */
    fun getStringDateFromString1(date: String?): String =
        parse(date, getCustomDateFormat(SERVER_DATE_TIME, timeZone))?.let { format(it, "MMM dd, yyyy hh:mm a") } ?: ""

    @JvmName("getStringDateFromString1Of")
    fun String?.getStringDateFromString1(): String = getStringDateFromString1(this)

    /** A label "MMM dd, yyyy" (extra spaces allowed) written again in the app language. */
    fun getStringDateFromString2(date: String, context: Context): String {
        val parsed = parse(date.trim().replace(Regex("\\s+"), " "), getCustomDateFormat("MMM dd, yyyy")) ?: return date
        return SimpleDateFormat("MMM dd, yyyy", localeOf(context)).format(parsed)
    }

    /** A month label "MMM yyyy" ("Mar 2024") as "MMMM yyyy" ("March 2024"). */
    fun getStringDateFromString3(monthYear: String): String {
        val parsed = parse(monthYear.trim(), getCustomDateFormat("MMM yyyy")) ?: return monthYear
        return format(parsed, "MMMM yyyy")
    }

    /** A "yyyy-MM-dd" day as "MMM dd" ("2024-03-05" gives "Mar 05"). */
    fun getStringDateFromString4(date: String): String = parseServer(date)?.let { format(it, "MMM dd") } ?: ""

    @JvmName("getStringDateFromString4Of")
    fun String.getStringDateFromString4(): String = getStringDateFromString4(this)

    /** A day ("2024-3-5" or a backend date) as "MMM dd". */
    fun getShortDate(date: String?): String = parseServer(date)?.let { format(it, "MMM dd") } ?: ""

    @JvmName("getShortDateOf")
    fun String?.getShortDate(): String = getShortDate(this)

    /** A year and month "yyyy-M" ("2024-3") as "MMM yyyy" ("Mar 2024"). */
    fun getShortDate2(yearMonth: String): String =
        parse(yearMonth, getCustomDateFormat("yyyy-M"))?.let { format(it, "MMM yyyy") } ?: ""

    /** The year of a backend date; the current year when unreadable. */
    fun getShortDate3(date: String?): Int = parseServer(date)?.let { calendarOf(it).get(Calendar.YEAR) } ?: currentYear

    @JvmName("getShortDate3Of")
    fun String.getShortDate3(): Int = getShortDate3(this)

    /** A backend date as "MMM dd". */
    fun getDateForViewShort(date: String?): String = getShortDate(date)

    /** The backend moment's local time of day, "HH:mm"; "--:--" without one. */
    fun getHoursDate(date: String?): String =
        parse(date, getCustomDateFormat(SERVER_DATE_TIME, timeZone))?.let { format(it, "HH:mm", Locale.ENGLISH) } ?: NO_TIME

    /** The backend moment's local time of day in the app language, "hh:mm a"; "--:--" without one. */
    fun getHoursDateLocale(date: String?): String =
        parse(date, getCustomDateFormat(SERVER_DATE_TIME, timeZone))?.let { format(it, "hh:mm a") } ?: NO_TIME

    /** A payment date as its month, "MMM yyyy". */
    fun formatServerDate(date: String?): String = parseServer(date)?.let { format(it, "MMM yyyy") } ?: ""

    /** A vacation's span, "MMM dd, yyyy - MMM dd, yyyy". */
    fun formatVacationRequestDate(startDate: String?, endDate: String?): String =
        "${getStringDateFromString(startDate)} - ${getStringDateFromString(endDate)}"

    /** A shown date in [shownFormat] back to the backend's "yyyy-MM-dd"; input kept if unreadable. */
    fun toBackendDate(date: String, shownFormat: String): String {
        val parsed = parse(date, SimpleDateFormat(shownFormat, Locale.getDefault()))
            ?: parse(date, getCustomDateFormat(shownFormat))
            ?: return date
        return format(parsed, SERVER_DATE, Locale.ENGLISH)
    }

    /** A backend date ("yyyy-MM-dd..." or "yyyy-M-d") as the backend's "yyyy-MM-dd" (English digits). */
    fun getCalendarDate2(date: String?): String = parseServer(date)?.let { format(it, SERVER_DATE, Locale.ENGLISH) } ?: ""

    @JvmName("getCalendarDate2Of")
    fun String?.getCalendarDate2(): String = getCalendarDate2(this)

    /** A date as shown in previews, "MMM dd, yyyy". */
    fun Date.getCalendarDate2(): String = format(this, "MMM dd, yyyy")

    /** A backend date string as a Date. */
    fun String?.getCalendarDate(): Date = getDateFromStandardDateString(this)

    /** A day key "yyyy-MM-dd", used to tell days apart in lists. */
    fun getCalendarDate3(date: Date): String = format(date, SERVER_DATE, Locale.ENGLISH)

    @JvmName("getCalendarDate3Of")
    fun Date.getCalendarDate3(): String = getCalendarDate3(this)

    /** A day as the backend's "yyyy-MM-dd" (English digits). */
    fun getCalendarDate5(date: Date): String = format(date, SERVER_DATE, Locale.ENGLISH)

    /** A day as the backend's "yyyy-MM-dd" (English digits). */
    fun Date.getCalendarDate6(): String = format(this, SERVER_DATE, Locale.ENGLISH)

    /** A picked day as "MMM dd, yyyy". */
    fun getFullStringDateFromDate(date: Date): String = format(date, "MMM dd, yyyy")

    /** A shift's day as "EEE, MMM dd". */
    fun getShortStringDateFromDate(date: Date): String = format(date, "EEE, MMM dd")

    /** A shift's day as "EEE, MMM dd" in Arabic. */
    fun getArabicStringDateFromDate(date: Date): String = format(date, "EEE, MMM dd", Locale("ar"))

    /** A week's label: its first day "MMM dd" and the last day's number ("Mar 05 - 11"). */
    fun getShortStringDateFromDate2(start: Date, endDay: String, context: Context): String =
        "${SimpleDateFormat("MMM dd", localeOf(context)).format(start)} - $endDay"

    /** The month of [date] as "MMMM yyyy" in the app language. */
    fun getStringCurrentMonth(date: Date, context: Context): String =
        SimpleDateFormat("MMMM yyyy", localeOf(context)).format(date)

    /** The current month as "MMMM yyyy" in the app language. */
    fun getStringCurrentMonth2(context: Context): String = getStringCurrentMonth(Date(), context)

    /** The Arabic name of a month given 0 to 11 (Calendar's and DatePicker's month). */
    fun getArabicMonthName(month: Int): String = arabicMonths.getOrElse(month) { "" }

    /** [number] written with Arabic-Indic digits (2024 gives "٢٠٢٤"). */
    fun convertToArabicDigits(number: Int): String =
        number.toString().map { if (it in '0'..'9') '\u0660' + (it - '0') else it }.joinToString("")

    fun getFirstDayInMonth(date: Date): Date =
        calendarOf(date).apply { set(Calendar.DAY_OF_MONTH, 1); startOfDay() }.time

    fun getLastDayInMonth(date: Date): Date =
        calendarOf(date).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)); startOfDay() }.time

    /**
     * A month's first and last day given as Date.toString() texts (what getFirstDayInMonth(..)
     * .toString() gives), as the backend's "yyyy-MM-dd" pair.
     */
    fun getMonthsEdgeDates(firstDay: String, lastDay: String): Pair<String, String> {
        val parser = getCustomDateFormat("EEE MMM dd HH:mm:ss zzz yyyy")
        val first = parse(firstDay, parser) ?: getFirstDayInMonth(Date())
        val last = parse(lastDay, parser) ?: getLastDayInMonth(Date())
        return Pair(format(first, SERVER_DATE, Locale.ENGLISH), format(last, SERVER_DATE, Locale.ENGLISH))
    }

    /** Every day from [from] to [to], both included, in order; empty when [to] is before [from]. */
    fun getDatesBetween(from: CalendarDay, to: CalendarDay): ArrayList<CalendarDay> {
        val days = arrayListOf<CalendarDay>()
        var day = from.date
        while (!day.isAfter(to.date)) {
            days.add(CalendarDay.from(day))
            day = day.plusDays(1)
        }
        return days
    }

    /** Every day of the span (two "yyyy-MM-dd" ends, both included) written as [format]. */
    fun getDateRangeStrings(range: Pair<String?, String?>, format: String): ArrayList<String> {
        val from = getLocalDate(range.first) ?: return arrayListOf()
        val to = getLocalDate(range.second) ?: return arrayListOf()
        val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(format, Locale.ENGLISH)
        val days = arrayListOf<String>()
        var day = from
        while (!day.isAfter(to)) {
            days.add(day.format(formatter))
            day = day.plusDays(1)
        }
        return days
    }

    /**
     * The next (or previous) range of the shifts view: a month for the month and calendar views, a
     * week (six days on, so neighbouring weeks share their end day) for the week view.
     */
    fun shiftMover(date: Date, way: CalendarMoverWay, view: CalendarMonthWeek): Date {
        val step = if (way == CalendarMoverWay.INCREASE) 1 else -1
        return calendarOf(date).apply {
            if (view == CalendarMonthWeek.WEEK) add(Calendar.DAY_OF_MONTH, 6 * step) else add(Calendar.MONTH, step)
        }.time
    }

    private fun parse(date: String?, parser: SimpleDateFormat): Date? {
        if (date.isNullOrBlank()) return null
        return try {
            parser.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /** A backend moment or day (also an unpadded "yyyy-M-d"), read in the device zone. */
    private fun parseServer(date: String?): Date? =
        parse(date, getCustomDateFormat(SERVER_DATE_TIME)) ?: parse(date, getCustomDateFormat(SERVER_DATE))

    private fun format(date: Date, pattern: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(pattern, locale).format(date)

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun Calendar.startOfDay() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun localeOf(context: Context): Locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
}
