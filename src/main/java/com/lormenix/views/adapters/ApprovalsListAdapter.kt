/*
 * Adapter for a RecyclerView of approval rows: each row is inflated from list_task_item and filled
 * from the ApprovalsDisplayItem at its position in elements. Binding sets the title and type icon
 * from the item's type, the owner's avatar or initials and name, the created-at text, tint colors
 * from the item's group, and up to five step indicators from the item's steps. Taps on the row or
 * on the creator text pass the bound item to the onSelected callback. setItems swaps the list that
 * getItemCount and onBindViewHolder read on each call.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lormenix.R
import com.lormenix.utils.GroupRequestManager
import com.lormenix.utils.IconsManager
import com.lormenix.utils.TitleRequestManager
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.views.models.ApprovalsDisplayItem

/**
 * The constructor context is used for drawable and color lookups during binding, while inflation
 * uses the parent's context; elements is a var so setItems can replace it.
 */
class ApprovalsListAdapter(
    private val context: Context,
    private var elements: List<ApprovalsDisplayItem>,
    private val onSelected: (ApprovalsDisplayItem) -> Unit
) : RecyclerView.Adapter<ApprovalsListAdapter.ApprovalsViewHolder>() {

    /**
     * Views are looked up once per inflated row, so rebinding a recycled row only reassigns their
     * contents.
     */
    class ApprovalsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.listSmallItemTitle)
        val creator: TextView = itemView.findViewById(R.id.listSmallItemText)
        val image: ImageView = itemView.findViewById(R.id.userIcon)
        val initials: TextView = itemView.findViewById(R.id.userInitials)
        val indicatorsContainer: LinearLayout = itemView.findViewById(R.id.listSmallItemIndicatorsContainer)
        val date: TextView = itemView.findViewById(R.id.listSmallItemDate)

        val indicator1: ImageView = itemView.findViewById(R.id.listSmallItemIndicator1)
        val indicator2: ImageView = itemView.findViewById(R.id.listSmallItemIndicator2)
        val indicator3: ImageView = itemView.findViewById(R.id.listSmallItemIndicator3)
        val indicator4: ImageView = itemView.findViewById(R.id.listSmallItemIndicator4)
        val indicator5: ImageView = itemView.findViewById(R.id.listSmallItemIndicator5)
        val smallImageView: ImageView = itemView.findViewById(R.id.listSmallTitleIcon)
        /**
         * Nullable because findViewById returns null when the layout has no view with this id;
         * binding uses a safe call, so a missing view is skipped.
         */
        val profileImageSmallRelativeLayout: RelativeLayout? =
            itemView.findViewById(R.id.profileImageSmall_relativeLayout)
        val rootView: View = itemView.findViewById(R.id.rootView)

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; passing parent still
     * applies its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovalsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_task_item, parent, false)
        return ApprovalsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    /**
     * Only the reference changes; no change notification is sent from this method.
     */
    fun setItems(items: List<ApprovalsDisplayItem>) {
        elements = items
    }

    override fun onBindViewHolder(holder: ApprovalsViewHolder, position: Int) {
        val item = elements[position]

        // A null type becomes an empty string here and in the icon lookup below.
        holder.title.text = TitleRequestManager.getTitle(context, elements[position].type ?: "")
        // A null owner gives a null thumbnail and an empty name.
        UserIndicator.setupIconOrInitials(
            elements[position].owner?.avatarThumb,
            elements[position].owner?.fullName ?: "",
            holder.image,
            holder.initials,
            context
        )

        // The returned pair is destructured as icon tint, then background color, both chosen from
        // the request type that the item's group maps to.
        val (iconTintColor, backgroundColor) = ViewUtil.getRequestsIconColors(
            GroupRequestManager.getRequestTypeLocal(item.group),
            context
        )
        holder.date.text = elements[position].createdAt
        holder.creator.text = elements[position].owner?.fullName
        // These are shown on every bind, so a recycled row always has them visible.
        ViewUtil.show(holder.indicatorsContainer)
        ViewUtil.show(holder.smallImageView)
        holder.profileImageSmallRelativeLayout?.backgroundTintList =
            android.content.res.ColorStateList.valueOf(backgroundColor)
        holder.smallImageView.setImageResource(
            IconsManager.getIcon(
                elements[position].type
                    ?: ""
            )
        )
        holder.smallImageView.imageTintList =
            ColorStateList.valueOf(iconTintColor)

        // Each step indicator takes its icon and tint from the step pair; missing steps hide the indicator.
        if (item.stepsItem.steps.size > 0) {
            // Each step pairs a drawable resource id (first) with a color resource id (second);
            // the color is resolved and applied as the drawable's tint before it is set.
            val sectionIcon = ContextCompat.getDrawable(context, item.stepsItem.steps[0].first)
            // If getDrawable returns null, the indicator keeps whatever image it already had.
            if (sectionIcon != null) {
                sectionIcon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[0].second
                        )
                    )
                )
                holder.indicator1.setImageDrawable(sectionIcon)
            }
        } else {
            // With no steps, the first indicator shows a green checked circle instead of being
            // hidden, so every row has at least one indicator.
            val sectionIcon = ContextCompat.getDrawable(context, R.drawable.ic_circle_checked_outline)
            if (sectionIcon != null) {
                sectionIcon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.standard_green
                        )
                    )
                )
                holder.indicator1.setImageDrawable(sectionIcon)
            }
        }

        if (item.stepsItem.steps.size > 1) {
            // Visibility is set on both branches because a recycled holder may come from a row
            // with a different step count; for example, two steps show indicators 1 and 2 and hide
            // 3 to 5.
            holder.indicator2.visibility = View.VISIBLE
            val sectionIcon = ContextCompat.getDrawable(context, item.stepsItem.steps[1].first)
            if (sectionIcon != null) {
                sectionIcon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[1].second
                        )
                    )
                )
                holder.indicator2.setImageDrawable(sectionIcon)
            }
        } else {
            holder.indicator2.visibility = View.GONE
        }

        if (item.stepsItem.steps.size > 2) {
            holder.indicator3.visibility = View.VISIBLE
            val sectionIcon = ContextCompat.getDrawable(context, item.stepsItem.steps[2].first)
            if (sectionIcon != null) {
                sectionIcon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[2].second
                        )
                    )
                )
                holder.indicator3.setImageDrawable(sectionIcon)
            }
        } else {
            holder.indicator3.visibility = View.GONE
        }

        if (item.stepsItem.steps.size > 3) {
            holder.indicator4.visibility = View.VISIBLE
            val sectionIcon = ContextCompat.getDrawable(context, item.stepsItem.steps[3].first)
            if (sectionIcon != null) {
                sectionIcon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[3].second
                        )
                    )
                )
                holder.indicator4.setImageDrawable(sectionIcon)
            }
        } else {
            holder.indicator4.visibility = View.GONE
        }

        // Only the first five steps are drawn; steps past index 4 have no indicator.
        if (item.stepsItem.steps.size > 4) {
            holder.indicator5.visibility = View.VISIBLE
            val sectionIcon = ContextCompat.getDrawable(context, item.stepsItem.steps[4].first)
            if (sectionIcon != null) {
                sectionIcon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[4].second
                        )
                    )
                )
                holder.indicator5.setImageDrawable(sectionIcon)
            }
        } else {
            holder.indicator5.visibility = View.GONE
        }

        // The listener captures the item bound now rather than looking it up by position at click
        // time.
        holder.itemView.setOnClickListener {
            onSelected(item)
        }
        // The creator text reports the same item, so a tap on it also reaches onSelected.
        holder.creator.setOnClickListener {
            onSelected(item)
        }

    }
}
