/*
 * Shows request tasks as rows with a type title and icon, the creator's avatar or initials, the
 * owner's name, a relative creation time and step indicators. The adapter appends to the caller's
 * mutable list through addItems but does not notify, so the caller has to trigger the redraw. A
 * tap on a row passes its task to onClick. Step progress goes through StepsTaskItem, which
 * transforms the raw steps, and TransformationUtil, which draws them onto five indicator views.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.marlonlom.utilities.timeago.TimeAgo
import com.lormenix.R
import com.lormenix.api.models.tasks.RequestTasksItems
import com.lormenix.utils.DateUtils
import com.lormenix.utils.IconsManager
import com.lormenix.utils.TitleRequestManager
import com.lormenix.utils.TransformationUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.views.models.StepsTaskItem

class TaskListAdapter (private val context: Context,
                      private val elements: MutableList<RequestTasksItems>,
                      private val onClick: (RequestTasksItems) -> Unit) :
    RecyclerView.Adapter<TaskListAdapter.TaskViewHolder>() {

    /**
     * Looks up every view once per inflated row, so binding does no further view searches.
     */
    class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
        val imageTitle: ImageView = itemView.findViewById(R.id.listSmallTitleIcon)

        val rootView: View = itemView.findViewById(R.id.rootView)
    }


    override fun getItemViewType(position: Int): Int {
        // All items share a single view type
        return 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_task_item, parent, false)
        return TaskViewHolder(view)

    }

    /**
     * Appends to the same list object the caller passed in, so the caller sees the new items too;
     * no notify is sent here.
     */
    fun addItems(items: List<RequestTasksItems>) {
        elements.addAll(items)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {

        // A missing type is passed as "--", so TitleRequestManager always gets a non-null key.
        holder.title.text = TitleRequestManager.getTitle(context, elements[position].type ?: "--")
        // The avatar and the initials come from the creator, while the text line below shows the
        // owner's name.
        UserIndicator.setupIconOrInitials(elements[position].creator?.avatarThumb, elements[position].creator?.fullName ?: "", holder.image, holder.initials, context)
        // The creation date is turned into epoch milliseconds, and TimeAgo formats it relative to
        // now.
        holder.date.text = TimeAgo.using(DateUtils.getMilliFromDate(elements[position].createdAt))
        holder.creator.text = elements[position].owner?.fullName

        // Set again on every bind because holders are reused.
        holder.indicatorsContainer.visibility = View.VISIBLE
        holder.imageTitle.visibility = View.VISIBLE

        holder.imageTitle.setImageDrawable(ContextCompat.getDrawable(holder.imageTitle.context,
            IconsManager.getIcon(elements[position].type ?: "")))

        holder.rootView.setOnClickListener {
            // The position is captured when the row is bound, and the task is looked up again at
            // tap time.
            onClick(elements[position])
        }

        // A new StepsTaskItem is built for each bind, so no step state carries over between rows;
        // null steps become an empty list.
        var stepsItem = StepsTaskItem()
        stepsItem.transformSteps(elements[position].steps ?: listOf())
        // The transformed steps are drawn onto exactly five indicator views, whatever the number
        // of steps.
        TransformationUtil.displaySteps(stepsItem.steps, holder.indicator1, holder.indicator2, holder.indicator3, holder.indicator4, holder.indicator5, context)



    }


}
