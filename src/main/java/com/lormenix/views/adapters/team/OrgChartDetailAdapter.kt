/*
 * Binds one employee per cell of a horizontal list, showing an avatar or initials, the name, the
 * job and a child count. The employee's own isExpanded flag decides whether the name, job and
 * arrow are visible. onBind reads that flag and the avatar click toggles it, so the state stays
 * with the data when cells are recycled. Each toggle reports the employee and its position to
 * listener.
 */
package com.lormenix.views.adapters.team

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.databinding.RowTeamHeadDetailBinding
import com.lormenix.models.profile.Employee
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil

class OrgChartDetailAdapter(
    private val heads: ArrayList<Employee>,
    private val context: Context,
    private val listener: (Employee, Int) -> Unit
) :
    RecyclerView.Adapter<OrgChartDetailAdapter.ViewHolder>() {

    private var expandedPosition = -1

    private lateinit var binding: RowTeamHeadDetailBinding

    override fun getItemCount(): Int {
        return heads.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowTeamHeadDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(heads[position])
    }

    inner class ViewHolder(val binding: RowTeamHeadDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(head: Employee) = with(binding) {

            UserIndicator.setupIconOrInitials(
                head.avatarThumbPath, head.fullName ?: "", profileCircleImageView.userIcon,
                profileCircleImageView.userInitials,
                context
            )

            // Bind data to your row layout
            employeeNameMaterialTextView.text = head.fullName
            jobDescriptionMaterialTextView.text = head.job?.name
            // A null children list gives the text "null" and an empty one gives "0"; the next step
            // hides both, so the count shows only for one or more children, such as "3".
            childCountMaterialTextView.text = head.children?.size.toString()

            if (head.children.isNullOrEmpty()){
                ViewUtil.gone(childCountMaterialTextView)
            }else{
                ViewUtil.show(childCountMaterialTextView)
            }

            // Restores visibility from the stored flag, because a recycled cell may still show the
            // previous employee's expanded or collapsed views.
            if (head.isExpanded){
                ViewUtil.show(employeeNameMaterialTextView)
                ViewUtil.show(jobDescriptionMaterialTextView)
                ViewUtil.show(arrowAppCompatImageView)
            }else{
                ViewUtil.gone(employeeNameMaterialTextView)
                ViewUtil.gone(jobDescriptionMaterialTextView)
                ViewUtil.gone(arrowAppCompatImageView)
            }

            // Handle click on the parent item
            profileCircleImageView.root.setOnClickListener {
                if (!head.isExpanded){
                    ViewUtil.show(employeeNameMaterialTextView)
                    ViewUtil.show(jobDescriptionMaterialTextView)
                    ViewUtil.show(arrowAppCompatImageView)
                    head.isExpanded = true
                   // On expand, the views are shown and the flag is set before listener runs, so
                   // the caller sees isExpanded as true.
                   listener(head, absoluteAdapterPosition)
                }else{
                    // On collapse, the flag is cleared before listener runs; only this path
                    // touches childRecyclerView, and this adapter never shows it again.
                    head.isExpanded = false
                    listener(head, absoluteAdapterPosition)
                    ViewUtil.gone(employeeNameMaterialTextView)
                    ViewUtil.gone(jobDescriptionMaterialTextView)
                    ViewUtil.gone(arrowAppCompatImageView)
                    ViewUtil.gone(childRecyclerView)
                }

            }
        }
    }
}
