/*
 * Builds the display row for a person who is out and formats leave balance text.
 * getItemFromWhoIsOut reads only the first request, shows its whole period as short dates, and
 * counts the days that fall inside the caller's start to end range. setBalanceString picks
 * rounding by request type and the label by whether the type is unpaid leave.
 */
package com.lormenix.utils

import android.content.Context
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.api.models.people.WhoIsOutItem
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale

object WhoIsOutAndBalanceUtils {


    fun getItemFromWhoIsOut(
        dataItem: WhoIsOutItem,
        start: LocalDate?,
        end: LocalDate?
    ): GeneralItemObject {
        var totalStartDate: LocalDate? = null
        var totalEndDate: LocalDate? = null
        var shortDate = ""
        // With null or empty requests the date text stays empty and the day count stays 0.
        if (!dataItem.requests.isNullOrEmpty()) {
            val request = dataItem.requests[0]
            val apiStartDate = DateUtils.getLocalDate(request.startDate)
            val apiEndDate = DateUtils.getLocalDate(request.endDate)
            shortDate = DateUtils.getShortDate(apiStartDate.toString()) + " - " + DateUtils.getShortDate(apiEndDate.toString())

            // Clamp the request period to the requested range
            if (start != null && end != null) {
                // Takes the later of the two starts and the earlier of the two ends, so a request
                // from day 1 to day 10 against a range from day 5 to day 20 is cut to day 5 to day
                // 10.
                totalStartDate = if (start.isAfter(apiStartDate)) start else apiStartDate
                totalEndDate = if (end.isBefore(apiEndDate)) end else apiEndDate
            }
        }
        var totalNumOfDays = 0
        if (totalStartDate != null && totalEndDate != null) {
            // Adding 1 counts both ends, so the day 5 to day 10 case gives 6 and a single day
            // gives 1.
            val totalDaysBetween = ChronoUnit.DAYS.between(totalStartDate, totalEndDate) + 1
            totalNumOfDays = totalDaysBetween.toInt()
        }
        return GeneralItemObject(
            id = dataItem.id,
            title = dataItem.fullName ?: "",
            secondaryText = "",
            isPerson = true,
            isEmployee = false,
            imageLink = dataItem.avatarThumb ?: "",
            dueDate = shortDate,
            remainingBalance = totalNumOfDays.toString()
        )
    }

    fun setBalanceString(context: Context, balance: Double, requestType: String): String {
        // The check ignores case, so any casing of the unpaid leave value gets the "total" label
        // and every other type gets "remaining".
        val balanceLabel = if (requestType.lowercase(Locale.ROOT) == AppEnums.RequestTypePlaceHolders.UNPAID_LEAVE.value.lowercase(
                Locale.ROOT
            )) {
            context.getText(R.string.GENERAL_TOTAL)
        } else
            context.getString(R.string.GENERAL_REMAINING)
        var stringBuilder = ""
        // The "vacation" match is case-sensitive; String.format uses the default locale, so the
        // decimal separator may be a comma.
        val remaining = if (requestType == "vacation") {
            String.format("%.2f", balance)
        } else {
            // Rounds up to the nearest half and then drops the fraction: 2.3 becomes 2.5 and
            // prints 2, while 2.6 becomes 3.0 and prints 3.
            val roundedNumber = Math.ceil(balance * 2) / 2
            roundedNumber.toInt().toString()
        }
        stringBuilder += remaining + " "
        // Only a balance above 1 uses the plural, so 1, 0.5 and 0 all read "day".
        stringBuilder += (if (balance > 1)
            context.getString(R.string.LCL_DAYS).lowercase(Locale.getDefault())
        else context.getString(R.string.LCL_DAY)
            .lowercase(
                Locale.getDefault()
            )) + " " + balanceLabel.toString().lowercase(Locale.ROOT)

        return stringBuilder
    }

}
