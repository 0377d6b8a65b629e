/*
 * Posts each account settings result unchanged to the view model's accountSettings field through
 * postValue.
 */
package com.lormenix.viewmodels

import com.lormenix.models.AccountSettings
import com.lormenix.utils.Resource

class GetAccountSettingsHandler(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(resource: Resource<AccountSettings>) {
        viewModel.accountSettings.postValue(resource)
    }
}
