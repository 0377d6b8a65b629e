/*
 * Renders attendance summary rows from triples of a label, a count that is already text, and an
 * optional color resource for the row's marker. Binding copies the first two values straight into
 * text views and tints the marker from the third.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowDayInfoBinding

class AttendanceInfoAdapter(
    private val list: ArrayList<Triple<String, String, Int?>>,
    private val context: Context
) : RecyclerView.Adapter<AttendanceInfoAdapter.ViewHolder>() {

    private lateinit var binding: RowDayInfoBinding

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceInfoAdapter.ViewHolder {
        binding = RowDayInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    inner class ViewHolder(val binding: RowDayInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(triplet: Triple<String, String, Int?>) {
            binding.dayTypeMaterialTextView.text = triplet.first
            binding.dayTypeCountMaterialTextView.text = triplet.second
            // The third value is resolved through ContextCompat.getColor, so it must be a color
            // resource id, not a raw color int. A null value falls back to gull_gray, and valueOf
            // builds a tint with that one color for every view state.
            binding.colorRelativeLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context,triplet.third ?: R.color.gull_gray))
        }
    }
}
