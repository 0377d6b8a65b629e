/*
 * Binds a list of ApprovalsDisplayItem to list_task_item rows in a RecyclerView. Each row shows
 * the request title, the owner's avatar or initials, the creation date and a type icon tinted by
 * the request group's colors. Up to five step indicator icons follow, taken from the item's
 * stepsItem.steps. A tap on the row or on the creator text passes the bound item to the onSelected
 * callback given at construction.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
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

class AllRequestsAdapter(
    private val context: Context,
    private var elements: MutableList<ApprovalsDisplayItem>,
    private val onSelected: (elements: ApprovalsDisplayItem) -> Unit
) :
    RecyclerView.Adapter<AllRequestsAdapter.AllRequestsViewHolder>() {

    /**
     * Only the list reference used by getItemCount and onBindViewHolder is replaced here. No
     * notify method is called, so rows already on screen are not redrawn by this call.
     */
    fun setItems(items: MutableList<ApprovalsDisplayItem>) {
        elements = items
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllRequestsViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_task_item, parent, false)
        return AllRequestsViewHolder(view)
    }


    /**
     * Each view is looked up once per inflated row, so that later binds of a recycled holder reuse
     * these references. profileImageSmallRelativeLayout is nullable, and the bind code reaches it
     * only through a safe call.
     */
    class AllRequestsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.listSmallItemTitle)
        val creator: TextView = itemView.findViewById(R.id.listSmallItemText)
        val image: ImageView = itemView.findViewById(R.id.userIcon)
        val initials: TextView = itemView.findViewById(R.id.userInitials)
        val indicatorsContainer: LinearLayout =
            itemView.findViewById(R.id.listSmallItemIndicatorsContainer)
        val date: TextView = itemView.findViewById(R.id.listSmallItemDate)
        val indicator1: ImageView = itemView.findViewById(R.id.listSmallItemIndicator1)
        val indicator2: ImageView = itemView.findViewById(R.id.listSmallItemIndicator2)
        val indicator3: ImageView = itemView.findViewById(R.id.listSmallItemIndicator3)
        val indicator4: ImageView = itemView.findViewById(R.id.listSmallItemIndicator4)
        val indicator5: ImageView = itemView.findViewById(R.id.listSmallItemIndicator5)
        val smallImageView: ImageView = itemView.findViewById(R.id.listSmallTitleIcon)
        val profileImageSmallRelativeLayout: RelativeLayout? =
            itemView.findViewById(R.id.profileImageSmall_relativeLayout)
        val rootView: View = itemView.findViewById(R.id.rootView)
    }


    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: AllRequestsViewHolder, position: Int) {
        val item = elements[position]
        // A null type is turned into an empty string before the title lookup. IconsManager.getIcon
        // below gets the same treatment.
        holder.title.text = TitleRequestManager.getTitle(context, elements[position].type ?: "")
        UserIndicator.setupIconOrInitials(
            elements[position].owner?.avatarThumb,
            elements[position].owner?.fullName ?: "",
            holder.image,
            holder.initials,
            context
        )

        // Two colors come back as a pair. first tints the small type icon and second tints the
        // background of profileImageSmallRelativeLayout.
        val color = ViewUtil.getRequestsIconColors(
            GroupRequestManager.getRequestTypeLocal(item.group),
            context
        )

        holder.date.text = elements[position].createdAt
        holder.creator.text = elements[position].owner?.fullName

        // The container and icon are shown on every bind because holders are recycled.
        ViewUtil.show(holder.indicatorsContainer)
        ViewUtil.show(holder.smallImageView)
        holder.profileImageSmallRelativeLayout?.backgroundTintList =
            ColorStateList.valueOf(color.second)
        holder.smallImageView.setImageResource(
            IconsManager.getIcon(
                elements[position].type ?: ""
            )
        )
        holder.smallImageView.imageTintList = ColorStateList.valueOf(color.first)

        // Each step is a pair: first is a drawable resource and second is a color resource used to
        // tint it. With at least one step, indicator1 shows the first step. With none, it shows a
        // green checked circle instead.
        if (item.stepsItem.steps.size > 0) {
            val icon: Drawable? =
                ContextCompat.getDrawable(context, item.stepsItem.steps[0].first)
            // If the drawable cannot be loaded, indicator1 keeps whatever image the holder already
            // had.
            if (icon != null) {
                icon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[0].second
                        )
                    )
                )
                holder.indicator1.setImageDrawable(icon)
            }
        } else {
            val icon: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.ic_circle_checked_outline)
            if (icon != null) {
                icon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.standard_green
                        )
                    )
                )
                holder.indicator1.setImageDrawable(icon)
            }

        }
        // Indicators 2 to 5 follow one pattern: show indicator n and tint it from steps[n-1] when
        // steps has more than n-1 entries, otherwise set it to GONE. Because visibility is set on
        // both branches, a recycled holder never keeps a stale indicator. For example, 3 steps
        // fill indicators 1 to 3 and hide 4 and 5, and any steps past the fifth are not shown.
        if (item.stepsItem.steps.size > 1) {
            holder.indicator2.visibility = View.VISIBLE
            val icon: Drawable? =
                ContextCompat.getDrawable(context, item.stepsItem.steps[1].first)
            if (icon != null) {
                icon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[1].second
                        )
                    )
                )
                holder.indicator2.setImageDrawable(icon)
            }

        } else
            holder.indicator2.visibility = View.GONE
        if (item.stepsItem.steps.size > 2) {
            holder.indicator3.visibility = View.VISIBLE
            val icon: Drawable? =
                ContextCompat.getDrawable(context, item.stepsItem.steps[2].first)
            if (icon != null) {
                icon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[2].second
                        )
                    )
                )
                holder.indicator3.setImageDrawable(icon)
            }

        } else
            holder.indicator3.visibility = View.GONE
        if (item.stepsItem.steps.size > 3) {
            holder.indicator4.visibility = View.VISIBLE
            val icon: Drawable? =
                ContextCompat.getDrawable(context, item.stepsItem.steps[3].first)
            if (icon != null) {
                icon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[3].second
                        )
                    )
                )
                holder.indicator4.setImageDrawable(icon)
            }

        } else
            holder.indicator4.visibility = View.GONE
        if (item.stepsItem.steps.size > 4) {
            holder.indicator5.visibility = View.VISIBLE
            val icon: Drawable? =
                ContextCompat.getDrawable(context, item.stepsItem.steps[4].first)
            if (icon != null) {
                icon.setTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            item.stepsItem.steps[4].second
                        )
                    )
                )
                holder.indicator5.setImageDrawable(icon)
            }
        } else
            holder.indicator5.visibility = View.GONE

        // The item captured at bind time is passed to onSelected. The creator text gets its own
        // listener that delivers the same item as a tap on the whole row.
        holder.itemView.setOnClickListener { _ ->
            onSelected.invoke(item)
        }
        holder.creator.setOnClickListener { _ ->
            onSelected.invoke(item)
        }
    }
}
