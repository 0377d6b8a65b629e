/*
 * Shows profile addresses as tappable rows. Each row gets a title chosen from the address type and
 * a line joining the city with a country name picked by the current language. A tap hands the
 * bound Address back to the caller's callback.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.R
import com.lormenix.databinding.RowAddressBinding
import com.lormenix.models.profile.Address
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.TextUtil

class AddressAdapter(
    private val addresses: List<Address>,
    private val context: Context,
    private val onItemTapped: (Address) -> Unit
) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

    private lateinit var binding: RowAddressBinding

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowAddressBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = addresses[position]
        holder.onBind(item)
    }

    inner class ViewHolder(val binding: RowAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(address: Address) {

            // The type is lowercased before the match, so HOME or Home also count as home. Every
            // other type, including a null one, gets the work-address title.
            binding.addressTitleMaterialTextView.text = context.getString(when (address.type?.lowercase()) {
                "home" -> R.string.TEAM_PROFILE_PERSONAL_HOME_ADDRESS
                else -> R.string.TEAM_PROFILE_PERSONAL_WORK_ADDRESS
            })
            // The format puts a comma with no space between city and country. Arabic or default
            // country names are chosen on each bind from LocalizationManager.
            binding.addressMaterialTextView.text = TextUtil.getDisplayString(String.format("%s,%s",
                address.address?.city,
                if(LocalizationManager.isArabic(context)) address.address?.country?.nameArabic
                else address.address?.country?.name
                ))
            // The listener is replaced on every bind, so a recycled row reports the address it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener {
                onItemTapped(address)
            }
        }
    }
}
