/*
 * Holds the views of one special-leave policy row so an adapter can fill them without repeated
 * lookups. Each view is found once, when the holder is built.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R

class SpecialLeavePolicyItem (mItemView: View) : RecyclerView.ViewHolder(mItemView) {




    val policyName: TextView = mItemView.findViewById<View>(R.id.policyName) as TextView
    val tvMaxDayNumber: TextView = mItemView.findViewById<View>(R.id.tvMaxDayNumber) as TextView
    val tvDayBasic: TextView = mItemView.findViewById<View>(R.id.tvDayBasic) as TextView
    val tvPeriod: TextView = mItemView.findViewById<View>(R.id.tvPeriod) as TextView
    /**
     * The field is named exceedingDays but is bound to the tvPayrollDeduction view.
     */
    val exceedingDays: TextView = mItemView.findViewById<View>(R.id.tvPayrollDeduction) as TextView
    val ivForbidenCreationUnpaid: ImageView = mItemView.findViewById<View>(R.id.ivForbidenCreationUnpaid) as ImageView
}
