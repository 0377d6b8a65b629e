/*
 * Applies an item picked in the location dialog. The target EditText shows the Arabic name for
 * language "ar" and the plain name otherwise. The item's id is then stored as the view model's
 * helper number.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.widget.EditText
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.views.viewModels.addNewItems.DialogPostValue

internal class LocationPickHandler(
    private val value: DialogPostValue,
    private val fragment: OldRequestGeneralFragment
) : (GeneralItemObject) -> Unit {
    override fun invoke(item: GeneralItemObject) {
        (value.view as EditText).setText(
            if (UserInfo.getUser().language == "ar") item.nameArabic else item.name
        )
        fragment.viewModel.setHelperNumberValue(item.id)
    }
}
