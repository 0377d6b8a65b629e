/*
 * Stateless UI helpers: view visibility extensions and Java-callable wrappers for them, a date
 * picker that writes the chosen date into a text field, lookups that map a status or widget type
 * to drawable ids, colors and labels, and dial and email launchers. The object holds no fields, so
 * calls share no state and each takes the Context it needs. The date picker reads the
 * LocalizationManager locale when the dialog opens, and that choice decides the text written when
 * a date is picked.
 */
package com.lormenix.utils

import android.app.DatePickerDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lormenix.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ViewUtil {

    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    /**
     * The JvmName annotations are required because the extension and this wrapper would otherwise
     * both compile to show(View) on the JVM and clash; the same holds for gone and invisible.
     */
    @JvmName("showView") fun show(view: View) = view.show()

    @JvmName("goneView") fun gone(view: View) = view.gone()

    @JvmName("invisibleView") fun invisible(view: View) = view.invisible()

    fun showDatePicker(editText: TextInputEditText, context: Context) {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Captured once when the dialog opens, so a locale change while the dialog is showing does
        // not change the output format.
        val isArabic = LocalizationManager.getLocale().language == "ar"

        // The dialog starts on today's date; Calendar.MONTH and the dialog both use zero-based
        // months, so selectedMonth 0 means January when handed to getArabicMonthName.
        val datePickerDialog = DatePickerDialog(
            context,
            { _, selectedYear, selectedMonth, selectedDay ->
                val formattedDate: String = if (isArabic) {
                    val arabicMonth = DateUtils.getArabicMonthName(selectedMonth)
                    val arabicDay = DateUtils.convertToArabicDigits(selectedDay)
                    val arabicYear = DateUtils.convertToArabicDigits(selectedYear)
                    "$arabicMonth $arabicDay, $arabicYear"
                } else {
                    // Only the date fields are overwritten on a calendar set to now; the leftover
                    // time of day does not matter because the pattern prints no time.
                    val selectedCalendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, selectedYear)
                        set(Calendar.MONTH, selectedMonth)
                        set(Calendar.DAY_OF_MONTH, selectedDay)
                    }
                    // Locale.ENGLISH keeps the short month names English whatever the device
                    // locale, and dd pads the day to two digits, so day 5 of month index 2 prints
                    // as Mar 05.
                    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                    dateFormat.format(selectedCalendar.time)
                }
                editText.setText(formattedDate)
            }, year, month, day
        )
        datePickerDialog.show()
    }

    // True if any character lies in the Arabic Unicode block
    fun isArabic(input: String): Boolean {
        // Returns on the first matching character and returns false for an empty string; Arabic
        // letters encoded outside 0x0600 to 0x06FF, such as presentation forms, do not count.
        for (char in input) {
            if (char.code in 0x0600..0x06FF) {
                return true
            }
        }
        return false
    }

    fun iconSelector(status: String): Int {
        // The match is exact and case-sensitive, so "approved" or any unknown status gets the
        // empty circle.
        return when (status) {
            "APPROVED" -> {
                R.drawable.ic_circle_checked_outline
            }

            "REJECTED" -> {
                R.drawable.ic_cross_circle_outline
            }

            "PENDING" -> {
                R.drawable.ic_waiting_clock_outline
            }

            else -> R.drawable.ic_empty_circle_outline
        }
    }

    /**
     * Creating a channel whose id already exists adds no duplicate; Android updates its name and
     * description but keeps the importance already set.
     */
    fun createNotificationChannels(context: Context, channelName: String, channelDesc: String, channelId: String) {
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = channelDesc
        }
        val notificationManager =
            context.getSystemService(NotificationManager::class.java) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }


    fun dialPhoneNumber(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = "tel:$phoneNumber".toUri()
        }
        // When no installed activity resolves the intent, the method returns silently without
        // starting anything.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }


    /**
     * The first color is the full shade and the second is its _15 resource variant; every type
     * other than HR and PAY gets the mountain_meadow pair.
     */
    fun getRequestsIconColors(
        type: AppEnums.RequestsTypeLocal,
        context: Context
    ): Pair<Int, Int> {
        return when (type) {
            AppEnums.RequestsTypeLocal.HR -> Pair(
                ContextCompat.getColor(context, R.color.java),
                ContextCompat.getColor(context, R.color.java_15)
            )

            AppEnums.RequestsTypeLocal.PAY -> Pair(
                ContextCompat.getColor(context, R.color.standard_indigo),
                ContextCompat.getColor(context, R.color.standard_indigo_15)
            )

            else -> Pair(
                ContextCompat.getColor(context, R.color.mountain_meadow),
                ContextCompat.getColor(context, R.color.mountain_meadow_15)
            )
        }
    }

    /**
     * A null type falls to the else branch, so it gets the same green pair as PROFILE and
     * CALENDAR; REQUEST_NEW and ADD_NEW share the orange pair.
     */
    fun getQuickAccessIconColors(type: AppEnums.Widgets?, context: Context): Pair<Int, Int> {
        return when (type) {
            AppEnums.Widgets.FINANCIALS, AppEnums.Widgets.DOCUMENTS -> Pair(
                ContextCompat.getColor(context, R.color.standard_indigo),
                ContextCompat.getColor(context, R.color.standard_indigo_15)
            )

            AppEnums.Widgets.PROFILE, AppEnums.Widgets.CALENDAR -> Pair(
                ContextCompat.getColor(context, R.color.standard_green),
                ContextCompat.getColor(context, R.color.standard_green_10)
            )

            AppEnums.Widgets.TASK_NEW -> Pair(
                ContextCompat.getColor(context, R.color.java),
                ContextCompat.getColor(context, R.color.java_15)
            )

            AppEnums.Widgets.REQUEST_NEW -> Pair(
                ContextCompat.getColor(context, R.color.orange),
                ContextCompat.getColor(context, R.color.orange_10)
            )

            AppEnums.Widgets.ADD_NEW -> Pair(
                ContextCompat.getColor(context, R.color.orange),
                ContextCompat.getColor(context, R.color.orange_10)
            )

            else -> Pair(
                ContextCompat.getColor(context, R.color.standard_green),
                ContextCompat.getColor(context, R.color.standard_green_10)
            )
        }
    }


    /**
     * ADD_NEW has no branch here, so it and null fall back to the FINANCIALS icon and label.
     */
    fun getQuickAccessIconAndText(type: AppEnums.Widgets?, context: Context): Pair<Int, String> {
        return when (type) {
            AppEnums.Widgets.FINANCIALS -> Pair(
                R.drawable.ic_dollar_filled,
                context.getString(R.string.GENERAL_FINANCIALS)
            )

            AppEnums.Widgets.DOCUMENTS -> Pair(
                R.drawable.ic_file,
                context.getString(R.string.GENERAL_DOCUMENTS)
            )

            AppEnums.Widgets.PROFILE -> Pair(
                R.drawable.ic_user_circle,
                context.getString(R.string.GENERAL_MY_PROFILE)
            )

            AppEnums.Widgets.CALENDAR -> Pair(
                R.drawable.ic_calendar,
                context.getString(R.string.GENERAL_CALENDAR)
            )

            AppEnums.Widgets.TASK_NEW -> Pair(
                R.drawable.ic_tasks,
                context.getString(R.string.GENERAL_NEW_TASK)
            )

            AppEnums.Widgets.REQUEST_NEW -> Pair(
                R.drawable.ic_requests,
                context.getString(R.string.GENERAL_NEW_REQUEST)
            )

            else -> {
                Pair(
                    R.drawable.ic_dollar_filled,
                    context.getString(R.string.GENERAL_FINANCIALS)
                )
            }

        }
    }

    fun composeEmail(context: Context, addresses: Array<String>) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The mailto URI carries no recipient; recipients travel in EXTRA_EMAIL, and
            // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email.
            data = "mailto:".toUri()
            putExtra(Intent.EXTRA_EMAIL, addresses)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun hideKeyboard(context: AppCompatActivity) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus this is null, and a null window token is passed on.
        val view: View? = context.currentFocus
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with a forced request.
        inputMethodManager.hideSoftInputFromWindow(
            view?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun setEditTextRequired(editText: TextInputLayout) {
        val title = editText.hint
        // Each call appends another marker, so calling it twice gives "Name * *", and a null hint
        // turns into the text "null *".
        val required = "$title *"
        editText.hint = required
    }

}
