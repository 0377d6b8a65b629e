package com.lormenix.viewmodels

import com.lormenix.models.GeneralItems
import com.lormenix.models.profile.Religion
import com.lormenix.utils.Resource

/**
 * Religion lists are posted into religionsLiveData, the LiveData getReligions returns.
 */
internal class ReligionsPoster(private val model: ProfileViewModel) : suspend (Resource<GeneralItems<Religion>>) -> Unit {
    override suspend fun invoke(resource: Resource<GeneralItems<Religion>>) {
        model.religionsLiveData.postValue(resource)
    }
}
