/*
 * Fetches document counts for the current user and exposes them through a MutableLiveData that
 * observers read.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.dashboard.DocumentCountItem

class DocumentTypesViewModel(application: Application) : AndroidViewModel(application) {
    var documentCountItemLiveData = MutableLiveData<DocumentCountItem>()

    fun fetchDocumentCount() {
        RestApi.getInstance(getApplication()).dashboardRepository(getApplication())
            .getDocumentCount(UserInfo.getUser().id) {
                // When the response has no data, observers get a DocumentCountItem of five zeros
                // instead of null. Setting value directly means this callback must run on the main
                // thread.
                documentCountItemLiveData.value = it.data ?: DocumentCountItem(0, 0, 0, 0, 0)
            }
    }
}
