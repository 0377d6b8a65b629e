/*
 * Applies an item picked in the expire document dialog. The dialog's EditText shows the item's
 * Arabic name when the user language is "ar" and its plain name otherwise. The item's id then goes
 * to the fragment's expire view model.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import android.widget.EditText
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.views.viewModels.addNewItems.DialogPostValue

/**
 * Handler for expire document pick dialog.
 */
internal class ExpireDocumentPickHandler(
    private val value: DialogPostValue,
    private val fragment: OldRequestGeneralFragment
) : (GeneralItemObject) -> Unit {
    override fun invoke(item: GeneralItemObject) {
        (value.view as EditText).setText(
            if (UserInfo.getUser().language == "ar") item.nameArabic else item.name
        )
        fragment.expireViewModel.getExpireID(item.id)
    }
}
