/*
 * Persists login state and user preferences in one shared-preferences store from SharedPrefsUtil.
 * It holds access and refresh tokens, the cached User as JSON, a version string, an avatar
 * thumbnail and two boolean flags. Writes go through apply, which updates memory at once and saves
 * to disk in the background; clear wipes the session keys, while clearVersion removes the version
 * entry separately.
 */
package com.lormenix.api.core

import android.content.Context
import com.google.gson.Gson
import com.lormenix.api.models.user.User
import com.lormenix.utils.ServerUtils
import com.lormenix.utils.SharedPrefsUtil

/**
 * These top-level keys hold the same strings as the private ones inside SessionManager, so code
 * using either set touches the same entries.
 */
const val USER_TOKEN = "user_token"
const val REFRESH_TOKEN = "refresh_token"
const val USER_DATA = "user_data"
const val VERSION_CHECK = "version"
const val ANNOUNCER = "announcer"
const val AVATAR = "avatar"
const val BIOMETRIC_LOGIN = "biometric_login"

object SessionManager {
    private const val USER_TOKEN = "user_token"
    private const val USER_DATA = "user_data"
    private const val LEGACY_ANNOUNCER = "announcer"
    private const val LEGACY_BIOMETRIC_KEY = "biometric_login"
    private const val USER_VERSION = "version"
    private const val AVATAR_THUMBNAIL = "avatar"
    private const val REFRESH_TOKEN = "refresh_token"

    fun fetchBiometric(context: Context): Boolean {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        // Absent keys read as false, so a fresh install starts with biometric login off.
        return prefs.getBoolean(LEGACY_BIOMETRIC_KEY, false)
    }

    fun saveBiometric(isActive: Boolean, context: Context) {
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        editor.putBoolean(LEGACY_BIOMETRIC_KEY, isActive)
        editor.apply()
    }

    fun fetchAnnouncer(context: Context): Boolean {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        return prefs.getBoolean(LEGACY_ANNOUNCER, false)
    }

    fun saveAnnouncer(isActive: Boolean, context: Context) {
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        editor.putBoolean(LEGACY_ANNOUNCER, isActive)
        editor.apply()
    }

    fun fetchAuthToken(context: Context): String? {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        return prefs.getString(USER_TOKEN, null)
    }

    /**
     * The refresh token is always overwritten, so calling without one stores an empty string
     * rather than keeping the previous token.
     */
    fun saveAuthToken(token: String, context: Context, refreshToken: String = "") {
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        editor.putString(USER_TOKEN, token)
        editor.putString(REFRESH_TOKEN, refreshToken)
        editor.apply()
    }

    fun getUser(context: Context): User? {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        // With no saved user the string is null and Gson returns null. Reading uses the
        // ServerUtils Gson setup while saveUser writes with a default Gson, so the two must agree
        // on field naming for a round trip.
        return ServerUtils.getGSONConfiguration().fromJson(prefs.getString(USER_DATA, null), User::class.java)
    }

    fun saveUser(userData: User, context: Context) {
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        editor.putString(USER_DATA, Gson().toJson(userData))
        editor.apply()
    }

    fun fetchVersionCheck(context: Context): String? {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        return prefs.getString(USER_VERSION, null)
    }

    fun saveVersionCheck(version: String, context: Context) {
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        editor.putString(USER_VERSION, version)
        editor.apply()
    }

    fun clearAvatar(context: Context){
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        // Writing null through putString removes the key, so fetchAvatarThumb then returns null.
        editor.putString(AVATAR_THUMBNAIL, null)
        editor.apply()
    }

    fun fetchAvatarThumb(context: Context): String? {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        return prefs.getString(AVATAR_THUMBNAIL, null)
    }

    fun saveAvatarThumb(avatar: String?, context: Context) {
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        editor.putString(AVATAR_THUMBNAIL, avatar)
        editor.apply()
    }

    fun fetchRefreshToken(context: Context): String? {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        return prefs.getString(REFRESH_TOKEN, null)
    }

    /**
     * The biometric and announcer flags are reset to false so they do not carry over to the next
     * login, while the version entry survives.
     */
    fun clear(context: Context) {
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        editor.putString(USER_TOKEN, null)
        editor.putString(REFRESH_TOKEN, null)
        editor.putString(USER_DATA, null)
        editor.putBoolean(LEGACY_BIOMETRIC_KEY, false)
        editor.putBoolean(LEGACY_ANNOUNCER, false)
        editor.putString(AVATAR_THUMBNAIL, null)
        editor.apply()
    }

    fun clearVersion(context: Context){
        val editor = SharedPrefsUtil.getSharedPrefs(context).edit()
        editor.putString(USER_VERSION, null)
        editor.apply()
    }
}
