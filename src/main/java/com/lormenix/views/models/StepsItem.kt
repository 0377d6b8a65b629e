/*
 * Maps step status strings to pairs of drawable and colour resource ids, one pair per step in
 * input order. Subclasses pull the strings out of their own step type and pass them to
 * transformStepsByString.
 */
package com.lormenix.views.models

import com.lormenix.R

abstract class StepsItem<T> {
     /**
      * Each transform call appends to the pairs already here; nothing in this class clears the
      * list.
      */
     val steps = ArrayList<Pair<Int,Int>>()
    abstract fun transformSteps(stepsResponse:List<T>)
    protected fun transformStepsByString(stepsResponse: List<String>){
        for(step in stepsResponse){
            when(step){
                Type.APPROVED.nameType -> {
                    steps.add(Pair(R.drawable.ic_circle_checked_outline,R.color.standard_green))
                }
                Type.PENDING.nameType -> {
                    steps.add(Pair(R.drawable.ic_waiting_clock_outline,R.color.orange))
                }
                Type.CANCELED.nameType -> {
                    steps.add(Pair(R.drawable.ic_circle_block_outline,R.color.red))
                }
                Type.REJECTED.nameType -> {
                    steps.add(Pair(R.drawable.ic_cross_circle_outline,R.color.red))
                }
                else -> {
                    steps.add(Pair(R.drawable.ic_empty_circle_outline,R.color.brand_dark_30))
                }
            }
        }
    }

    protected enum class Type(val nameType: String){
        APPROVED("APPROVED"),
        PENDING("PENDING"),
        CANCELED("CANCELED"),
        REJECTED("REJECTED")
    }
}
