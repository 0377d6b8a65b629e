/*
 * Binds task rows in a RecyclerView list: each row shows the task's status, priority colour,
 * title, description, up to three assignees with a "+N" overflow count, and a due date that turns
 * red once it has passed. The host supplies the list and a click callback, and setItems swaps the
 * list the adapter reads from. Rows are recycled, so onBind resets every view it may have changed
 * before applying the new item.
 */
package com.lormenix.views.adapters

import android.content.res.ColorStateList
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.databinding.RowTasksBinding
import com.lormenix.utils.DateUtils
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.ViewUtil.gone
import com.lormenix.utils.ViewUtil.show
import com.lormenix.views.models.TasksDisplayItem
import java.util.Date

class TasksAdapter(
        private val context: Context,
        private var elements: List<TasksDisplayItem>,
        private val onSelected: (TasksDisplayItem) -> Unit
) :
        RecyclerView.Adapter<TasksAdapter.TaskItemViewHolder>() {

    /**
     * Reassigned on each onCreateViewHolder; inside TaskItemViewHolder the holder's own binding
     * property shadows this field, so each row binds its own views.
     */
    private lateinit var binding: RowTasksBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskItemViewHolder {
        binding = RowTasksBinding.inflate(LayoutInflater.from(context), parent, false)
        return TaskItemViewHolder(binding)
    }

    fun setItems(items: List<TasksDisplayItem>) {
        elements = items
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun onBindViewHolder(holder: TaskItemViewHolder, position: Int) {
        holder.onBind(elements[position])
    }

    inner class TaskItemViewHolder constructor(val binding: RowTasksBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is built, before any row can paint the due date red, so onBind
         * can restore the layout's own colours on a recycled row.
         */
        private val defaultDueDateTextColors = binding.dueDateMaterialTextView.textColors
        private val defaultDueDateIconTint = binding.dueDateAppCompatImageView.imageTintList


        fun onBind(item: TasksDisplayItem) {

            binding.run {
                // In an Arabic locale the Arabic status name is used unless it is null or empty,
                // in which case it falls back to the plain name.
                if (LocalizationManager.isArabic(context)) {
                    if (item.status?.nameArabic.isNullOrEmpty()) statusMaterialTextView.text = item.status?.name
                    else statusMaterialTextView.text = item.status?.nameArabic
                } else statusMaterialTextView.text = item.status?.name
                statusRelativeLayout.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(item.status?.color ?: "#BEC9D0"))

                priorityAppCompatImageView.setColorFilter(Color.parseColor(item.priority?.color ?: "#93a5b1"))
                // Replacing "#" with "#1A" puts an alpha byte in front of a six-digit colour,
                // giving a translucent background tint in the priority's own hue.
                priorityRelativeLayout.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor((item.priority?.color
                        ?: "#93a5b1").replace("#", "#1A"))
                )

                titleMaterialTextView.text = item.title
                subTitleMaterialTextView.text = item.description

                var extraSpace = 0
                val assignees = item.assignees
                if (!assignees.isNullOrEmpty()) {
                    val creators = arrayListOf<Creator>()

                    // For example, 5 assignees shows the first 3 and sets extraSpace to 2, which
                    // is displayed as "+2"; with 3 or fewer, extraSpace stays 0 and the overflow
                    // label is hidden.
                    if (assignees.size > 3) {
                        creators.addAll(assignees.take(3))
                        extraSpace = assignees.size - creators.size
                    } else creators.addAll(assignees)

                    assigneesRecyclerView.show()
                    noAssigneeMaterialTextView.gone()
                    assigneesRecyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    assigneesRecyclerView.adapter = AssigneesAdapter(creators, context)
                } else {
                    assigneesRecyclerView.gone()
                    noAssigneeMaterialTextView.show()
                }


                if (extraSpace > 0) {
                    overloadMaterialTextView.show()
                    overloadMaterialTextView.text = String.format("+%s", extraSpace)
                } else overloadMaterialTextView.gone()

                // Reset before the due-date check, otherwise a recycled row that was once overdue
                // would stay red for a task that is not.
                dueDateMaterialTextView.setTextColor(defaultDueDateTextColors)
                dueDateAppCompatImageView.imageTintList = defaultDueDateIconTint
                if (!item.dueDate.isNullOrEmpty()) {

                    dueDateMaterialTextView.text = DateUtils.getCustomDateString(
                        "MMM dd, yyyy", item.dueDate,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    )

                    // A negative compareTo means the due date is earlier than now, so the task is
                    // overdue.
                    if (DateUtils.getDateFromStandardDateString(item.dueDate).compareTo(Date()) < 0) {
                        dueDateMaterialTextView.setTextColor(Color.RED)
                        dueDateAppCompatImageView.imageTintList = ColorStateList.valueOf(Color.RED)
                    }
                }
                else {
                    dueDateMaterialTextView.text = context.getString(R.string.GENERAL_NO_DUE_DATE)
                }

                root.setOnClickListener {
                    onSelected.invoke(item)
                }
            }
        }
    }
}
