package com.lormenix.views.fragments.addnew.itemClickFragment

import com.lormenix.api.models.createRequests.GeneralItemObject

/**
 * No-op selection handler for the who's out dialog.
 */
internal object WhosOutSelectionHandler : (GeneralItemObject) -> Unit {
    /**
     * Selection is ignored; picking an item changes no view or state.
     */
    override fun invoke(value: GeneralItemObject) {}
}
