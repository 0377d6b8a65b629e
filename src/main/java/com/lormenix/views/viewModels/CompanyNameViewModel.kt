/*
 * Checks a domain path through the login repository and hands back the repository's LiveData
 * result.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.domainCheck.DomainCheck
import com.lormenix.utils.Resource

class CompanyNameViewModel(application: Application) : AndroidViewModel(application) {
    fun checkDomain(path: String): LiveData<Resource<DomainCheck>> {
        // The path is passed unchanged; no trimming or validation happens here.
        return RestApi.getInstance(getApplication()).getLoginRepository(getApplication()).checkDomain(path)
    }
}
