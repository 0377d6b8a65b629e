/*
 * Keeps app settings and cached lookup lists as plain strings in one private SharedPreferences
 * file. Every save and get goes through getSharedPrefs, which opens the file on first use, so no
 * setup call is needed before any of them. Saves use apply(), which updates the in-memory values
 * at once and writes to disk in the background, so a get right after a save in the same process
 * already sees the new value. A get for a key that was never saved returns an empty string.
 */
package com.lormenix.utils

import android.content.Context
import android.content.SharedPreferences
import com.lormenix.R

object SharedPrefsUtil {
    /**
     * Public keys with no helper here; they can be read and written through getSharedPrefs
     * directly.
     */
    const val LANGUAGE = "language"
    const val INTRO_KEY = "intro"

    private const val COUNTRIES = "COUNTRIES"
    private const val CURRENT_GEOFENCE = "CURRENT_GEOFENCE"
    private const val HIRED_DATE = "HIRED_DATE"
    private const val CHECK_IN_OUT_TIME = "CHECK_IN_OUT_TIME"
    /**
     * These keys are public, unlike the other list keys, so they can also be used outside the
     * helper pairs below.
     */
    const val NATIONALITIES = "NATIONALITIES"
    const val RELIGIONS = "RELIGIONS"
    private const val IDENTIFICATION_DOCUMENT_TYPES = "IDENTIFICATION_DOCUMENT_TYPES"
    private const val ID_DOCUMENTS = "ID_DOCUMENTS"
    private const val EMERGENCY_RELATIONSHIPS = "EMERGENCY_RELATIONSHIPS"
    private const val DEPENDENT_RELATIONSHIPS = "DEPENDENT_RELATIONSHIPS"
    private const val DEGREES = "DEGREES"
    /**
     * No save/get pair exists for this key in this object.
     */
    const val PEOPLE_QUICK = "PEOPLE_QUICK"

    /**
     * Cached after the first getSharedPrefs call and shared by every helper here.
     */
    private lateinit var sharedPrefs: SharedPreferences

    /**
     * The file name comes from R.string.APPLICATION_TITLE, resolved with the context of the first
     * call. Later calls return the cached instance and ignore their context.
     */
    fun getSharedPrefs(context: Context): SharedPreferences {
        if (!::sharedPrefs.isInitialized) {
            sharedPrefs = context.getSharedPreferences(
                context.getString(R.string.APPLICATION_TITLE),
                Context.MODE_PRIVATE
            )
        }
        return sharedPrefs
    }

    /**
     * The JSON is stored as given, without parsing, so getCountries returns exactly this text.
     */
    fun saveCountries(countriesJson: String, context: Context) {
        getSharedPrefs(context).edit().putString(COUNTRIES, countriesJson).apply()
    }

    fun getCountries(context: Context): String? {
        // Returns "" rather than null when nothing has been saved yet.
        return getSharedPrefs(context).getString(COUNTRIES, "")
    }

    /**
     * Each save overwrites the previous geofence id, so only one is kept.
     */
    fun saveCurrentGeofence(geofenceId: String, context: Context) {
        getSharedPrefs(context).edit().putString(CURRENT_GEOFENCE, geofenceId).apply()
    }

    fun getCurrentGeofence(context: Context): String? {
        return getSharedPrefs(context).getString(CURRENT_GEOFENCE, "")
    }

    /**
     * The value is stored under HIRED_DATE and read back by getHiredDate.
     */
    fun saveHireDate(hireDate: String, context: Context) {
        getSharedPrefs(context).edit().putString(HIRED_DATE, hireDate).apply()
    }

    fun getHiredDate(context: Context): String? {
        return getSharedPrefs(context).getString(HIRED_DATE, "")
    }

    /**
     * The time is stored as given, with no format check, and read back unchanged by
     * getCheckInOutTime.
     */
    fun saveCheckInOutTime(time: String, context: Context) {
        getSharedPrefs(context).edit().putString(CHECK_IN_OUT_TIME, time).apply()
    }

    fun getCheckInOutTime(context: Context): String? {
        return getSharedPrefs(context).getString(CHECK_IN_OUT_TIME, "")
    }

    fun saveNationalities(nationalitiesJson: String, context: Context) {
        getSharedPrefs(context).edit().putString(NATIONALITIES, nationalitiesJson).apply()
    }

    fun getNationalities(context: Context): String? {
        return getSharedPrefs(context).getString(NATIONALITIES, "")
    }

    fun saveReligions(religionsJson: String, context: Context) {
        getSharedPrefs(context).edit().putString(RELIGIONS, religionsJson).apply()
    }

    fun getReligions(context: Context): String? {
        return getSharedPrefs(context).getString(RELIGIONS, "")
    }

    fun saveIdentificationDocsTypes(docsTypesJson: String, context: Context) {
        getSharedPrefs(context).edit().putString(IDENTIFICATION_DOCUMENT_TYPES, docsTypesJson).apply()
    }

    fun getIdentificationDocsTypes(context: Context): String? {
        return getSharedPrefs(context).getString(IDENTIFICATION_DOCUMENT_TYPES, "")
    }

    fun saveIdDocuments(idDocumentsJson: String, context: Context) {
        getSharedPrefs(context).edit().putString(ID_DOCUMENTS, idDocumentsJson).apply()
    }

    fun getIdDocuments(context: Context): String? {
        return getSharedPrefs(context).getString(ID_DOCUMENTS, "")
    }

    fun saveEmergencyRelationships(relationshipsJson: String, context: Context) {
        getSharedPrefs(context).edit().putString(EMERGENCY_RELATIONSHIPS, relationshipsJson).apply()
    }

    fun getEmergencyRelationships(context: Context): String? {
        return getSharedPrefs(context).getString(EMERGENCY_RELATIONSHIPS, "")
    }

    fun saveDependentRelationships(relationshipsJson: String, context: Context) {
        // Like the other list savers, this replaces the whole stored value rather than merging
        // with it.
        getSharedPrefs(context).edit().putString(
            DEPENDENT_RELATIONSHIPS, relationshipsJson).apply()
    }

    fun getDependentRelationships(context: Context): String? {
        return getSharedPrefs(context).getString(DEPENDENT_RELATIONSHIPS, "")
    }

    fun saveDegrees(degreesJson: String, context: Context) {
        getSharedPrefs(context).edit().putString(
            DEGREES, degreesJson).apply()
    }

    /**
     * Returns "" until saveDegrees has been called at least once.
     */
    fun getDegrees(context: Context): String? {
        return getSharedPrefs(context).getString(DEGREES, "")
    }
}
