/*
 * Callback for an excuse type pick. It shows the Arabic name under an Arabic locale and the plain
 * name otherwise, then stores the type's id on the fragment for the request.
 */
package com.lormenix.views.fragments.requests.time

import com.lormenix.api.models.excuseRequest.ExcuseItems
import com.lormenix.databinding.FragmentExcuseRequestBinding
import com.lormenix.utils.LocalizationManager

private class ExcuseTypePickerLambda(
    private val binding: FragmentExcuseRequestBinding,
    private val fragment: RequestExcuseFragment
) :
    Function1<ExcuseItems, Unit> {
    override fun invoke(excuseType: ExcuseItems) {
        binding.excuseTypeTextInputEditText.setText(
            if (LocalizationManager.isArabic(
                    fragment.requireContext()
                )
            ) excuseType.nameArabic else excuseType.name
        )
        fragment.excuseTypeId = excuseType.id
    }
}
