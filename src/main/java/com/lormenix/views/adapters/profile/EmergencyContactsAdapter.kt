/*
 * Lists emergency contacts, showing each one's name, mobile phone, email and relationship, with
 * every value passed through TextUtil.getDisplayString. The relationship uses its Arabic name when
 * LocalizationManager.isArabic reports so for the context, and its default name otherwise. Tapping
 * a row hands that contact to onItemTapped.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.api.models.dashboard.personal.PersonalEmergencyContact
import com.lormenix.databinding.RowEmergencyContactBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class EmergencyContactsAdapter(
    private val contacts: List<PersonalEmergencyContact>,
    private val context: Context,
    private val onItemTapped: (PersonalEmergencyContact) -> Unit
) :
    RecyclerView.Adapter<EmergencyContactsAdapter.ViewHolder>() {
    /**
     * Holds only the last inflated row; each ViewHolder works on its own binding instead.
     */
    private lateinit var binding: RowEmergencyContactBinding
    override fun getItemCount() = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowEmergencyContactBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(contacts[position])
    }


    inner class ViewHolder(val binding: RowEmergencyContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(emergencyContact: PersonalEmergencyContact) {
            binding.apply {
                nameMaterialTextView.text = TextUtil.getDisplayString(emergencyContact.name)
                phoneNumberMaterialTextView.text =
                TextUtil.getDisplayString(emergencyContact.mobilePhone)
                emailMaterialTextView.text = TextUtil.getDisplayString(emergencyContact.email)
                // The language is checked at bind time, so rows bound after a locale change follow
                // the new setting. A missing relationship passes null to getDisplayString.
                relationshipMaterialTextView.text = TextUtil.getDisplayString(
                    if (LocalizationManager.isArabic(context))
                        emergencyContact.relationship?.nameArabic
                    else
                        emergencyContact.relationship?.name
                )
                // A new listener is set on each bind and captures this row's contact, so a
                // recycled row never reports the contact it showed before.
                root.setOnClickListener {
                    onItemTapped(emergencyContact)
                }
            }
        }
    }
}
