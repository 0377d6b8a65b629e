/*
 * Builds one PayslipPagerFragment per payslip for a ViewPager2. Each PayslipDisplayItem becomes
 * three string arguments stored under the PAY_MONTH, PAY_VALUE and PAY_STATUS keys.
 */
package com.lormenix.views.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lormenix.R
import com.lormenix.utils.CalendarUtil
import com.lormenix.utils.DateUtils
import com.lormenix.views.fragments.dashboard.payslips.PayslipPagerFragment
import com.lormenix.views.models.dashboard.PayslipDisplayItem

class PayslipsPagerAdapter(val act: AppCompatActivity, val elements:List<PayslipDisplayItem>) : FragmentStateAdapter(act) {
    override fun getItemCount(): Int = elements.size

    override fun createFragment(position: Int): Fragment {

        val element = elements[position]

        // Takes the first three characters of the month name and adds a space and the year.
        // DateUtils then reformats the result; substring throws if the name is shorter than three
        // characters.
        val payslipMonthYear = CalendarUtil.getMonthString(element.month).substring(0, 3) + " " + element.year
        val payslipMonthYearAltered = DateUtils.getStringDateFromString3(payslipMonthYear)

        val payslipPagerFragment = PayslipPagerFragment().apply {
            arguments = bundleOf(
                Pair(PAY_MONTH,  payslipMonthYearAltered+
                        "${if (element.isWps == true) " " else ""}(${act.getString(if (element.isWps == true) R.string.GENERAL_WPS else R.string.GENERAL_NON_WPS)})"),
                Pair(PAY_VALUE,  element.value.replace(",",""))
                ,
                Pair(PAY_STATUS,  if (element.status != null) element.status else "")
            )
        }

        return payslipPagerFragment
    }
}

const val PAY_MONTH = "month"
const val PAY_VALUE = "value"
const val PAY_STATUS = "status"
