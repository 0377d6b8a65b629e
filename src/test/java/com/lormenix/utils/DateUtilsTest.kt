/*
 * Checks the parsing and formatting helpers of DateUtils under a fixed default locale and time
 * zone. The defaults are saved when the test instance is built, replaced in setUp and restored in
 * tearDown. Each test passes literal strings and compares the printed text, including the empty or
 * placeholder text returned for null or unparsable input.
 */
package com.lormenix.utils

import com.prolificinteractive.materialcalendarview.CalendarDay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.threeten.bp.LocalDate
import java.util.Locale
import java.util.TimeZone

/**
 * The date texts the request forms, check-in and pay screens print, from the backend's strings.
 * Runs in English in Riyadh time (UTC+3, no daylight saving) so the results are the same anywhere.
 */
class DateUtilsTest {

    private val savedLocale = Locale.getDefault()
    private val savedZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.ENGLISH)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(savedLocale)
        TimeZone.setDefault(savedZone)
    }

    @Test
    fun requestDatesAreShownFromBackendAndPickerStrings() {
        val serverFormat = DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        assertEquals("Mar 05, 2024", DateUtils.getCustomDateString("MMM dd, yyyy", "2024-03-05T10:00:00", serverFormat))
        // A date picker's unpadded "yyyy-M-d" and a backend moment read the same way.
        assertEquals("Mar 05, 2024", DateUtils.getStringDateFromString("2024-3-5"))
        assertEquals("Mar 05, 2024", DateUtils.getStringDateFromString("2024-03-05T00:00:00"))
        assertEquals("Mar 03 - Mar 07", DateUtils.getShortDate("2024-03-03") + " - " + DateUtils.getShortDate("2024-03-07"))
        assertEquals("", DateUtils.getStringDateFromString(null))
        // An unparsable input gives an empty string instead of an exception.
        assertEquals("", DateUtils.getCustomDateString("MMM dd, yyyy", "not a date", serverFormat))
    }

    @Test
    fun leaveRangesListEveryDayBothEndsIncluded() {
        // 2024 is a leap year, so Feb 28 to Mar 1 with both ends included is three days.
        assertEquals(
            listOf("2024-02-28", "2024-02-29", "2024-03-01"),
            DateUtils.getDateRangeStrings(Pair("2024-02-28", "2024-03-01"), "yyyy-MM-dd")
        )
        assertEquals("2024-03-05", DateUtils.getCalendarDate2("2024-03-05T08:00:00"))
        val days = DateUtils.getDatesBetween(
            CalendarDay.from(LocalDate.of(2024, 12, 30)), CalendarDay.from(LocalDate.of(2025, 1, 2))
        )
        // Dec 30, Dec 31, Jan 1 and Jan 2 make four days: the range crosses the year end and
        // includes both ends.
        assertEquals(4, days.size)
        assertEquals(CalendarDay.from(LocalDate.of(2025, 1, 2)), days.last())
        assertEquals(emptyList<String>(), DateUtils.getDateRangeStrings(Pair("2024-03-02", "2024-03-01"), "yyyy-MM-dd"))
    }

    @Test
    fun checkInTimesAreBackendUtcShownInLocalTime() {
        // The input is read as UTC: 06:30 plus Riyadh's three hours is 09:30, shown on a 12-hour
        // clock with AM.
        assertEquals("09:30 AM", DateUtils.getHoursDateLocale("2024-03-05T06:30:00"))
        assertEquals("09:30", DateUtils.getHoursDate("2024-03-05T06:30:00"))
        val checkIn = DateUtils.getDateFromStandardDateString("2024-03-05T09:00:00")
        val checkOut = DateUtils.getDateFromStandardDateString("2024-03-05T17:30:00")
        // 17:30 minus 09:00 is 8 h 30 min, shown with zero-padded hours. Both ends are parsed the
        // same way, so the time zone cancels out.
        assertEquals("08:30", DateUtils.getDiffDatesInHours(checkIn, checkOut))
        assertEquals("--:--", DateUtils.getDiffDatesInHours(checkIn, null))
        assertEquals("--:--", DateUtils.getHoursDateLocale(null))
    }

    @Test
    fun payMonthsAndCalendarMonthEdges() {
        assertEquals("Mar 2024", DateUtils.getShortDate2("2024-3"))
        assertEquals("March 2024", DateUtils.getStringDateFromString3("Mar 2024"))
        val day = DateUtils.getCustomDate("yyyy-MM-dd", "2024-02-14")
        // Feb 14, 2024 falls in a month that runs from the 1st to the 29th, because 2024 is a leap
        // year.
        assertEquals(
            Pair("2024-02-01", "2024-02-29"),
            DateUtils.getMonthsEdgeDates(
                DateUtils.getFirstDayInMonth(day).toString(), DateUtils.getLastDayInMonth(day).toString()
            )
        )
        assertEquals("٢٠٢٤", DateUtils.convertToArabicDigits(2024))
    }
}
