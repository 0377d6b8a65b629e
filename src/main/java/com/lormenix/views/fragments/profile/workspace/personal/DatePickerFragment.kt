package com.lormenix.views.fragments.profile.workspace.personal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormenix.R
import com.lormenix.databinding.FragmentDatePickerBinding
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

/**
 * Bottom sheet with a month calendar for picking one day. Save hands the picked day to
 * onDateSelected as "yyyy-MM-dd" and closes the sheet; close dismisses it without a call.
 */
class DatePickerFragment(val onDateSelected: (String) -> Unit) :
    BottomSheetDialogFragment() {
    /** The system rebuilds a shown sheet with this after a restore; having no callback, it closes in onCreate. */
    constructor() : this({})

    private lateinit var dialog: BottomSheetDialog
    private lateinit var binding: FragmentDatePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet rebuilt from saved state has lost its callback with its caller.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            titleAppCompatTextView.text = getString(R.string.GENERAL_DATE)
            saveAppCompatTextView.text = getString(R.string.GENERAL_SAVE)
            calendarGrid.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE

            // Save stays off until a day is picked.
            saveAppCompatTextView.isEnabled = false
            calendarGrid.setOnDateChangedListener { _, _, selected ->
                saveAppCompatTextView.isEnabled = selected
            }

            closeAppCompatImageView.setOnClickListener {
                dismissNow()
            }

            saveAppCompatTextView.setOnClickListener {
                calendarGrid.selectedDate?.let { day ->
                    // CalendarDay holds a LocalDate, whose text form is yyyy-MM-dd.
                    onDateSelected(day.date.toString())
                    dismissNow()
                }
            }
        }
    }
}
