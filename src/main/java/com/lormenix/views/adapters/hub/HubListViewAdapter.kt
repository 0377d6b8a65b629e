/*
 * Shows a list of app entries as rows, each with an icon, a label and a click action. Each entry
 * is a Triple: the app value sent to the listener on click, the label text, and the icon's
 * drawable resource id. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the
 * Triple at that position to the holder's onBind.
 */
package com.lormenix.views.adapters.hub

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowHubListBinding
import com.lormenix.utils.AppEnums

class HubListViewAdapter(
    private val apps: List<Triple<AppEnums.Apps, String, Int>>,
    private val color: Int,
    private val context: Context,
    private val listener: (AppEnums.Apps) -> Unit
) : RecyclerView.Adapter<HubListViewAdapter.ViewHolder>() {

    /**
     * This is overwritten on each onCreateViewHolder. Inside ViewHolder, binding refers to the
     * holder's own constructor property, so each row keeps its own views.
     */
    private lateinit var binding: RowHubListBinding

    override fun getItemCount(): Int = apps.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            RowHubListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(apps[position])

    inner class ViewHolder(val binding: RowHubListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(workItem: Triple<AppEnums.Apps, String, Int>) {
            with(binding) {
                workItemAppCompatImageView.setImageResource(workItem.third)
                workItemAppCompatImageView.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, color))
                workItemMaterialTextView.text = workItem.second
                root.setOnClickListener {
                    listener(workItem.first)
                }
            }

        }
    }
}
