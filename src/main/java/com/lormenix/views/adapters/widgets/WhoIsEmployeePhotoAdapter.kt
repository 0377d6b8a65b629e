/*
 * Shows a horizontal strip of employee avatars, one row per Employee in the list it receives. Each
 * holder draws a photo or the employee's initials through UserIndicator, using the adapter's
 * context.
 */
package com.lormenix.views.adapters.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowEmloyeePhotoOnlyBinding
import com.lormenix.models.profile.Employee
import com.lormenix.utils.UserIndicator

class WhoIsEmployeePhotoAdapter(private val employees: List<Employee>, private val context:Context) : RecyclerView.Adapter<WhoIsEmployeePhotoAdapter.ViewHolder>() {
    /**
     * This field is overwritten on every onCreateViewHolder call, so it only points at the most
     * recently inflated row. Each ViewHolder keeps its own binding, and binding uses that one.
     */
    private lateinit var binding: RowEmloyeePhotoOnlyBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowEmloyeePhotoOnlyBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(employees[position])
    }

    override fun getItemCount(): Int = employees.size

    inner class ViewHolder(val binding: RowEmloyeePhotoOnlyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(employee: Employee) {
            binding.apply {
                // A null fullName is passed as an empty string, so UserIndicator always receives a
                // non-null name when it has no thumbnail to show.
                UserIndicator.setupIconOrInitials(employee.avatarThumbPath, employee.fullName ?: "", personalImageHolder.userIcon, personalImageHolder.userInitials, context)
            }
        }
    }
}
