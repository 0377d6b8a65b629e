/*
 * Shows one selectable radio row per item and reports each check change to the caller, who owns
 * the selection. Each row's label is the Arabic or default name, depending on the current locale.
 * A row is checked when its item's id is in `ids`. A tap passes the item id and the new checked
 * state to `onTapped`. The caller can then push a new id list through clearState.
 */
package com.lormenix.views.adapters.timesheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.RowFilterTimesheetBinding
import com.lormenix.utils.LocalizationManager

/**
 * `ids` is a var so clearState can swap it; it is read only while binding, so a changed list shows
 * only after rows rebind.
 */
class FilterTimeSheetAdapter(private val sheets: List<GeneralItemObject>, private var ids: List<Int>,private val context : Context,private val onTapped :(Int,Boolean) ->Unit) :
    RecyclerView.Adapter<FilterTimeSheetAdapter.ViewHolder>() {
    private lateinit var binding : RowFilterTimesheetBinding
    private var clearState = false

    override fun getItemCount(): Int {
        return sheets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowFilterTimesheetBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(sheets[position])
    }

    inner class ViewHolder(val binding: RowFilterTimesheetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: GeneralItemObject) {
            binding.radioAppCompatRadioButton.apply {
                text = if(LocalizationManager.isArabic(context)) item.nameArabic else item.name

                // Removing the listener first stops a recycled row's old listener from firing
                // `onTapped` with the previous item's id when isChecked is restored.
                setOnCheckedChangeListener(null)
                isChecked = ids.contains(item.id)
                setOnCheckedChangeListener { buttonView, isChecked ->
                    onTapped(item.id,isChecked)
                }

            }
        }

    }


    /**
     * Replaces the checked ids and rebinds every row; an empty list unchecks them all.
     */
    fun clearState(ids : List<Int>){
        this.ids = ids
        notifyDataSetChanged()
    }
}
