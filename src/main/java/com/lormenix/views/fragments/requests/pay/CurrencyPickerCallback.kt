/*
 * Stores the picked currency's code and id on the fragment, using empty and 0 for missing values.
 * It shows the code in the currency field and in the subtitle, replacing the total until
 * SubTitleUpdater runs again.
 */
package com.lormenix.views.fragments.requests.pay

import com.lormenix.databinding.FragmentExpenseClaimRequestBinding
import com.lormenix.models.profile.contracts.Currency

class CurrencyPickerCallback(private val fragment: RequestPayExpenseClaimFragment,
                             private val binding: FragmentExpenseClaimRequestBinding) :
    Function1<Currency, Unit> {

    override fun invoke(currency: Currency) {

        fragment.selectedCurrency = currency.code.orEmpty()
        fragment.selectedCurrencyId = currency.id ?: 0

        binding.currencyFiledTextInputEditText.setText(fragment.selectedCurrency)
        binding.subSubTitleMaterialTextView.text = fragment.selectedCurrency
    }
}
