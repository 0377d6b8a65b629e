/*
 * Shows attendance check-in/check-out pairs as list rows and lets the user edit or delete them in
 * place. The host passes in a mutable list of row models, and the adapter changes that list
 * directly when rows are appended or the last check-out is filled in. Each row holder keeps its
 * own pending edit: bind pre-fills it from the row's dates, time pickers change it, and the
 * confirm icon sends it through onEdit. The host receives marker taps through onMarkerClick and
 * edit or delete requests through onEdit; a null request means delete.
 */
package com.lormenix.views.adapters

import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.CheckInItemBinding
import com.lormenix.models.attendance.AttendanceUpdateRequest
import com.lormenix.models.profile.Employee
import com.lormenix.utils.DateUtils
import com.lormenix.utils.TextUtil
import com.lormenix.utils.ViewUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.osmdroid.views.overlay.Marker

/**
 * The list is shared with the caller and changed in place, so the caller sees the same rows.
 * changeColor and canEdit are fixed for the adapter's lifetime and apply to every row.
 */
class CheckInOutAdapter(
        private val list: MutableList<CheckInModelData>,
        private val context: Context,
        private val changeColor: Boolean = true,
        private val canEdit: Boolean = true,
        val onMarkerClick: (Marker?) -> Unit,
        val onEdit: (AttendanceUpdateRequest?, Int?) -> Unit) :
        RecyclerView.Adapter<CheckInOutAdapter.CheckInViewHolder>() {

    /**
     * Only keeps the binding from the most recent inflate; each holder works with its own binding
     * property instead.
     */
    private lateinit var binding: CheckInItemBinding

    /**
     * A single row whose check-in reads "--:--" is treated as an empty-state placeholder and
     * dropped before appending. For example, [placeholder] plus two new rows gives two rows, not
     * three. Any other list just grows, and the whole list is then redrawn.
     */
    fun addElements(elements: List<CheckInModelData>) {
        if (list.size == 1 && list[0].checkIn == "--:--") {
            list.removeAt(0)
        }
        list.addAll(elements)
        notifyDataSetChanged()
    }

    /**
     * Only the last row is touched, and nothing happens on an empty list. Attendance is the hour
     * difference between that row's checkInDate and checkOutDate parsed from its standard string.
     * Only that row is redrawn.
     */
    fun addLastCheckOut(checkOut: String, checkOutDate: String?, isValid: Boolean?) {
        if (list.isNotEmpty()) {
            list.lastOrNull()?.checkOut = checkOut
            list.lastOrNull()?.checkOutValid = isValid
            list.lastOrNull()?.attendence = DateUtils.getDiffDatesInHours(list.lastOrNull()?.checkInDate ,DateUtils.getDateFromStandardDateString(checkOutDate))
            notifyItemChanged(list.lastIndex)
        }
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInViewHolder {
        binding = CheckInItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckInViewHolder(binding = binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CheckInViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    /**
     * Mutable, so addLastCheckOut can patch a row in place. The string fields are the displayed
     * times and the Dates drive editing. A non-null id is what allows its side to be edited or
     * deleted, and either updatedBy being non-null shows the warning icon.
     */
    data class CheckInModelData(
            var checkIn: String,
            var checkInDate: Date?,
            var checkOut: String,
            var checkOutDate: Date?,
            var attendence: String,
            var checkInValid: Boolean?,
            var checkOutValid: Boolean?,
            var attendanceInSeconds: Long?,
            var checkInTimeSeconds: Long?,
            var checkOutTimeInSeconds: Long?,
            var iconIn: Int?,
            var iconOut: Int?,
            var markerCheckIn: Marker?,
            var markerCheckOut: Marker?,
            var checkInId: Int?,
            var checkOutId: Int?,
            var checkInUpdatedBy: Employee?,
            var checkOutUpdatedBy: Employee?,
            var updatedAt: String?
    )

    /**
     * Inner, so holders read the adapter's context, its flags and its callbacks.
     */
    inner class CheckInViewHolder(val binding: CheckInItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Per-holder edit state. onBind resets it, then fills the calendars and requests from the
         * model's dates when they are present.
         */
        private var hoursStart: Int? = null
        private var hoursEnd: Int? = null
        private var endCalendar: Calendar? = null
        private var startCalendar: Calendar? = null
        private var isEditMode = false
        private var hasUpdater = false
        private var startTime: AttendanceUpdateRequest? = null
        private var endTime: AttendanceUpdateRequest? = null

        fun onBind(model: CheckInModelData) {
            // Must be set before initialMode, which reads hasUpdater to choose the warning icon's
            // visibility.
            hasUpdater = model.checkOutUpdatedBy != null || model.checkInUpdatedBy != null
            initialMode()
            // Holders are recycled, so without this reset a previous row's picked times or
            // requests could be sent with this row's ids.
            hoursStart = null
            hoursEnd = null
            startCalendar = null
            endCalendar = null
            startTime = null
            endTime = null
            // Listeners are replaced on every bind so that they capture the current model.
            binding.inAppCompatImageView.setOnClickListener {
                onMarkerClick(model.markerCheckIn)
            }
            model.checkInDate?.let {
                startCalendar = Calendar.getInstance()
                startCalendar?.setTime(it)
                hoursStart = startCalendar?.get(Calendar.HOUR_OF_DAY) ?: 0
                // The calendar's Date.toString text is parsed back with an English locale and
                // re-emitted as "yyyy-MM-dd'T'HH:mm:ss" in DateUtils.timeZone, tagged "in". This
                // runs whenever a check-in date exists, so the request is filled even if the user
                // never edits it.
                startTime = AttendanceUpdateRequest(DateUtils.getCustomDateString("yyyy-MM-dd'T'HH:mm:ss",
                        startCalendar?.time.toString(), DateUtils.getCustomDateFormat("E MMM dd HH:mm:ss Z yyyy"), timeZone = DateUtils.timeZone, locale = Locale.ENGLISH),
                        "in"
                )
            }
            model.checkOutDate?.let {
                endCalendar = Calendar.getInstance()
                endCalendar?.setTime(it)
                hoursEnd = endCalendar?.get(Calendar.HOUR_OF_DAY) ?: 0
                // Builds endTime from endCalendar the same way, tagged "out".
                updateEndDate()
            }
            // A placeholder check-out ("--:--") without a date has no marker to show
            binding.outAppCompatImageView.setOnClickListener {
                // The check is case-insensitive, so "--:--" in any case counts as the placeholder
                // text.
                if (model.checkOutDate != null || model.checkOut.lowercase(Locale.ROOT) != "--:--") {
                    onMarkerClick(model.markerCheckOut)
                }
            }
            binding.checkInTimeMaterialTextView.text = model.checkIn
            binding.checkOutTimeMaterialTextView.text = model.checkOut
            model.iconIn?.let { icon ->
                binding.inAppCompatImageView.setImageResource(icon)
            }
            model.iconOut?.let { icon ->
                binding.outAppCompatImageView.setImageResource(icon)
            }

            // With changeColor off, the text colours are left as they are. Only an explicit false
            // marks a time invalid (orange); both null and true get the brand colour.
            if (changeColor) {
                if (model.checkInValid != null && model.checkInValid == false) {
                    binding.checkInTimeMaterialTextView.setTextColor(ContextCompat.getColor(context, R.color.orange_dark))
                } else {
                    binding.checkInTimeMaterialTextView.setTextColor(ContextCompat.getColor(context, R.color.brand_dark))
                }

                if (model.checkOutValid != null && model.checkOutValid == false) {
                    binding.checkOutTimeMaterialTextView.setTextColor(ContextCompat.getColor(context, R.color.orange_dark))
                } else {
                    binding.checkOutTimeMaterialTextView.setTextColor(ContextCompat.getColor(context, R.color.brand_dark))
                }
            }
            // Hiding the info panel as well keeps the update details from staying open on a row
            // that cannot be edited.
            if (canEdit) {
                ViewUtil.show(binding.editLinearlayout)
            } else {
                ViewUtil.gone(binding.editLinearlayout)
                ViewUtil.gone(binding.editInfoLinearlayout)
            }
            if (model.checkOutUpdatedBy == null && model.checkInUpdatedBy == null) {
                // Invisible, not gone, so the icon keeps its space and the row layout does not
                // shift.
                ViewUtil.invisible(binding.warningAppCompatImageView)
            } else {
                ViewUtil.show(binding.warningAppCompatImageView)
            }
            binding.warningAppCompatImageView.setOnClickListener {
                // Each tap toggles the info panel and rebuilds both update messages from the
                // model. Both messages use the same updatedAt, reformatted from
                // "yyyy-MM-dd'T'HH:mm:ss" to "hh:mm a".
                if (binding.editInfoLinearlayout.visibility == View.VISIBLE) {
                    ViewUtil.gone(binding.editInfoLinearlayout)
                } else {
                    ViewUtil.show(binding.editInfoLinearlayout)
                }
                model.checkOutUpdatedBy?.let {
                    ViewUtil.show(binding.checkOutChangeMaterialTextView)
                    binding.checkOutChangeMaterialTextView.text = String.format("%s %s %s %s",
                            context.getString(R.string.CHECK_OUT_UPDATED_MSG),
                            model.checkOutUpdatedBy?.fullName,
                            context.getString(R.string.AT_ON_TIME),
                            DateUtils.getCustomDateString("hh:mm a",model.updatedAt ,DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss", timeZone = DateUtils.timeZone)
                            )
                    )
                }
                model.checkInUpdatedBy?.let {
                    ViewUtil.show(binding.checkInChangeMaterialTextView)
                    binding.checkInChangeMaterialTextView.text = String.format("%s %s %s %s",
                            context.getString(R.string.CHECK_IN_UPDATED_MSG),
                            model.checkInUpdatedBy?.fullName,
                            context.getString(R.string.AT_ON_TIME),
                            DateUtils.getCustomDateString("hh:mm a",model.updatedAt ,DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss", timeZone = DateUtils.timeZone)
                            )
                    )
                }
            }
            binding.checkInTimeMaterialTextView.setOnClickListener {
                // Picking a time works only after the edit icon was tapped, and only for a row
                // that has a check-in id.
                if (isEditMode && model.checkInId != null) {
                    // The calendar starts at the stored check-in, so the picker opens at its time
                    // and the picked time lands on its date.
                    startCalendar = Calendar.getInstance().apply { model.checkInDate?.let { time = it } }
                    val hour = startCalendar?.get(Calendar.HOUR_OF_DAY) ?: 0
                    val minute = startCalendar?.get(Calendar.MINUTE) ?: 0
                    val timePickerDialog = TimePickerDialog(
                            context,
                            TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, h: Int, m: Int ->
                                var hourAndMinutes = ""
                                hourAndMinutes = TextUtil.timeFormat(h, m, true)
                                hoursStart = h
                                startCalendar?.set(Calendar.HOUR_OF_DAY, h)
                                startCalendar?.set(Calendar.MINUTE, m)
                                startCalendar?.set(Calendar.SECOND, 0)
                                // When the row has a check-out date, the end calendar's year,
                                // month and day are reset to that stored day while its time is
                                // kept. This undoes any earlier next-day roll before the
                                // comparison below, and endTime is rebuilt to match.
                                model.checkOutDate?.let { out ->
                                    val day = Calendar.getInstance().apply { time = out }
                                    endCalendar?.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                                    updateEndDate()
                                }
                                // Check-out before the new check-in means it falls on the next day
                                if (startCalendar != null && endCalendar != null && endCalendar!!.compareTo(
                                                startCalendar!!
                                        ) < 0
                                ) {
                                    // Example: stored check-out 06:00 on day D, and check-in
                                    // changed to 22:00 on day D. The end is earlier than the
                                    // start, so the end moves to 06:00 on D+1 and endTime is
                                    // rebuilt.
                                    endCalendar?.add(Calendar.DATE, 1)
                                    updateEndDate()
                                }
                                // Rebuilds the check-in request from the edited calendar, with
                                // seconds zeroed.
                                startTime = AttendanceUpdateRequest(DateUtils.getCustomDateString("yyyy-MM-dd'T'HH:mm:ss",
                                        startCalendar?.time.toString(),DateUtils.getCustomDateFormat("E MMM dd HH:mm:ss Z yyyy"), timeZone = DateUtils.timeZone, locale = Locale.ENGLISH),
                                        "in"
                                )
                                binding.checkInTimeMaterialTextView.text = hourAndMinutes
                            }, hour, minute, true
                    )
                    timePickerDialog.show()
                }
            }
            binding.checkOutTimeMaterialTextView.setOnClickListener {
                if (isEditMode && model.checkOutId != null) {
                    // As for check-in: the picked time applies to the stored check-out's date.
                    endCalendar = Calendar.getInstance().apply { model.checkOutDate?.let { time = it } }
                    val hour = endCalendar?.get(Calendar.HOUR_OF_DAY) ?: 0
                    val minute = endCalendar?.get(Calendar.MINUTE) ?: 0
                    val timePickerDialog = TimePickerDialog(
                            context,
                            TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, h: Int, m: Int ->
                                var hourAndMinutes = ""
                                hourAndMinutes = TextUtil.timeFormat(h, m, true)
                                hoursEnd = h
                                endCalendar?.set(Calendar.HOUR_OF_DAY, h)
                                endCalendar?.set(Calendar.MINUTE, m)
                                endCalendar?.set(Calendar.SECOND, 0)
                                // Check-out before check-in means it falls on the next day
                                if (startCalendar != null && endCalendar != null && endCalendar!!.compareTo(
                                                startCalendar!!
                                        ) < 0
                                ) {
                                    endCalendar?.add(Calendar.DATE, 1)
                                }
                                // Runs on every pick, not just on a roll, so endTime always
                                // matches endCalendar.
                                updateEndDate()
                                binding.checkOutTimeMaterialTextView.text = hourAndMinutes
                            }, hour, minute, true
                    )
                    timePickerDialog.show()
                }
            }
            binding.checkAppCompatImageView.setOnClickListener {
                // Leaves edit mode first, then sends check-in before check-out, each with its own
                // id. Because bind pre-fills both requests from the stored dates, an unchanged
                // side is sent too. After cross, only the sides picked again are sent.
                initialMode()
                if (startTime != null) {
                    onEdit.invoke(startTime, model.checkInId)
                }
                if (endTime != null) {
                    onEdit.invoke(endTime, model.checkOutId)
                }
            }
            binding.crossAppCompatImageView.setOnClickListener {
                // Drops the pending requests and restores the stored texts. The calendars do not
                // need resetting because the next pick re-creates them from the model.
                initialMode()
                startTime = null
                endTime = null
                binding.checkInTimeMaterialTextView.text = model.checkIn
                binding.checkOutTimeMaterialTextView.text = model.checkOut
            }
            binding.editAppCompatImageView.setOnClickListener {
                // The stroke width of 2 marks which cards can be tapped to pick a time; a card
                // without an id stays unmarked and its tap does nothing.
                isEditMode = true
                if (model.checkInId != null){
                    binding.checkInMaterialCardView.strokeWidth = 2
                }
                if (model.checkOutId != null){
                    binding.checkOutMaterialCardView.strokeWidth = 2
                }
                ViewUtil.gone(binding.warningAppCompatImageView)
                ViewUtil.gone(binding.editAppCompatImageView)
                ViewUtil.gone(binding.deleteAppCompatImageView)
                ViewUtil.show(binding.crossAppCompatImageView)
                ViewUtil.show(binding.checkAppCompatImageView)
            }
            // A null request asks for the entry to be deleted
            binding.deleteAppCompatImageView.setOnClickListener {
                // Check-out is deleted before check-in, as two separate callbacks; a side without
                // an id is skipped.
                if (model.checkOutId != null) {
                    onEdit.invoke(null, model.checkOutId)
                }
                if (model.checkInId != null) {
                    onEdit.invoke(null, model.checkInId)
                }
            }
        }

        private fun updateEndDate() {
            endTime = AttendanceUpdateRequest(DateUtils.getCustomDateString("yyyy-MM-dd'T'HH:mm:ss",
                    endCalendar?.time.toString(), DateUtils.getCustomDateFormat("E MMM dd HH:mm:ss Z yyyy"), timeZone = DateUtils.timeZone, locale = Locale.ENGLISH),
                    "out"
            )
        }

        /**
         * Returns the row to view mode: no edit flag, no card strokes, cross and check hidden,
         * edit and delete shown. It is called on bind, on confirm and on cancel.
         */
        private fun initialMode() {
            isEditMode = false
            ViewUtil.gone(binding.crossAppCompatImageView)
            ViewUtil.gone(binding.checkAppCompatImageView)
            binding.checkInMaterialCardView.strokeWidth = 0
            binding.checkOutMaterialCardView.strokeWidth = 0
            // Shows the warning icon only when the row records who updated it.
            if (hasUpdater) ViewUtil.show(binding.warningAppCompatImageView) else ViewUtil.invisible(binding.warningAppCompatImageView)
            ViewUtil.show(binding.editAppCompatImageView)
            ViewUtil.show(binding.deleteAppCompatImageView)
        }
    }
}
