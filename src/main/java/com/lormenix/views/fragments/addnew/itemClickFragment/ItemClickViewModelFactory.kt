/*
 * Maps a request item type code to its screen's view model and returns it as a
 * RequestViewModelBehaviour. Each view model is fetched through a ViewModelProvider on the given
 * owner.
 */
package com.lormenix.views.fragments.addnew.itemClickFragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lormenix.views.adapters.requests.RequestsItems
import com.lormenix.views.fragments.addnew.requests.hrRequests.ItemGeneralFragmentViewModel
import com.lormenix.views.viewModels.ItemDocumentPreviewViewModel
import com.lormenix.views.viewModels.addNewItems.pay.ItemLoanFragmentViewModel
import com.lormenix.views.viewModels.companyFiles.ItemCompanyFilesFragmentViewModel
import com.lormenix.views.viewModels.tasks.ItemTaskFragmentViewModel

class ItemClickViewModelFactory {

    companion object {
        fun getViewModel(owner: ViewModelStoreOwner, type: Int): RequestViewModelBehaviour {
            // A new provider is built per call, but instances live in the owner's store, so
            // repeated calls for the same owner and class return the existing view model.
            val viewModelProvider = ViewModelProvider(owner)
            return when(type) {
                /***LOAN**/
                RequestsItems.loan -> viewModelProvider.get(ItemLoanFragmentViewModel::class.java)
                /***TASK**/
                RequestsItems.task -> viewModelProvider.get(ItemTaskFragmentViewModel::class.java)
                /**COMPANY FILES**/
                RequestsItems.companyFile -> viewModelProvider.get(ItemCompanyFilesFragmentViewModel::class.java)
                // Document preview and expense claim share one view model class; every other code,
                // unknown ones included, gets the general item view model.
                RequestsItems.documentPreview, RequestsItems.expenseClaim -> viewModelProvider.get(ItemDocumentPreviewViewModel::class.java)
                else -> viewModelProvider.get(ItemGeneralFragmentViewModel::class.java)
            }
        }
    }


}
