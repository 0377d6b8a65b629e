package com.lormenix.views.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.lormenix.api.core.RestApi
import com.lormenix.api.models.login.CodeRequest
import com.lormenix.api.models.login.CodeResponse
import com.lormenix.utils.Resource

/**
 * For this viewModel, we are dispatching two-factor code checks
 * to the login repository.
 */
class CodeFragmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Returns the repository's livedata for the code request.
     */
    fun code(token: String, two_fa_code: String): LiveData<Resource<CodeResponse>> {
        // Token and code go into the CodeRequest unchanged. Nothing is checked here, so empty
        // strings reach the repository.
        return RestApi.getInstance(getApplication()).getLoginRepository(getApplication())
            .getCode(CodeRequest(token = token, two_fa_code = two_fa_code))
    }
}
