/*
 * Exposes settings data from SettingsRepository to the UI as LiveData holding Resource values.
 * Each public method launches a coroutine in viewModelScope, calls one repository method and posts
 * whatever Resource the repository passes to its callback into a matching MutableLiveData. Teams,
 * departments, company locations and organization settings post no loading state and are read
 * through fixed distinctUntilChanged properties, so observers subscribe once and call the getter
 * to refresh. Every other method first posts Resource.loading() and then returns its backing
 * LiveData, the same instance on every call. All state lives in these holders and lasts as long as
 * the ViewModel.
 */
package com.lormenix.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.models.GeneralItems
import com.lormenix.models.OrganizationSettings
import com.lormenix.models.privacy.GlobalPrivacySettings
import com.lormenix.models.privacy.NotificationsSetting
import com.lormenix.models.privacy.PreferencesData
import com.lormenix.models.profile.contracts.AdditionalLocations
import com.lormenix.models.settings.AccountSubscription
import com.lormenix.models.settings.TaskConfiguration
import com.lormenix.repository.SettingsRepository
import com.lormenix.utils.Resource
import kotlinx.coroutines.launch

class SettingsViewModel(val repository: SettingsRepository) : ViewModel() {
    /**
     * Each of these holders is written only by its own method below and is returned directly, so
     * successive calls reuse and overwrite one stream instead of creating a new one.
     */
    private val locations = MutableLiveData<Resource<GeneralItems<GeneralItemObject>>>()
    private val taskConfiguration = MutableLiveData<Resource<GeneralItems<TaskConfiguration>>>()
    private val documentTypes = MutableLiveData<Resource<GeneralItems<GeneralItemObject>>>()
    private val generalRequestTypes = MutableLiveData<Resource<GeneralItems<GeneralItemObject>>>()
    private val globalPrivacySettings = MutableLiveData<Resource<GlobalPrivacySettings>>()
    private val updatePreferencesData = MutableLiveData<Resource<PreferencesData>>()
    private val preferencesData = MutableLiveData<Resource<PreferencesData>>()
    private val notificationSettings = MutableLiveData<Resource<NotificationsSetting>>()
    private val updateNotificationSettings = MutableLiveData<Resource<Any>>()
    private val accountSubscriptionSettings = MutableLiveData<Resource<AccountSubscription>>()
    private val eosVisibilitySettings = MutableLiveData<Resource<Boolean>>()

    /**
     * getTeams writes here. The public view drops a posted Resource when it equals, by equals, the
     * one last dispatched, so a refetch that returns identical data does not notify observers
     * again.
     */
    private val _teamsLiveData = MutableLiveData<Resource<GeneralItems<GeneralItemObject>>>()
    val teamsLiveData: LiveData<Resource<GeneralItems<GeneralItemObject>>> =
        _teamsLiveData.distinctUntilChanged()

    private val _departmentsLiveData = MutableLiveData<Resource<GeneralItems<GeneralItemObject>>>()
    val departmentsLiveData: LiveData<Resource<GeneralItems<GeneralItemObject>>> =
        _departmentsLiveData.distinctUntilChanged()

    private val _companyLocationsLiveData = MutableLiveData<Resource<GeneralItems<AdditionalLocations>>>()
    val companyLocationsLiveData: LiveData<Resource<GeneralItems<AdditionalLocations>>> =
        _companyLocationsLiveData.distinctUntilChanged()

    /**
     * Follows the same pattern as teams, with a private writer and a distinctUntilChanged reader.
     */
    private val _organizationSettingsLiveData = MutableLiveData<Resource<OrganizationSettings>>()
    val organizationSettingsLiveData: LiveData<Resource<OrganizationSettings>> =
        _organizationSettingsLiveData.distinctUntilChanged()

    /**
     * No loading value is posted here, so observers of teamsLiveData keep the previous Resource
     * until the repository callback fires.
     */
    fun getTeams() {
        viewModelScope.launch {
            repository.getTeams {
                _teamsLiveData.postValue(it)
            }
        }
    }

    fun getDepartments() {
        viewModelScope.launch {
            repository.getDepartments {
                _departmentsLiveData.postValue(it)
            }
        }
    }

    fun getCompanyLocations() {
        viewModelScope.launch {
            repository.getCompanyLocations {
                _companyLocationsLiveData.postValue(it)
            }
        }
    }

    fun getOrganizationSettings() {
        viewModelScope.launch {
            repository.getOrganizationSettings {
                _organizationSettingsLiveData.postValue(it)
            }
        }
    }

    /**
     * postValue hands the value to the main thread. If the repository result is posted before this
     * pending loading value is dispatched, LiveData keeps only the latest value, so observers can
     * get the result without ever seeing loading.
     */
    fun getLocations(type: String): LiveData<Resource<GeneralItems<GeneralItemObject>>> {
        locations.postValue(Resource.loading())
        // The launched work belongs to viewModelScope, which is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            repository.getLocations(type) {
                locations.postValue(it)
            }
        }
        // The holder is returned at once while the request is still running, and the data arrives
        // later through the observer. Calling again with another type posts into this same holder,
        // so observers of an earlier return value also receive the new type's result.
        return locations
    }

    fun getTaskConfiguration(): LiveData<Resource<GeneralItems<TaskConfiguration>>> {
        taskConfiguration.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getTaskConfiguration {
                taskConfiguration.postValue(it)
            }
        }
        return taskConfiguration
    }

    fun getAccountSubscription(): LiveData<Resource<AccountSubscription>> {
        accountSubscriptionSettings.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getAccountSubscription {
                accountSubscriptionSettings.postValue(it)
            }
        }
        return accountSubscriptionSettings
    }

    fun getEOSVisibility(): LiveData<Resource<Boolean>> {
        eosVisibilitySettings.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getEOSVisibility {
                eosVisibilitySettings.postValue(it)
            }
        }
        return eosVisibilitySettings
    }

    /**
     * Works like getLocations: the type argument is forwarded unchanged to the repository, and
     * every type shares the documentTypes holder.
     */
    fun getDocumentsType(type: String): LiveData<Resource<GeneralItems<GeneralItemObject>>> {
        documentTypes.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getDocumentTypes(type) {
                documentTypes.postValue(it)
            }
        }
        return documentTypes
    }

    fun getGeneralRequestTypes(): LiveData<Resource<GeneralItems<GeneralItemObject>>> {
        generalRequestTypes.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getGeneralRequestTypes {
                generalRequestTypes.postValue(it)
            }
        }
        return generalRequestTypes
    }

    fun getGlobalPrivacySettings(): LiveData<Resource<GlobalPrivacySettings>> {
        globalPrivacySettings.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getGlobalPrivacySettings {
                globalPrivacySettings.postValue(it)
            }
        }
        return globalPrivacySettings
    }

    fun updateEmployeePreferencesData(
        userId: Int,
        request: PreferencesData
    ): LiveData<Resource<PreferencesData>> {
        // The update result goes to its own holder, separate from preferencesData, so a successful
        // update does not refresh observers of getEmployeePreferencesData.
        updatePreferencesData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.updateEmployeePreferencesData(userId, request) {
                updatePreferencesData.postValue(it)
            }
        }
        return updatePreferencesData
    }

    /**
     * Every call repeats the loading-then-result sequence on the same preferencesData instance,
     * including calls for a different userId.
     */
    fun getEmployeePreferencesData(userId: Int): LiveData<Resource<PreferencesData>> {
        preferencesData.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getEmployeePreferencesData(userId) {
                preferencesData.postValue(it)
            }
        }
        return preferencesData
    }

    fun updateNotificationsSetting(
        userId: Int,
        request: NotificationsSetting
    ): LiveData<Resource<Any>> {
        // Like the preferences update, this writes to a holder separate from notificationSettings,
        // which only getNotificationsSetting fills.
        updateNotificationSettings.postValue(Resource.loading())
        viewModelScope.launch {
            repository.updateNotificationsSetting(userId, request) {
                updateNotificationSettings.postValue(it)
            }
        }
        return updateNotificationSettings
    }

    /**
     * Observers already attached to an earlier return value see loading and then the new user's
     * settings, because the instance is shared.
     */
    fun getNotificationsSetting(userId: Int): LiveData<Resource<NotificationsSetting>> {
        notificationSettings.postValue(Resource.loading())
        viewModelScope.launch {
            repository.getNotificationsSetting(userId) {
                notificationSettings.postValue(it)
            }
        }
        return notificationSettings
    }
}
