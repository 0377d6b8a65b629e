/*
 * Exposes settings-related remote lookups and updates as suspend functions on one shared object.
 * Each function hands a single settings-service call to getResult, inherited from BaseDataSource,
 * and returns what it yields as a Resource typed to that call's payload. All functions share the
 * one service instance built when the object is first accessed. No other state is kept, so the
 * calls need no particular order.
 */
package com.lormenix.managers

import com.lormenix.api.core.BaseDataSource
import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.models.GeneralItems
import com.lormenix.models.OrganizationSettings
import com.lormenix.models.privacy.GlobalPrivacySettings
import com.lormenix.models.privacy.NotificationsSetting
import com.lormenix.models.privacy.PreferencesData
import com.lormenix.models.profile.contracts.AdditionalLocations
import com.lormenix.models.settings.AccountSubscription
import com.lormenix.models.settings.TaskConfiguration
import com.lormenix.repository.RetrofitServicesFactory
import com.lormenix.services.SettingsService
import com.lormenix.utils.Resource
import okhttp3.ResponseBody

object SettingsManager : BaseDataSource() {

    /**
     * Built once, on first use of the object, from a new RetrofitServicesFactory; every function
     * below goes through this same instance.
     */
    private var settingService : SettingsService = RetrofitServicesFactory().getSettingsService()

    suspend fun getLocations(type: String): Resource<GeneralItems<GeneralItemObject>> {
        return getResult {
            settingService.getLocations(type)
        }
    }

    suspend fun getGlobalPrivacySettings(): Resource<GlobalPrivacySettings> {
        return getResult {
            settingService.getGlobalPrivacySettings()
        }
    }

    suspend fun getTaskConfiguration(): Resource<GeneralItems<TaskConfiguration>> {
        return getResult {
            settingService.getTasksConfiguration()
        }
    }

    suspend fun getAccountSubscription(): Resource<AccountSubscription> =
        getResult { settingService.getAccountSubscription() }

    suspend fun getEOSVisibility(): Resource<Boolean> {
        return getResult {
            settingService.getEOSVisibility()
        }
    }


    /**
     * Sends the given preferences for userId and returns the PreferencesData that getResult builds
     * from the service reply, not the request object itself.
     */
    suspend fun updateEmployeePreferencesData(userId: Int ,request: PreferencesData): Resource<PreferencesData> {
        return getResult {
            settingService.updateEmployeePreferencesData(userId ,request)
        }
    }

    suspend fun getEmployeePreferencesData(userId: Int): Resource<PreferencesData> {
        return getResult {
            settingService.getEmployeePreferencesData(userId)
        }
    }


    /**
     * The reply payload is typed only as Any, so callers get no settings model back from this
     * update.
     */
    suspend fun updateNotificationsSetting(userId: Int ,request: NotificationsSetting): Resource<Any>{
        return getResult {
            settingService.updateNotificationsSetting(userId,request)
        }
    }


    suspend fun getNotificationsSetting(userId: Int): Resource<NotificationsSetting> {
        return getResult {
            settingService.getNotificationsSetting(userId)
        }
    }


    /**
     * Passes type unchanged to the service's getDocumentTypes and wraps the item list in the same
     * way as getLocations.
     */
    suspend fun getDocumentType(type: String): Resource<GeneralItems<GeneralItemObject>> {
        return getResult {
            settingService.getDocumentTypes(type)
        }
    }

    suspend fun getGeneralRequestType(): Resource<GeneralItems<GeneralItemObject>> {
        return getResult {
            settingService.getGeneralRequestType()
        }
    }

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed model, and the id goes to the
     * service as is.
     */
    suspend fun deleteToken(id : Int): Resource<ResponseBody> {
        return getResult {
            settingService.deleteToken(id)
        }
    }

    suspend fun getDepartments(): Resource<GeneralItems<GeneralItemObject>> {
        return getResult {
            settingService.getDepartments()
        }
    }

    suspend fun getTeams(): Resource<GeneralItems<GeneralItemObject>> {
        return getResult {
            settingService.getTeams()
        }
    }

    /**
     * Unlike getLocations, this takes no type and yields AdditionalLocations items rather than
     * GeneralItemObject ones.
     */
    suspend fun getCompanyLocations() : Resource<GeneralItems<AdditionalLocations>> {
        return getResult {
            settingService.getCompanyLocations()
        }
    }

    suspend fun getOrganizationSettings(): Resource<OrganizationSettings> =
        getResult { settingService.getOrganizationSettings() }

}
