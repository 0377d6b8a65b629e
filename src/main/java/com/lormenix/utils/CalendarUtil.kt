package com.lormenix.utils

/**
 * This is the object class can be used for managing date and time
 * */
object CalendarUtil {
    /**
     * @param monthString String get in response
     * @return String
     * */
    fun getMonthString2(monthString: String): String {
        // Only unpadded "1" to "12" match. A padded "01", a value with spaces or anything else
        // returns an empty string, so callers must check for "".
        return when (monthString) {
            "1" -> "01"
            "2" -> "02"
            "3" -> "03"
            "4" -> "04"
            "5" -> "05"
            "6" -> "06"
            "7" -> "07"
            "8" -> "08"
            "9" -> "09"
            "10" -> "10"
            "11" -> "11"
            "12" -> "12"
            else -> {
                ""
            }
        }

    }

    /**
     * @param monthString String get in response
     * @return String
     * */
    fun getMonthInt(monthString: String): String {
        // Needs an exact, case-sensitive English month name, so "March" gives "03" but "march" or
        // "Mar" gives "". The result is always two digits.
        return when (monthString) {
            "February" -> "02"
            "January" -> "01"
            "September" -> "09"
            "May" -> "05"
            "July" -> "07"
            "June" -> "06"
            "October" -> "10"
            "April" -> "04"
            "March" -> "03"
            "December" -> "12"
            "November" -> "11"
            "August" -> "08"
            else -> {
                ""
            }
        }
    }

    /**
     * @param monthInt Integer get in response
     * @return String
     * */
    fun getMonthString(monthInt: Int): String {
        // Months are 1-based, so January is 1. Zero, negative or values over 12 return "".
        return when (monthInt) {
            1 -> "January"
            2 -> "February"
            3 -> "March"
            4 -> "April"
            5 -> "May"
            6 -> "June"
            7 -> "July"
            8 -> "August"
            9 -> "September"
            10 -> "October"
            11 -> "November"
            12 -> "December"
            else -> {
                ""
            }
        }
    }


    /**
     * @param monthInt Integer get in response
     * @return String
     * */
    fun getMonthStringShort(monthInt: Int): String {
        // This uses the same 1 to 12 range as getMonthString, and values outside it return "".
        return when (monthInt) {
            1 -> "Jan"
            2 -> "Feb"
            3 -> "Mar"
            4 -> "Apr"
            5 -> "May"
            6 -> "Jun"
            7 -> "Jul"
            8 -> "Aug"
            9 -> "Sep"
            10 -> "Oct"
            11 -> "Nov"
            12 -> "Dec"
            else -> {
                ""
            }
        }
    }
}
