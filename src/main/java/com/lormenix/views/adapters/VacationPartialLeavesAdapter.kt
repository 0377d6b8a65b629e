/*
 * Shows a list of partial vacation days as editable rows and reports to the caller whether the
 * whole list is valid after each change. Each row lets the user pick a day type from a filter
 * dialog and, for hourly days, a start and end time from a time picker. The picked values are
 * written straight into the row's PartialVacationRequest, so the list passed in is also the form's
 * state. Every edit ends with a call to listener with the result of validateForm over that shared
 * list. On each bind a holder takes off its previous time watchers before restoring stored times
 * and attaching new ones, so a reused row neither fires for nor writes to another row's request.
 */
package com.lormenix.views.adapters

import android.app.TimePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.RowHourlyLeavesBinding
import com.lormenix.models.vacation.PartialVacationRequest
import com.lormenix.utils.AppEnums
import com.lormenix.utils.AppEnums.PartialLeaveType
import com.lormenix.utils.DateUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.views.dialogs.ItemFilterFragment
import java.util.ArrayList
import java.util.Calendar

/**
 * Adapter over a list it does not copy. The activity context is used to inflate rows, read
 * strings, open the time picker and host the day-type dialog. listener gets true or false as the
 * list's validity changes.
 */
class VacationPartialLeavesAdapter(
    val list: ArrayList<PartialVacationRequest>,
    val context: AppCompatActivity,
    val listener: (isValid: Boolean) -> Unit
) :
    RecyclerView.Adapter<VacationPartialLeavesAdapter.ViewHolder>() {

    //region binding
    private lateinit var binding: RowHourlyLeavesBinding
    //endregion

    //region override Functions
    override fun getItemCount() = list.size

    /**
     * The row is inflated against the parent without attaching it, since RecyclerView attaches
     * holders itself. The adapter-level binding is replaced on every call, so it holds only the
     * most recently created row; each holder keeps its own binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowHourlyLeavesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * A recycled holder gets here again with another position's request, which is why onBind swaps
     * out its text watchers.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position])
    }
    //endregion

    //region Functions
    fun validateForm(list: ArrayList<PartialVacationRequest>): Boolean {
        // The list is scanned until the first failing row, so later rows are not checked once one
        // fails.
        var isValid = true
        for (vacation in list) {
            // The type is matched ignoring case. Rows of any other type, and rows whose selected
            // is null, are never checked.
            if (vacation.selected?.name?.lowercase() == PartialLeaveType.HOURLY.value.lowercase()) {
                // An hourly row needs both a start and an end time, the end not before the start.
                // One such row fails the whole form, and an empty list counts as valid.
                if (vacation.startTime.isNullOrEmpty() || vacation.endTime.isNullOrEmpty()
                    || (vacation.startTime ?: "") > (vacation.endTime ?: "")) {
                    isValid = false
                    break
                }
            }
        }
        return isValid
    }
    //endregion

    //region Time Picker Function
    private fun showTimePicker(listener: (displayValue: String, sendValue: String, hour: Int, minute: Int) -> Unit) {
        // The picker opens at the current hour and minute of the device's clock.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The trailing true puts the dialog in 24-hour mode. listener receives the same picked
        // time formatted twice, once for display and once for storage, plus the raw hour and
        // minute, which the callers here ignore.
        val timePicker = TimePickerDialog(
            context, { view, hourOfDay, minuteOfHour ->

                val mDisplayTime = TextUtil.timeFormat(hourOfDay, minuteOfHour, true)
                val mSendTime = TextUtil.timeFormat(hourOfDay, minuteOfHour, false)

                listener(mDisplayTime, mSendTime, hourOfDay, minuteOfHour)

            }, hour, minute, true
        )
        timePicker.show()
    }
    //endregion

    inner class ViewHolder(val binding: RowHourlyLeavesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The time watchers of this holder's last bind, taken off on its next bind.
        private var startWatcher: TextWatcher? = null
        private var endWatcher: TextWatcher? = null

        fun onBind(partialVacationRequest: PartialVacationRequest) {
            binding.apply {
                // Every edit below writes into this request object, the same instance held in the
                // adapter's list.
                partialVacationRequest.let { openedHourlyLeaves ->
                    dateTextInputEditText.setText(
                        DateUtils.getCustomDateString(
                            "MMM dd, yyyy",
                            openedHourlyLeaves.date,
                            DateUtils.getCustomDateFormat("yyyy-MM-dd")
                        )
                    )

                    dayTypeTextInputEditText.setText(
                        TextUtil.getPartialLeaveTypeMessage(
                            context, PartialLeaveType.from(openedHourlyLeaves.selected?.name)
                        )
                    )

                    // The four choices are rebuilt on every tap, and their ids 1 to 4 are what the
                    // callback's when matches on.
                    dayTypeTextInputEditText.setOnClickListener {
                        val filterList = arrayListOf<GeneralItemObject>()
                        filterList.add(
                            GeneralItemObject(
                                id = 1,
                                name = context.getString(R.string.GENERAL_FULL_DAY),
                                    englishName = context.getString(R.string.GENERAL_FULL_DAY),
                            )
                        )
                        filterList.add(
                            GeneralItemObject(
                                id = 2,
                                name = context.getString(R.string.GENERAL_HOURLY),
                                    englishName = context.getString(R.string.GENERAL_HOURLY),
                            )
                        )
                        filterList.add(
                            GeneralItemObject(
                                id = 3,
                                    name = context.getString(R.string.GENERAL_FIRST_HALF),
                                    englishName = context.getString(R.string.GENERAL_FIRST_HALF),
                            )
                        )
                        filterList.add(
                            GeneralItemObject(
                                id = 4,
                                    name = context.getString(R.string.GENERAL_SECOND_HALF),
                                    englishName = context.getString(R.string.GENERAL_SECOND_HALF),
                            )
                        )
                        ItemFilterFragment.newInstance(
                            title = context.getString(R.string.GENERAL_DAY_TYPE),
                            elements = filterList,
                        ) { dayTypes ->
                            openedHourlyLeaves.startTime = null
                            // Both times are cleared for every choice, including picking hourly
                            // again, so a row switched to hourly starts with no stored times.
                            openedHourlyLeaves.endTime = null
                            // An id outside 1 to 4 leaves only the cleared times and changes
                            // nothing else.
                            when (dayTypes.id) {
                                1 -> {
                                    // If selected is null, the type and its text stay unchanged,
                                    // but the hourly section is still hidden and validity is still
                                    // reported.
                                    openedHourlyLeaves.selected?.let { selected ->
                                        selected.id = AppEnums.PartialLeaveType.FULL_DAY.value
                                        selected.name = AppEnums.PartialLeaveType.FULL_DAY.value
                                        dayTypeTextInputEditText.setText(TextUtil.getPartialLeaveTypeMessage(
                                            context, PartialLeaveType.FULL_DAY
                                        ))
                                    }
                                    ViewUtil.gone(hourlyLinearLayout)
                                    // With the type no longer hourly, validateForm skips this row,
                                    // so only the other rows decide the result.
                                    listener.invoke(validateForm(list))
                                }

                                2 -> {
                                    // Unlike the other branches, this one does not call listener
                                    // itself. The form's new state is reported only through the
                                    // time fields' watchers.
                                    ViewUtil.show(hourlyLinearLayout)
                                    startTimeTextInputEditText.setText("")
                                    endTimeTextInputEditText.setText("")
                                    openedHourlyLeaves.selected?.id = AppEnums.PartialLeaveType.HOURLY.value
                                    openedHourlyLeaves.selected?.let { selected ->
                                        selected.id = AppEnums.PartialLeaveType.HOURLY.value
                                        selected.name = AppEnums.PartialLeaveType.HOURLY.value
                                        dayTypeTextInputEditText.setText(TextUtil.getPartialLeaveTypeMessage(
                                            context, PartialLeaveType.HOURLY
                                        ))
                                    }
                                }
                                3 -> {
                                    openedHourlyLeaves.selected?.let { selected ->
                                        selected.id = AppEnums.PartialLeaveType.FIRST_HALF.value
                                        selected.name = AppEnums.PartialLeaveType.FIRST_HALF.value
                                        dayTypeTextInputEditText.setText(TextUtil.getPartialLeaveTypeMessage(
                                            context, PartialLeaveType.FIRST_HALF
                                        ))
                                    }
                                    ViewUtil.gone(hourlyLinearLayout)
                                    listener.invoke(validateForm(list))
                                }

                                4 -> {
                                    openedHourlyLeaves.selected?.let { selected ->
                                        selected.id = AppEnums.PartialLeaveType.SECOND_HALF.value
                                        selected.name = AppEnums.PartialLeaveType.SECOND_HALF.value
                                        dayTypeTextInputEditText.setText(TextUtil.getPartialLeaveTypeMessage(
                                            context, PartialLeaveType.SECOND_HALF
                                        ))
                                    }
                                    ViewUtil.gone(hourlyLinearLayout)
                                    listener.invoke(validateForm(list))
                                }
                            }

                        }.show(context.supportFragmentManager, "")
                    }

                    // The picked value is stored in the form that validateForm and the watchers
                    // compare, and the display form is what the field shows.
                    startTimeTextInputEditText.setOnClickListener {
                        showTimePicker { displayValue, sendValue, _, _ ->
                            // The row's time is stored before setText because setText fires the
                            // watcher, which compares the row's stored times. Doing it in the
                            // other order would compare against the old time.
                            openedHourlyLeaves.startTime = sendValue
                            startTimeTextInputEditText.setText(displayValue)
                        }
                    }
                    // The end time follows the same order as the start time: it is stored before
                    // setText so the watcher sees the new value.
                    endTimeTextInputEditText.setOnClickListener {
                        showTimePicker { displayValue, sendValue, _, _ ->
                            openedHourlyLeaves.endTime = sendValue
                            endTimeTextInputEditText.setText(displayValue)
                        }
                    }

                    // The section's visibility is reset from the stored type on every bind, so a
                    // recycled row does not keep the previous row's state.
                    PartialLeaveType.from(openedHourlyLeaves.selected?.name).let {
                        if (it == PartialLeaveType.HOURLY) {
                            ViewUtil.show(hourlyLinearLayout)
                        } else {
                            ViewUtil.gone(hourlyLinearLayout)
                        }
                    }

                    // The last bind's watchers, which hold its request, are taken off, and stored
                    // times are restored before this bind's watchers are attached below.
                    startTimeTextInputEditText.removeTextChangedListener(startWatcher)
                    endTimeTextInputEditText.removeTextChangedListener(endWatcher)
                    startTimeTextInputEditText.setText(openedHourlyLeaves.startTime)
                    endTimeTextInputEditText.setText(openedHourlyLeaves.endTime)


                    // The watcher closes over this bind's request, and keeping it in startWatcher
                    // lets the next bind take it off.
                    startTimeTextInputEditText.addTextChangedListener(
                        object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?, start: Int, count: Int, after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?, start: Int, before: Int, count: Int
                            ) {

                            }

                            override fun afterTextChanged(s: Editable?) {
                                // This row's own stored times ("HH:mm:ss") are compared, so the
                                // comparison is by time of day. For example, start 14:00 and end
                                // 09:30 gives start > end, which is an error. Equal times are
                                // accepted.
                                if ((openedHourlyLeaves.startTime ?: "") > (openedHourlyLeaves.endTime ?: "")) {
                                    // The ordering error is shown only once an end time exists.
                                    // With no end time, the error is cleared and the whole list's
                                    // check is reported, but the check at the end of this method
                                    // then overrides that.
                                    if (endTimeTextInputEditText.text.isNullOrEmpty().not()) {
                                        endTimeTextInputLayout.error =
                                            context.getString(R.string.GENERAL_END_TIME_MUST_BE_AFTER_START_TIME)
                                        listener.invoke(false)
                                    } else {
                                        listener.invoke(validateForm(list))
                                        endTimeTextInputLayout.error = null
                                        endTimeTextInputLayout.isErrorEnabled = false
                                    }
                                } else {
                                    listener.invoke(validateForm(list))
                                    endTimeTextInputLayout.error = null
                                    endTimeTextInputLayout.isErrorEnabled = false
                                }
                                // This runs last, so when either field is empty the final value
                                // `listener` receives is false, even after the list's check above.
                                if (s.isNullOrEmpty() || endTimeTextInputEditText.text.isNullOrEmpty()) {
                                    listener.invoke(false)
                                }
                            }
                        }.also { startWatcher = it })
                    // This mirrors the start watcher with the fields swapped. The ordering error
                    // still goes on the end field's layout, and it is shown only while the start
                    // field has text.
                    endTimeTextInputEditText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // With stored start 14:00 and end 09:30, start > end, and the error
                            // shows if the start field is filled. If start is still null, "" is
                            // never greater, so this branch is skipped.
                            if ((openedHourlyLeaves.startTime ?: "") > (openedHourlyLeaves.endTime ?: "")) {
                                if (startTimeTextInputEditText.text.isNullOrEmpty().not()) {
                                    endTimeTextInputLayout.error =
                                        context.getString(R.string.GENERAL_END_TIME_MUST_BE_AFTER_START_TIME)
                                    listener.invoke(false)
                                } else {
                                    listener.invoke(validateForm(list))
                                    endTimeTextInputLayout.error = null
                                    endTimeTextInputLayout.isErrorEnabled = false
                                }
                            } else {
                                listener.invoke(validateForm(list))
                                endTimeTextInputLayout.error = null
                                endTimeTextInputLayout.isErrorEnabled = false
                            }
                            // This runs last, so an empty start or end field leaves listener's
                            // final value false, whatever the list-wide check above reported.
                            if (s.isNullOrEmpty() || startTimeTextInputEditText.text.isNullOrEmpty()) {
                                listener.invoke(false)
                            }

                        }
                    }.also { endWatcher = it })

                    this.root.setOnClickListener {

                    }
                }

            }
        }
    }

}
