/*
 * Binds a plain list of people to rows with name, job description, avatar or initials and an
 * optional arrow. Each holder reads the adapter-wide hideArrow and calls onSelected with the
 * item's id on tap. No other state is shared between rows, so binding order does not matter.
 */
package com.lormenix.views.adapters.people

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowPeopleBinding
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.views.models.PeopleDisplayItem

class PeopleAdapter(private val peoples: List<PeopleDisplayItem>,
                    private val context: Context,
                    val hideArrow: Boolean = false,
                    val onSelected: (Int)->Unit) : RecyclerView.Adapter<PeopleAdapter.ViewHolder>() {

    /**
     * Replaced on each onCreateViewHolder call; holders use the binding given to their
     * constructor.
     */
    private lateinit var binding: RowPeopleBinding

    override fun getItemCount(): Int {
        return peoples.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowPeopleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(peoples[position])
    }

    inner class ViewHolder(val binding: RowPeopleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(people: PeopleDisplayItem) {

            // Both branches set visibility explicitly, so a recycled row never relies on the
            // layout's default for the arrow.
            if(hideArrow){
                ViewUtil.gone(binding.arrowAppCompatImageView)
            }else{
                ViewUtil.show(binding.arrowAppCompatImageView)
            }

            binding.employeeNameMaterialTextView.text = people.name
            binding.jobDescriptionMaterialTextView.text = people.jobDescription

            UserIndicator.setupIconOrInitials(people.iconAvatarPath, people.name,binding.personalImageHolder.userIcon,binding.personalImageHolder.userInitials,context)

            // The listener is set again on every bind, so a reused holder passes the id of its
            // current item, not of one shown earlier.
            binding.root.setOnClickListener {
                onSelected.invoke(people.id)
            }
        }
    }


}
