/*
 * Binds request display items to small list rows: a title from the request type, a subtitle from
 * the group, an icon tinted by colors chosen for the group's local request type, the creation date
 * and up to five step indicators. Cancelled requests get a single red block mark in the first
 * indicator. All other requests hand their steps to TransformationUtil.displaySteps. Taps on the
 * row or the title report the item through onSelected. setItems only swaps the list, so the caller
 * must notify the adapter before the new items appear.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.utils.GroupRequestManager
import com.lormenix.utils.TitleRequestManager
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.ViewUtil
import com.lormenix.views.models.RequestDisplayItem
import com.lormenix.views.viewHolders.ListSmallItemViewHolder

class MyRequestListAdapter(private val context: Context, private var elements: List<RequestDisplayItem>, private val onSelected: (RequestDisplayItem) -> Unit) :
    RecyclerView.Adapter<ListSmallItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSmallItemViewHolder {
        return ListSmallItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_small_item, parent, false)
        )
    }

    override fun getItemCount() = elements.size

    fun setItems(items: List<RequestDisplayItem>) {
        this.elements = items
    }

    override fun onBindViewHolder(holder: ListSmallItemViewHolder, position: Int) {
        val item = elements[position]
        holder.textViewTitle.text = TitleRequestManager.getTitle(context, item.type)
        holder.textViewText?.text = GroupRequestManager.getTitle(context, item.group)
        // getRequestsIconColors returns a pair: first tints the main icon and second tints the
        // profile image background.
        val iconColors = ViewUtil.getRequestsIconColors(GroupRequestManager.getRequestTypeLocal(item.group), context)
        holder.profileImageRelativeLayout?.backgroundTintList = ColorStateList.valueOf(iconColors.second)
        holder.imageViewMainImage.apply {
            setImageResource(item.icon)
            imageTintList = ColorStateList.valueOf(iconColors.first)
        }
        holder.textViewDate?.text = item.createdAt

        // Visibility is set on every bind because holders are recycled and would otherwise keep
        // whatever state their last item left.
        holder.indicatorsContainer?.let {
            ViewUtil.show(it)
        }

        //gone image
        holder.imageViewSmallImage?.let {
            ViewUtil.gone(it)
        }

        // Both sides are lowercased, so "Cancelled", "cancelled" and "CANCELLED" all take this
        // branch.
        if (item.status.lowercase() == "CANCELLED".lowercase()) {

            // A cancelled request shows one status mark, so slots two to five are hidden and only
            // indicator1 gets the block icon.
            holder.indicator2?.let {
                ViewUtil.gone(it)
            }
            holder.indicator3?.let {
                ViewUtil.gone(it)
            }
            holder.indicator4?.let {
                ViewUtil.gone(it)
            }
            holder.indicator5?.let {
                ViewUtil.gone(it)
            }

            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_circle_block_outline)
            drawable?.let {
                it.setTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.red)))
                holder.indicator1?.setImageDrawable(it)
            }

        } else {

            // The step list and all five indicator slots go to TransformationUtil, which decides
            // how each slot is drawn.
            TransformationUtil.displaySteps(
                item.stepsItem.steps,
                holder.indicator1,
                holder.indicator2,
                holder.indicator3,
                holder.indicator4,
                holder.indicator5,
                context
            )

        }



        // The title gets its own listener too, since a clickable title view would otherwise take
        // the tap away from the row.
        holder.itemView.setOnClickListener { onSelected.invoke(item) }
        holder.textViewTitle.setOnClickListener { onSelected.invoke(item) }
    }

}
