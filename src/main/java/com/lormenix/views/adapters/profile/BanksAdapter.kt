/*
 * Displays bank accounts as read-only rows with bank name, currency code, IBAN and BIC, and has no
 * tap handling. The nested bank and currency objects are read through safe calls, so a missing one
 * leaves its fields without text instead of throwing.
 */
package com.lormenix.views.adapters.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormenix.databinding.RowBankBinding
import com.lormenix.models.profile.financials.BankAccount
import com.lormenix.utils.LocalizationManager

class BanksAdapter(
    private val banks: List<BankAccount>,
    private val context: Context,
) : RecyclerView.Adapter<BanksAdapter.ViewHolder>() {

    private lateinit var binding: RowBankBinding

    override fun getItemCount(): Int {
        return banks.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowBankBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = banks[position]
        holder.onBind(item)
    }

    inner class ViewHolder(val binding: RowBankBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(bankAccount: BankAccount) {

            // LocalizationManager is asked again on every bind. An Arabic context shows
            // nameArabic, and any other shows name.
            binding.bankNameValueMaterialTextView.text = if (LocalizationManager.isArabic(context)) bankAccount.bank?.nameArabic else bankAccount.bank?.name
            binding.currencyValueMaterialTextView.text = bankAccount.currency?.code
            binding.IBANValueMaterialTextView.text = bankAccount.iban
            binding.BICValueMaterialTextView.text = bankAccount.bank?.bic
        }
    }
}
