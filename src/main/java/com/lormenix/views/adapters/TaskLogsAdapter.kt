/*
 * Shows a task's history as a RecyclerView list, one row per log entry. onCreateViewHolder
 * inflates a RowTaskLogBinding and wraps it in a ViewHolder. onBindViewHolder hands the entry at
 * that position to ViewHolder.onBind, which writes the creation time, an icon and a localized
 * sentence into the row. Because rows are recycled, onBind resets the icon, its tint and the
 * message before the action decides what to show.
 */
package com.lormenix.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowTaskLogBinding
import com.lormenix.models.tasks.TaskLogItem
import com.lormenix.utils.AppEnums.TaskActions
import com.lormenix.utils.DateUtils

class TaskLogsAdapter(
    private val list: List<TaskLogItem>,
    private val context: Context,
) : RecyclerView.Adapter<TaskLogsAdapter.ViewHolder>() {
    private var binding: RowTaskLogBinding? = null

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ViewHolder(RowTaskLogBinding.inflate(LayoutInflater.from(context), parent, false).also { binding = it })

    inner class ViewHolder(
        val binding: RowTaskLogBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        // Captured once when the holder is built, before any onBind has changed it, so it is the
        // layout's own tint. onBind restores it because priority and status entries replace it
        // with orange or blue.
        private val defaultIconTint = binding.logIconAppCompatImageView.imageTintList

        @SuppressLint("SetTextI18n")
        fun onBind(item: TaskLogItem) {
            // The timestamp is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss in DateUtils.timeZone
            // and shown again as day, short month, year and 12-hour time. When createdAt is null,
            // this text is left untouched.
            item.createdAt?.let { createdAt ->
                binding.dateTimeMaterialTextView.text =
                    DateUtils.getCustomDateString(
                        "dd MMM,yyyy 'at' hh:mm a",
                        createdAt,
                        DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss", timeZone = DateUtils.timeZone),
                    )
            }
            // Only CREATED and UPDATED entries set an icon or message; any other action leaves the
            // row with no icon and an empty message.
            binding.logIconAppCompatImageView.setImageDrawable(null)
            binding.logIconAppCompatImageView.imageTintList = defaultIconTint
            binding.logMessageMaterialTextView.text = ""
            // TaskActions.from maps the raw action value to an enum constant. Values that map to
            // neither CREATED nor UPDATED reach the else branch and keep the cleared row.
            when (TaskActions.from(item.action)) {
                // A CREATED entry needs an initiator; without one the row stays blank apart from
                // its date.
                TaskActions.CREATED ->
                    item.initiator?.let { initiator ->
                        binding.logIconAppCompatImageView.setImageResource(R.drawable.ic_edit_pencil_outline)
                        binding.logMessageMaterialTextView.text =
                            "%s %s".format(context.getString(R.string.TASK_LOG_TASK_CREATED), initiator.fullName)
                    }

                // Each change field below is checked in this fixed order, and every non-null one
                // overwrites the icon and message, so the last present field wins. For example, an
                // entry with both priority and status ends up showing the status sentence. If data
                // is null, or every field is null, the row stays blank.
                TaskActions.UPDATED ->
                    item.data?.let { data ->
                        data.assignees?.let { assignees ->
                            binding.logIconAppCompatImageView.setImageResource(R.drawable.ic_edit_pencil_outline)
                            // The sentence reads initiator, assignees label, "to" and the new
                            // assignee's translated name; the previous assignee is not shown.
                            binding.logMessageMaterialTextView.text =
                                "%s %s %s %s".format(
                                    item.initiator?.fullName,
                                    context.getString(R.string.TASK_LOG_TASK_ASSIGNEES),
                                    context.getString(R.string.GENERAL_TO),
                                    assignees.to?.translation?.name,
                                )
                        }
                        data.priority?.let { priority ->
                            binding.logIconAppCompatImageView.setImageResource(R.drawable.ic_fire)
                            binding.logIconAppCompatImageView.imageTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange))
                            // Six parts joined by single spaces: initiator, label, "from", old
                            // priority name, "to", new priority name.
                            binding.logMessageMaterialTextView.text =
                                "%s %s %s %s %s %s".format(
                                    item.initiator?.fullName,
                                    context.getString(R.string.TASK_LOG_TASK_CHANGE_PRIORITY),
                                    context.getString(R.string.EC_TASK_HISTORY_FROM),
                                    priority.from?.translation?.name,
                                    context.getString(R.string.GENERAL_TO),
                                    priority.to?.translation?.name,
                                )
                        }
                        data.description?.let {
                            binding.logIconAppCompatImageView.setImageResource(R.drawable.ic_edit_pencil_outline)
                            // Only names who changed the description; the new description text is
                            // not shown. Both parts are trimmed before being joined with a
                            // trailing space.
                            binding.logMessageMaterialTextView.text =
                                "%s %s ".format(
                                    item.initiator?.fullName?.trim(),
                                    context.getString(R.string.TASK_LOG_TASK_DESCRIPTION).trim(),
                                )
                        }
                        data.dueDate?.let { dueDate ->
                            binding.logIconAppCompatImageView.setImageResource(R.drawable.ic_edit_pencil_outline)
                            // Both dates are parsed with the same yyyy-MM-dd'T'HH:mm:ss pattern
                            // but without the timezone argument used for createdAt, then shown as
                            // short month, day and year.
                            binding.logMessageMaterialTextView.text =
                                "%s %s %s %s %s %s".format(
                                    item.initiator?.fullName,
                                    context.getString(R.string.TASK_LOG_TASK_DUE_DATE),
                                    context.getString(R.string.EC_TASK_HISTORY_FROM),
                                    DateUtils.getCustomDateString("MMM dd, yyyy", dueDate.from, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")),
                                    context.getString(R.string.GENERAL_TO),
                                    DateUtils.getCustomDateString("MMM dd, yyyy", dueDate.to, DateUtils.getCustomDateFormat("yyyy-MM-dd'T'HH:mm:ss")),
                                )
                        }
                        data.status?.let { status ->
                            binding.logIconAppCompatImageView.setImageResource(R.drawable.ic_circle_checked_outline)
                            binding.logIconAppCompatImageView.imageTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.standard_blue))
                            binding.logMessageMaterialTextView.text =
                                "%s %s %s %s %s %s".format(
                                    item.initiator?.fullName,
                                    context.getString(R.string.TASK_LOG_TASK_CHANGE_STATUS),
                                    context.getString(R.string.EC_TASK_HISTORY_FROM),
                                    status.from?.translation?.name,
                                    context.getString(R.string.GENERAL_TO),
                                    status.to?.translation?.name,
                                )
                        }
                        data.title?.let {
                            binding.logIconAppCompatImageView.setImageResource(R.drawable.ic_edit_pencil_outline)
                            // Unlike the other changes, the old and new titles are raw strings
                            // inserted as they are, not translated names.
                            binding.logMessageMaterialTextView.text =
                                "%s %s %s %s %s %s".format(
                                    item.initiator?.fullName,
                                    context.getString(R.string.TASK_LOG_TASK_CHANGE_TITLE),
                                    context.getString(R.string.EC_TASK_HISTORY_FROM),
                                    it.from,
                                    context.getString(R.string.GENERAL_TO),
                                    it.to,
                                )
                        }
                    }
                else -> Unit
            }
        }
    }

    /**
     * Binding is delegated to the holder, which reads the entry at this position from the list
     * supplied at construction.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) = holder.onBind(list[position])
}
