/*
 * Callback for a business-trip category pick. It stores the category on the fragment and shows its
 * name in the field. Under an Arabic locale it uses the Arabic name, falling back to name when
 * that is empty.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.databinding.FragmentBusinessTripLeaveRequestBinding
import com.lormenix.utils.LocalizationManager

private class BusinessTripCategoryPickerLambda(
    private val fragment: RequestBusinessTripFragment,
    private val binding: FragmentBusinessTripLeaveRequestBinding
) :
    Function1<GeneralItemObject, Unit> {
    override fun invoke(category: GeneralItemObject) {
        fragment.selectedCategory = category
        binding.categoriesTextInputEditText.setText(
            if (LocalizationManager.isArabic(fragment.requireContext())) category.nameArabic?.ifEmpty { category.name } else category.name
        )
    }
}
