/*
 * Lists education entries. Each row shows the degree name and the major, both passed through
 * TextUtil.getDisplayString. The degree uses its Arabic name when LocalizationManager.isArabic
 * reports so for the context, and its default name otherwise. Tapping a row hands its Education to
 * onItemTapped.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowEducationBinding
import com.lormenix.models.profile.Education
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class EducationAdapter(
    private val education: List<Education>,
    private val context: Context,
    private val onItemTapped: (Education) -> Unit
) :
    RecyclerView.Adapter<EducationAdapter.ViewHolder>() {
    /**
     * Holds only the last inflated row; each ViewHolder uses its own binding.
     */
    private lateinit var binding: RowEducationBinding
    override fun getItemCount() = education.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowEducationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(education[position])
    }


    inner class ViewHolder(val binding: RowEducationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(education: Education) {
            binding.apply {
                // The language is checked on each bind; a missing degree passes null to
                // getDisplayString.
                educationTitleMaterialTextView.text = TextUtil.getDisplayString(
                    if (LocalizationManager.isArabic(context)) education.degree?.nameArabic else education.degree?.name
                )

                educationMaterialTextView.text = TextUtil.getDisplayString(education.major)
                // The listener is replaced on every bind, so a recycled row reports the item it
                // now shows.
                root.setOnClickListener {
                    onItemTapped(education)
                }

            }
        }
    }
}
