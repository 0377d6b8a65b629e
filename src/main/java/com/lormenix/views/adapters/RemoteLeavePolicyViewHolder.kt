/*
 * Looks up the views of a remote policy row once, when the holder is made, so binding code can set
 * them directly; the holder sets no text or icon itself.
 */
package com.lormenix.views.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R

/**
 * Row holder of a remote work policy card (policy_remote_item): each rule's text and its
 * enabled/disabled icon.
 */
class RemoteLeavePolicyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup is assigned to a non-null type, so a row layout missing one of these ids fails
     * when the holder is built, not later at bind.
     */
    val policyNameTv: TextView = itemView.findViewById(R.id.policyName)
    val dayBasisTv: TextView = itemView.findViewById(R.id.tvDayBasic)
    /**
     * After the policy name, each rule has a text view paired with an icon view.
     */
    val ivDayBasis: ImageView = itemView.findViewById(R.id.ivDayBasis)
    val periodTv: TextView = itemView.findViewById(R.id.tvPeriod)
    val ivPeriod: ImageView = itemView.findViewById(R.id.ivPeriod)
    val carryoverTv: TextView = itemView.findViewById(R.id.tvCarryover)
    val ivCarryover: ImageView = itemView.findViewById(R.id.ivCarryover)
    val fixedDaysTv: TextView = itemView.findViewById(R.id.tvFixedDays)
    val ivFixedDays: ImageView = itemView.findViewById(R.id.ivFixedDays)
    /**
     * This is the one field typed LinearLayout; its view must be of that class, or the lookup's
     * cast fails.
     */
    val eligibilityContainer: LinearLayout = itemView.findViewById(R.id.eligibilityContainer)
    val eligibilityTv: TextView = itemView.findViewById(R.id.tvEligibility)
    val ivEligibility: ImageView = itemView.findViewById(R.id.ivEligibility)
    val probationPeriodTv: TextView = itemView.findViewById(R.id.tvProbationPeriod)
    val ivProbationPeriod: ImageView = itemView.findViewById(R.id.ivProbationPeriod)
    val partialLeaveTv: TextView = itemView.findViewById(R.id.tvPartialLeave)
    val ivPartialLeave: ImageView = itemView.findViewById(R.id.ivPartialLeave)
}
