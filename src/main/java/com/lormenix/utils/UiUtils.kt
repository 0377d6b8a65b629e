/*
 * Holds view helpers shared across screens: converting dp to pixels, playing zoom animations,
 * attaching one click listener to several views, and building the lists of app tiles for the
 * work-profile and company-apps sections. Each tile is a triple of an app enum, a localized label
 * and a drawable resource id. Entries are added in a fixed order, so callers receive the same
 * sequence every time for the same flags.
 */
package com.lormenix.utils

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.Resources
import android.view.View
import com.lormenix.R

object UiUtils {

    fun dpToPx(dp: Int): Int {
        // Uses the system display density rather than a context's, and toInt() truncates. For
        // example, 10 dp at density 2.75 is 27.5, which gives 27.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
    fun zoomInView(context: Context , view: View){
        // A new animator is inflated on every call. The cast needs the zoom_in resource to have a
        // set as its root, otherwise it throws ClassCastException.
        val zoomIn: AnimatorSet = AnimatorInflater.loadAnimator(context, R.anim.zoom_in) as AnimatorSet
        zoomIn.setTarget(view)
        zoomIn.start()
    }

    fun zoomOutView(context : Context , view: View){
        // Works the same way as zoom in but uses zoom_out. Nothing here cancels a zoom-in that is
        // still running on the same view.
        val zoomOut: AnimatorSet = AnimatorInflater.loadAnimator(context, R.anim.zoom_out) as AnimatorSet
        zoomOut.setTarget(view)
        zoomOut.start()
    }

    fun setGroupClickListeners(
        clickListener: View.OnClickListener ,
        vararg views: View
    ) {
         // Every view gets the same listener instance, which replaces any listener it already had.
         // With no views passed, nothing happens.
         views.forEach { it.setOnClickListener(clickListener)
        }
    }

    fun getWorkProfileUIData(context: Context , showOnlyTimeSheet : Boolean): ArrayList<Triple<AppEnums.Apps, String, Int>> {
        val workProfileApps : ArrayList<Triple<AppEnums.Apps, String, Int>> = arrayListOf()


        // When true, the list holds only the TIME tile. Otherwise it holds ten tiles, with TIME in
        // sixth place.
        if (showOnlyTimeSheet){
            workProfileApps.addAll(
                listOf(
                    Triple(AppEnums.Apps.TIME, context.getString(R.string.GENERAL_TIME), R.drawable.ic_calendar_checked_outline)
                )
            )
        }
        else{
            workProfileApps.addAll(
                listOf(
                    Triple(AppEnums.Apps.PERSONAL, context.getString(R.string.GENERAL_PERSONAL), R.drawable.personal_icon),
                    Triple(AppEnums.Apps.JOB_INFO, context.getString(R.string.GENERAL_JOB_INFO), R.drawable.ic_bag_outline),
                    Triple(
                        AppEnums.Apps.CONTRACTS,
                        context.getString(R.string.DOCUMENTS_CONTRACTS),
                        R.drawable.ic_contracts
                    ),
                    Triple(
                        AppEnums.Apps.FINANCIALS,
                        context.getString(R.string.GENERAL_FINANCIALS),
                        R.drawable.ic_dollar_filled
                    ),
                    Triple(
                        AppEnums.Apps.LEAVES, context.getString(R.string.GENERAL_LEAVES),
                        R.drawable.ic_alarm_clock_outline
                    ),
                    Triple(
                        AppEnums.Apps.TIME,
                        context.getString(R.string.GENERAL_TIME),
                        R.drawable.ic_calendar_checked_outline
                    ),
                    Triple(
                        AppEnums.Apps.DOCUMENTS,
                        context.getString(R.string.GENERAL_DOCUMENTS),
                        R.drawable.ic_clipboard_outline
                    ),
                    Triple(
                        AppEnums.Apps.BENEFITS,
                        context.getString(R.string.GENERAL_BENEFITS),
                        R.drawable.ic_circle_star_outline
                    ),
                    Triple(
                        AppEnums.Apps.ASSETS,
                        context.getString(R.string.GENERAL_ASSETS),
                        R.drawable.ic_devices_outline
                    ),
                    Triple(
                        AppEnums.Apps.SHIFTS,
                        context.getString(R.string.GENERAL_SHIFTS),
                        R.drawable.ic_shift
                    ),
                )
            )
        }
        return workProfileApps
    }

    fun getCompanyAppsUIData(context: Context , canAccessTimeSheet : Boolean): ArrayList<Triple<AppEnums.Apps, String, Int>> {
        val companyApps : ArrayList<Triple<AppEnums.Apps, String, Int>> = arrayListOf()

        // CALENDAR is always first. TIMESHEET is inserted second only when access is allowed,
        // which shifts the five fixed tiles down by one, so the list has seven entries with access
        // and six without. WHO_IN and WHO_OUT share an icon and differ only by label.
        companyApps.add(
            Triple(AppEnums.Apps.CALENDAR, context.getString(R.string.GENERAL_CALENDAR), R.drawable.ic_calendar)
        )

        if (canAccessTimeSheet){
            companyApps.add(
                Triple(AppEnums.Apps.TIMESHEET, context.getString(R.string.GENERAL_TIMESHEETS), R.drawable.ic_calendar_checked_outline)
            )
        }
        companyApps.addAll(
            listOf(
                Triple(AppEnums.Apps.PAY, context.getString(R.string.GENERAL_PAY), R.drawable.ic_wallet),
                Triple(AppEnums.Apps.ANNOUNCEMENTS, context.getString(R.string.GENERAL_ANNOUNCEMENTS), R.drawable.ic_megaphone),
                Triple(AppEnums.Apps.EVENTS, context.getString(R.string.GENERAL_EVENTS), R.drawable.ic_star),
                Triple(AppEnums.Apps.WHO_IN, context.getString(R.string.GENERAL_WHO_IS_IN), R.drawable.ic_calendar_arrow),
                Triple(AppEnums.Apps.WHO_OUT, context.getString(R.string.GENERAL_WHO_IS_OUT), R.drawable.ic_calendar_arrow),
            )
        )

        return companyApps
    }
}
