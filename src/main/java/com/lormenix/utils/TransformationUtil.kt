/*
 * Converts API and model objects into the shapes the screens display, and applies a few display
 * rules to views. Request, approval and task lists are mapped one-to-one into display items, field
 * by field. Payslips are collected by month, and mention markup in text is collapsed to one
 * captured group. An approver value that Gson parsed without a fixed type is reduced to either a
 * role or a list of ids, and a list of up to five step icons is drawn into image views. The object
 * holds no state, so its methods can be called in any order.
 */
package com.lormenix.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.gson.internal.LinkedTreeMap
import com.lormenix.R
import com.lormenix.api.models.notifications.ApprovalStatus
import com.lormenix.api.models.requests.RequestItem
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.models.profile.financials.PayslipItem
import com.lormenix.models.profile.financials.PayslipResponseMonths
import com.lormenix.models.tasks.TaskItem
import com.lormenix.views.models.ApprovalsDisplayItem
import com.lormenix.views.models.RequestDisplayItem
import com.lormenix.views.models.TasksDisplayItem

object TransformationUtil {

    /**
     * Output order and size match the input, and an empty list gives an empty list. Fields are
     * passed by position, so their order must track the RequestDisplayItem constructor.
     */
    fun transformRequestDisplayItems(listOfRequestItems: List<RequestItem>): List<RequestDisplayItem> {
        return listOfRequestItems.map {
            RequestDisplayItem(
                it.id ,
                it.type ,
                it.group ,
                it.status ,
                it.createdAt ,
                it.steps,
                )
        }
    }

    /**
     * Uses the same positional one-to-one mapping as the request transform, adding creator and
     * owner for the approvals item.
     */
    fun transformRequestTasksItems(listOfRequestItems: List<RequestTasksItems>): List<ApprovalsDisplayItem> {
        return listOfRequestItems.map {
            ApprovalsDisplayItem(
                it.id,
                it.type ,
                it.group,
                it.creator,
                it.owner,
                it.status,
                it.createdAt,
                it.steps
                )
        }
    }

    /**
     * Each pair holds a drawable resource id first and a colour resource id second. Step n is
     * drawn into the nth image, tinted with that colour, and steps past the fifth are ignored. An
     * empty list shows a green checked circle in the first image and hides the other four; for
     * example, two steps fill images one and two and hide images three to five. This method sets
     * visibility only to GONE, never to VISIBLE.
     */
    fun displaySteps(
        steps : ArrayList<Pair<Int, Int>> ,
        firstImage : ImageView? ,
        secondImage : ImageView? ,
        thirdImage: ImageView? ,
        fourthImage : ImageView? ,
        fifthImage : ImageView?,
        context : Context
    ) {
        if (steps.size > 0){
            // First arrow
            val firstStepDrawable = ContextCompat.getDrawable(
                context,
                steps[0].first
            )
            // The tint is set on the drawable before it is attached. getDrawable is declared
            // nullable, so a null result leaves the image's current content unchanged.
            firstStepDrawable?.setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context ,
                        steps[0].second
                    )
                )
            )
            if (firstStepDrawable != null) firstImage?.setImageDrawable(
                firstStepDrawable
            )
        }
        else{
            //check circle
            val firstStepDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.ic_circle_checked_outline
            )
            firstStepDrawable?.setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context ,
                        R.color.standard_green
                    )
                )
            )
            if (firstStepDrawable != null) firstImage?.setImageDrawable(
                firstStepDrawable
            )
        }
        if (steps.size > 1){
            // Second arrow
            val secondStepDrawable = ContextCompat.getDrawable(
                context,
                steps[1].first
            )
            secondStepDrawable?.setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context ,
                        steps[1].second
                    )
                )
            )
            if (secondStepDrawable != null) secondImage?.setImageDrawable(
                secondStepDrawable
            )
        }
        else{
            // With fewer than two steps the second image is taken out of the layout rather than
            // left blank; the branches below do the same for images three to five.
            if (secondImage != null) {
                secondImage.visibility = View.GONE
            }
        }
        if (steps.size > 2){
            // third arrow
            val thirdStepDrawable = ContextCompat.getDrawable(
                context,
                steps[2].first
            )
            thirdStepDrawable?.setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context ,
                        steps[2].second
                    )
                )
            )
            if (thirdStepDrawable != null) thirdImage?.setImageDrawable(
                thirdStepDrawable
            )
        }
        else{
            if (thirdImage != null) {
                thirdImage.visibility = View.GONE
            }
        }
        if (steps.size > 3){
            // fourth arrow
            val fourthStepDrawable = ContextCompat.getDrawable(
                context,
                steps[3].first
            )
            fourthStepDrawable?.setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context ,
                        steps[3].second
                    )
                )
            )
            if (fourthStepDrawable != null) fourthImage?.setImageDrawable(
                fourthStepDrawable
            )
        }
        else{
            if (fourthImage != null) {
                fourthImage.visibility = View.GONE
            }
        }
        if (steps.size > 4){
            //fifth arrow
            val fifthStepDrawable = ContextCompat.getDrawable(
                context,
                steps[4].first
            )
            fifthStepDrawable?.setTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context ,
                        steps[4].second
                    )
                )
            )
            if (fifthStepDrawable != null) fifthImage?.setImageDrawable(
                fifthStepDrawable
            )
        }
        else{
            if (fifthImage != null) {
                fifthImage.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a January-to-December list with at most one payslip per month: the first entry of
     * each month's list, labelled with the month's English name. A month whose list is null or
     * empty is skipped, so data only for March and July gives two items in that order. The label
     * is written onto the object taken from the response, so the response's own items change too.
     */
    fun makePayslipItems(response : PayslipResponseMonths) : ArrayList<PayslipItem>{
        val payslips = ArrayList<PayslipItem>()
        response.january?.firstOrNull()?.let {
            it.month = "January"
            payslips.add(it)
        }
        response.february?.firstOrNull()?.let {
            it.month = "February"
            payslips.add(it)
        }
        response.march?.firstOrNull()?.let {
            it.month = "March"
            payslips.add(it)
        }
        response.april?.firstOrNull()?.let {
            it.month = "April"
            payslips.add(it)
        }
        response.may?.firstOrNull()?.let {
            it.month = "May"
            payslips.add(it)
        }
        response.june?.firstOrNull()?.let {
            it.month = "June"
            payslips.add(it)
        }
        response.july?.firstOrNull()?.let {
            it.month = "July"
            payslips.add(it)
        }
        response.august?.firstOrNull()?.let {
            it.month = "August"
            payslips.add(it)
        }
        response.september?.firstOrNull()?.let {
            it.month = "September"
            payslips.add(it)
        }
        response.october?.firstOrNull()?.let {
            it.month = "October"
            payslips.add(it)
        }
        response.november?.firstOrNull()?.let {
            it.month = "November"
            payslips.add(it)
        }
        response.december?.firstOrNull()?.let {
            it.month = "December"
            payslips.add(it)
        }
        return payslips
    }

    fun transformTaskItems(listOfTaskItems: List<TaskItem>): List<TasksDisplayItem> {
        return listOfTaskItems.map {
            TasksDisplayItem(
                id = it.id,
                title = it.title ,
                dueDate = it.dueDate,
                priority = it.priority,
                assignees = it.assignees,
                status = it.status,
                createdAt = it.createdAt,
                creator = it.creator,
                description = it.description
            )
        }
    }

    /**
     * Null or empty text gives an empty string. Every match of the pattern from extractRegex is
     * replaced by its second capture group, so that pattern must define at least two groups or
     * groupValues[2] throws.
     */
    fun transformMentions(text: String?): String {
        if (text.isNullOrEmpty()) return ""

        val regex = extractRegex()

        val matches = regex.findAll(text)

        var modifiedText: String = text

        // count() walks the whole match sequence once before the loop walks it again. With no
        // match the text is returned unchanged.
        if (matches.count() > 0 ) {
            for (match in matches) {
                val fullMatch = match.value

                val username = match.groupValues[2]

                // Replace the whole mention markup with its second captured group
                modifiedText = modifiedText.replace(fullMatch, username)
            }
        }

        return modifiedText
    }

    /**
     * The approver arrives untyped from Gson, as either one map or a list of maps. A map with an
     * id gives (null, [id]), and a map without one gives (role, null). For a list, ids are
     * gathered in order, but any map entry without an id makes the result (role, null) using the
     * last such role. Only when no entry lacks an id is (null, ids) returned, so [{id: 3.0}, {id:
     * 7.0}] gives (null, [3, 7]). Any other type, null included, gives null.
     */
    fun transformApprover(approvalStatus: ApprovalStatus): Pair<String? , List<Int>?>? {
        var result : Pair<String? , List<Int>? >? = null

        if (approvalStatus.approver is LinkedTreeMap<*, *> ){
            val approver = approvalStatus.approver as LinkedTreeMap<String, Any?>
            val listOfApproversId : ArrayList<Int> = arrayListOf()

            if (approver["id"] != null){
                // Gson's untyped parsing stores JSON numbers as Double, so the id is cast to
                // Double and truncated to Int. An id of any other runtime type throws
                // ClassCastException here.
                listOfApproversId.add((approver["id"] as Double).toInt())
                result = Pair(null , listOfApproversId)
            }
            else{
                // If the role key is also absent, the result is (null, null).
                result = Pair(approver["role"] as String?, null)
            }
        }
        else{
            result = null
        }

        // A LinkedTreeMap is not a List, so at most one of the two branches fills the result. An
        // empty list, or one with no map entries, gives (null, []).
        if ( approvalStatus.approver is List<*> ){
            val listOfApproversId : ArrayList<Int> = arrayListOf()

            (approvalStatus.approver as List<Any?>)
                .forEach { entry ->
                    // The code in this lambda will be executed for every element (each 'entry' variable)
                    if (entry is LinkedTreeMap<*, *>){
                        val approver = entry as LinkedTreeMap<String, Any?>
                        if (approver["id"] != null){
                            listOfApproversId.add((approver["id"] as Double).toInt())
                        }
                        else{
                            result = Pair(approver["role"] as String?, null)
                        }
                    }
                }

            if (result == null){
                result = Pair(null, listOfApproversId)
            }
        }

        return result
    }
}
