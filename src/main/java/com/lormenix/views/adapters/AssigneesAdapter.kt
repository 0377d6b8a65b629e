/*
 * Adapter that shows a list of Creator records as assignee rows, inflated through
 * RowAsigneesBinding with the constructor context. Binding a row passes the assignee's avatar
 * thumbnail and full name to UserIndicator, together with the image and initials views of the
 * included personalImageHolder layout.
 */
package com.lormenix.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lormenix.api.models.tasksNew.Creator
import com.lormenix.databinding.RowAsigneesBinding
import com.lormenix.utils.UserIndicator

class AssigneesAdapter(private val assignees : List <Creator>,private val context : Context) : RecyclerView.Adapter<AssigneesAdapter.ViewHolder>()
{
    private lateinit var binding: RowAsigneesBinding
    override fun getItemCount(): Int {
        return assignees.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding= RowAsigneesBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.onBind(assignees[position])
    }

    inner class ViewHolder(val binding: RowAsigneesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(assignee: Creator) {
            binding.apply {
                // A null full name is passed as an empty string, so the helper always receives a
                // non-null name.
                UserIndicator.setupIconOrInitials(assignee.avatarThumb, assignee.fullName?:"", personalImageHolder.userIcon, personalImageHolder.userInitials, context)
            }
        }

    }
}
