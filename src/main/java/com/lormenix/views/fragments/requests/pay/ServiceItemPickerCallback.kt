package com.lormenix.views.fragments.requests.pay

import com.lormenix.api.models.createRequests.GeneralItemObject

internal class ServiceItemPickerCallback(
    private val fragment: RequestPayExpenseClaimFragment
) : Function1<GeneralItemObject, Unit> {

    /**
     * Any other item opens the dialog prefilled with that item.
     */
    override fun invoke(item: GeneralItemObject) {

        // The "add custom" entry opens an empty service dialog
        fragment.openServiceDialog(if (item.id == ADD_CUSTOM_FIELD_ID) null else item)
    }
}
