/*
 * Wraps each settings-related call on SettingsManager so that it runs off the caller's thread and
 * delivers its Resource through a callback. Nearly every method is a suspend function that
 * switches to Dispatchers.IO, awaits one SettingsManager call and then invokes the listener while
 * still inside that IO context. The caller's coroutine resumes only after the listener has
 * returned. deleteToken is the exception: it is not suspending, and it hands its work to
 * performGetOperationByObserver. The repository keeps no state of its own, so its methods can be
 * called in any order.
 */
package com.lormenix.repository

import com.lormenix.api.models.createRequests.GeneralItemObject
import com.lormenix.managers.SettingsManager
import com.lormenix.models.GeneralItems
import com.lormenix.models.OrganizationSettings
import com.lormenix.models.privacy.GlobalPrivacySettings
import com.lormenix.models.privacy.NotificationsSetting
import com.lormenix.models.privacy.PreferencesData
import com.lormenix.models.profile.contracts.AdditionalLocations
import com.lormenix.models.settings.AccountSubscription
import com.lormenix.models.settings.TaskConfiguration
import com.lormenix.utils.Resource
import com.lormenix.utils.performGetOperationByObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Has no fields or constructor arguments, so separate instances behave identically, and concurrent
 * calls share only whatever state SettingsManager holds.
 */
class SettingsRepository {

    /**
     * Unlike the other methods, this needs no coroutine from the caller; it returns a Job, which
     * the caller can cancel or join, and the observer is typed to accept a null Resource.
     */
    fun deleteToken(id: Int, observer: (Resource<ResponseBody>?) -> Unit): Job = performGetOperationByObserver(
        networkCall = { SettingsManager.deleteToken(id) },
        observer = observer
    )

    /**
     * The type string goes to SettingsManager.getLocations unchanged, so one method serves every
     * location category the backend distinguishes.
     */
    suspend fun getLocations(type: String, listener: suspend (Resource<GeneralItems<GeneralItemObject>>) -> Unit) {
        // The listener runs inside this IO block, so any UI work it does must first switch to the
        // main dispatcher. Because it is a suspend lambda, it may itself switch context.
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getLocations(type)
            listener(result)
        }
    }

    suspend fun getDepartments(listener: suspend (Resource<GeneralItems<GeneralItemObject>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getDepartments()
            listener(result)
        }
    }

    suspend fun getTeams(listener: suspend (Resource<GeneralItems<GeneralItemObject>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getTeams()
            listener(result)
        }
    }

    suspend fun getCompanyLocations(listener: suspend (Resource<GeneralItems<AdditionalLocations>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getCompanyLocations()
            listener(result)
        }
    }

    suspend fun getOrganizationSettings(listener: suspend (Resource<OrganizationSettings>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getOrganizationSettings()
            listener(result)
        }
    }

    suspend fun getTaskConfiguration(listener: suspend (Resource<GeneralItems<TaskConfiguration>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getTaskConfiguration()
            listener(result)
        }
    }

    suspend fun getAccountSubscription(listener: suspend (Resource<AccountSubscription>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getAccountSubscription()
            listener(result)
        }
    }

    suspend fun getEOSVisibility(listener: suspend (Resource<Boolean>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getEOSVisibility()
            listener(result)
        }
    }

    /**
     * Delegates to the singular SettingsManager.getDocumentType, passing the type string through
     * untouched.
     */
    suspend fun getDocumentTypes(type: String,listener: suspend (Resource<GeneralItems<GeneralItemObject>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getDocumentType(type)
            listener(result)
        }
    }

    suspend fun getGeneralRequestTypes(listener: suspend (Resource<GeneralItems<GeneralItemObject>>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getGeneralRequestType()
            listener(result)
        }
    }

    suspend fun getGlobalPrivacySettings(listener: suspend (Resource<GlobalPrivacySettings>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getGlobalPrivacySettings()
            listener(result)
        }
    }

    /**
     * The listener receives the PreferencesData returned by SettingsManager, not the request
     * object passed in here.
     */
    suspend fun updateEmployeePreferencesData(userId: Int, request: PreferencesData, listener: suspend (Resource<PreferencesData>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.updateEmployeePreferencesData(userId,request)
            listener(result)
        }
    }

    /**
     * Paired with updateEmployeePreferencesData, and keyed by the same userId.
     */
    suspend fun getEmployeePreferencesData(userId: Int,listener: suspend (Resource<PreferencesData>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getEmployeePreferencesData(userId)
            listener(result)
        }
    }

    /**
     * The result is typed Any, so nothing about the reply's shape is promised to the listener.
     */
    suspend fun updateNotificationsSetting(userId: Int, request: NotificationsSetting, listener: suspend (Resource<Any>) -> Unit) {
        // As elsewhere, the result is delivered on the IO dispatcher after the call completes.
        withContext(Dispatchers.IO) {
            val result = SettingsManager.updateNotificationsSetting(userId,request)
            listener(result)
        }
    }

    /**
     * The read counterpart of updateNotificationsSetting, returning the typed NotificationsSetting
     * rather than Any.
     */
    suspend fun getNotificationsSetting(userId: Int, listener: suspend (Resource<NotificationsSetting>) -> Unit) {
        withContext(Dispatchers.IO) {
            val result = SettingsManager.getNotificationsSetting(userId)
            listener(result)
        }
    }

}
