/*
 * Forwards a language change request to the repository reached through RestApi.getInstance and
 * returns that repository's LiveData unchanged.
 */
package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.profile.ChangeLanguageRequest
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

open class ChangeLanguageViewModel(application: Application) : AndroidViewModel(application) {

    fun changeLanguage(request: ChangeLanguageRequest): LiveData<Resource<ResponseBody>> {
        // The ViewModel keeps no state, so each call goes back to the repository for its result.
        return RestApi.getInstance(getApplication()).meApiRepository(getApplication())
            .changeLanguage(request)
    }
}
