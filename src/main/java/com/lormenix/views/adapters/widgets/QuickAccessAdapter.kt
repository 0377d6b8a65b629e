/*
 * Shows a list of quick-access shortcuts, one card per widget, and reports taps as the matching
 * AppEnums.Widgets value. Each row resolves its widget name to that enum, then asks ViewUtil for
 * its colours and for its icon and label.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lormenix.databinding.RowQuickItemBinding
import com.lormenix.models.widgets.Widget
import com.lormenix.utils.AppEnums
import com.lormenix.utils.ViewUtil

class QuickAccessAdapter(private val elements: List<Widget>, private val context: Context, private val onClick: (widget: AppEnums.Widgets) -> Unit) : RecyclerView.Adapter<QuickAccessAdapter.QuickAccessViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row; each holder binds through its own binding.
     */
    private lateinit var binding: RowQuickItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickAccessViewHolder {
        binding = RowQuickItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickAccessViewHolder(binding)
    }

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: QuickAccessViewHolder, position: Int) {
        holder.bind(elements[position])
    }

    inner class QuickAccessViewHolder(private val binding: RowQuickItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(widget: Widget) {
            val element = AppEnums.Widgets.from(widget.name)
            // In this pair the first colour tints the icon and its background, and the second
            // tints the card.
            val colors = ViewUtil.getQuickAccessIconColors(element, context)
            // The first value is loaded by Glide as the icon, and the second is the label text.
            val iconAndText = ViewUtil.getQuickAccessIconAndText(element, context)

            binding.widgetNameFontTextView.text = iconAndText.second
            binding.cardView.backgroundTintList = ColorStateList.valueOf(colors.second)
            Glide.with(context).load(iconAndText.first).into(binding.iconAppCompatImageView)

            binding.iconAppCompatImageView.backgroundTintList = ColorStateList.valueOf(colors.first)
            binding.iconAppCompatImageView.imageTintList = ColorStateList.valueOf(colors.first)

            binding.root.setOnClickListener {
                // A name that resolves to null leaves the row tappable but reports nothing.
                element?.let(onClick)
            }
        }
    }
}
