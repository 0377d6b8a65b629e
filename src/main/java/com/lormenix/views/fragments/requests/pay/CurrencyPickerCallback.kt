package com.lormenix.views.fragments.requests.pay

import com.lormenix.databinding.FragmentExpenseClaimRequestBinding
import com.lormenix.models.profile.contracts.Currency

class CurrencyPickerCallback(private val fragment: RequestPayExpenseClaimFragment,
                             private val binding: FragmentExpenseClaimRequestBinding) :
    Function1<Currency, Unit> {

    override fun invoke(it: Currency) {

        // A missing code becomes an empty string, and a missing id becomes 0.
        fragment.selectedCurrency = it.code.orEmpty()
        fragment.selectedCurrencyId = it.id ?: 0

        binding.currencyFiledTextInputEditText.setText(fragment.selectedCurrency)
        // This replaces any total-amount subtitle with the bare currency code.
        binding.subSubTitleMaterialTextView.text = fragment.selectedCurrency
    }
}
