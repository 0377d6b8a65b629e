/*
 * Shows notifications in a single view type, with title, content, a relative received time and a
 * background that marks unseen entries. imageCheck picks a person to picture from
 * pictureDisplayObject. When that yields a non-empty name, UserIndicator draws an avatar or
 * initials; otherwise the row falls back to a bell icon. addItems appends to the mutable list
 * without notifying, so the caller must trigger a refresh.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.marlonlom.utilities.timeago.TimeAgo
import com.lormenix.R
import com.lormenix.api.models.notifications.Items
import com.lormenix.utils.DateUtils
import com.lormenix.utils.UserIndicator

class NotificationListAdapter(
    private var elements: MutableList<Items>,
    private var context: Context,
    private val onSelected: (Items) -> Unit
) : RecyclerView.Adapter<NotificationListAdapter.TaskViewHolder>() {


    class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.listSmallItemTitle)
        val text: TextView = itemView.findViewById(R.id.listSmallItemText)
        val time: TextView = itemView.findViewById(R.id.notificationReceived)
        val image: ImageView = itemView.findViewById(R.id.userIcon)
        val userInitials: TextView = itemView.findViewById(R.id.userInitials)
        val rootContainer: View = itemView.findViewById(R.id.rootContainer)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_notification_item, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun addItems(elements: List<Items>) {
        this.elements.addAll(elements)
    }

    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val notification = elements[position]
        holder.title.text = notification.title
        holder.text.text = notification.content
        // DateUtils turns receivedAt into epoch milliseconds, and TimeAgo formats that as a
        // relative phrase measured from now.
        holder.time.text = TimeAgo.using(DateUtils.getMilliFromDate(notification.receivedAt))

        // The full name (second) must be non-empty. The avatar thumb (first) may still be null or
        // empty and is passed on as is, so UserIndicator decides between picture and initials.
        if (!imageCheck(notification)?.second.isNullOrEmpty()) {
            UserIndicator.setupIconOrInitials(
                imageCheck(notification)?.first,
                imageCheck(notification)?.second!!,
                holder.image,
                holder.userInitials,
                context
            )
        } else {
            // INVISIBLE hides the initials of a recycled row but keeps their layout space.
            holder.image.setImageResource(R.drawable.activity_bell_icon)
            holder.userInitials.visibility = View.INVISIBLE
        }

        // Seen and unseen rows both set a background, so a recycled row never carries the previous
        // item's highlight.
        holder.rootContainer.background =
            if (!notification.isSeen) ContextCompat.getDrawable(holder.rootContainer.context, R.color.brand_light) else ContextCompat.getDrawable(holder.rootContainer.context, R.color.white)

        holder.itemView.setOnClickListener { onSelected(notification) }


    }

    /**
     * Returns (avatar thumb, full name) and starts from ("", ""), so any other display object
     * falls back to the bell. An initiator with a null avatarThumb keeps the empty name and also
     * gets the bell. The target-employee case copies both fields even when they are null.
     */
    private fun imageCheck(notification: Items): Pair<String?, String?>? {
        var result: Pair<String?, String?> = Pair("", "")

        when (notification.pictureDisplayObject) {
            "SYSTEM.NOTIFICATION.PICTURE.DISPLAY.OBJECT.INITIATOR" -> {
                val initiator = notification.actionInitiator
                initiator?.avatarThumb?.let { result = Pair(it, initiator.fullName) }
            }
            "SYSTEM.NOTIFICATION.PICTURE.DISPLAY.OBJECT.TARGET.EMPLOYEE" -> {
                result = Pair(
                    notification.targetEmployee.avatarThumb,
                    notification.targetEmployee.fullName
                )
            }
        }

        return result

    }
}
