/*
 * Shows a vertical list of rows, and each row holds a horizontal list of employees built by
 * OrgChartDetailAdapter from one map entry. A tap in an inner list reaches listener with three
 * values: the outer row's position, the inner position and the tapped employee.
 */
package com.lormenix.views.adapters.team

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lormenix.databinding.RowTeamHeadBinding
import com.lormenix.models.profile.Employee

class OrgChartAdapter(
    private val heads: Map<Int,ArrayList<Employee>>,
    private val context: Context,
    private val listener: (Int, Int, Employee) -> Unit
) :
    RecyclerView.Adapter<OrgChartAdapter.ViewHolder>() {

    private var expandedPosition = -1

    private lateinit var binding: RowTeamHeadBinding

    override fun getItemCount(): Int {
        return heads.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowTeamHeadBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position is used as the map key, so rows match entries only when the keys run from 0
        // until size; a missing key gives null, which leaves the inner list's adapter unchanged.
        holder.onBind(heads[position])
    }

    inner class ViewHolder(val binding: RowTeamHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(head: ArrayList<Employee>?) = with(binding) {

            // A new layout manager and inner adapter are made on every bind, so a recycled row
            // shows the list for its current position.
            itemsRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // Create an instance of the child adapter
            val childAdapter = head?.let {
                OrgChartDetailAdapter(it, context) { employee, parentPosition ->
                    // Handle child item click here
                    listener(absoluteAdapterPosition,parentPosition,employee)
                }
            }
            // Assign the child adapter to the child RecyclerView
            if (childAdapter != null) {
                itemsRecyclerView.adapter = childAdapter
            }
        }
    }
}
