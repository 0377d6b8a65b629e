/*
 * Shows a read-only list of time-tracking records, one row per record with a label for its
 * check-in mode and the period it covers. RecyclerView inflates each row in onCreateViewHolder and
 * fills it through ViewHolder.onBind. The list is never changed here, so its size fixes the row
 * count.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowTimeTrackingBinding
import com.lormenix.models.profile.time.TimeTracking
import com.lormenix.utils.AppEnums
import com.lormenix.utils.DateUtils
import com.lormenix.utils.TextUtil

class TimeTrackingAdapter(private val tracks: List<TimeTracking>, private val  context: Context) :
    RecyclerView.Adapter<TimeTrackingAdapter.ViewHolder>() {
    override fun getItemCount(): Int = tracks.size

    private lateinit var binding: RowTimeTrackingBinding

    inner class ViewHolder(val binding: RowTimeTrackingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(track: TimeTracking) {
            // The raw mode value is converted to AppEnums.TimeTrackingMode, and TextUtil builds
            // the user-facing message for that mode with the adapter's context.
            binding.modeMaterialTextView.text = TextUtil.getCheckInTypeMessage(context, AppEnums.TimeTrackingMode.from(track.mode))
            // A missing end date means the tracking period is open-ended
            binding.durationMaterialTextView.text = String.format("%s - %s", DateUtils.getCustomDateString(
                "MMM dd, yyyy", track.startDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")) , if (track.endDate.isNullOrEmpty()){  context.getString(
                R.string.GENERAL_INDEFINITE
            )  }else{ DateUtils.getCustomDateString(
                "MMM dd, yyyy", track.endDate, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")) }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowTimeTrackingBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes tracks directly, so it must stay below getItemCount.
        holder.onBind(tracks[position])
    }
}
