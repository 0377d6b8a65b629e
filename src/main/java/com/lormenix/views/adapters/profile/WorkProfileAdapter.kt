/*
 * Renders a list of work-profile shortcuts. Each entry is a Triple of the app enum, its visible
 * label and an icon drawable. Every row gets the same icon tint and background tint, taken from
 * the two colour resource ids passed in. A tap hands the entry's AppEnums.Apps to the listener. A
 * long press only shows the label as a short toast.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowWorkProfileItemBinding
import com.lormenix.utils.AppEnums

/**
 * color and backgroundColor are colour resource ids, not ARGB values. Each is resolved through
 * ContextCompat on every bind.
 */
class WorkProfileAdapter(
    private val apps: List<Triple<AppEnums.Apps, String, Int>>,
    private val color: Int,
    private val context: Context,
    private val backgroundColor: Int,
    private val listener: (AppEnums.Apps) -> Unit
) :
    RecyclerView.Adapter<WorkProfileAdapter.ViewHolder>() {
    override fun getItemCount(): Int = apps.size

    private lateinit var binding: RowWorkProfileItemBinding

    inner class ViewHolder(
        val binding: RowWorkProfileItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(workItem: Triple<AppEnums.Apps, String, Int>) {
            // third holds a drawable resource id, and second is shown as plain text.
            binding.workItemAppCompatImageView.setImageResource(workItem.third)
            binding.workItemAppCompatImageView.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, color))
            binding.workItemMaterialTextView.text = workItem.second
            // The tint goes on the row root's background, so the same backgroundColor applies to
            // every row.
            binding.root.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
            // Both listeners are set again on each bind. This way a recycled row reports the entry
            // it shows now, not the one it showed before.
            binding.root.setOnClickListener {
                listener(workItem.first)
            }
            // Returning true consumes the long press. Releasing the finger then does not
            // deliver the click, so the listener does not fire after the toast.
            binding.root.setOnLongClickListener {
                Toast.makeText(context,workItem.second,Toast.LENGTH_SHORT).show()
                true
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowWorkProfileItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(apps[position])
    }
}
