/*
 * Keeps the app language in shared preferences under the "language" key and applies it to Android
 * resource configurations. Setters save the code first and then rebuild a configuration, either in
 * place on an activity's resources or as a new context that callers must use. Readers such as
 * isArabic and setRTLSupportIfRequired compare the stored code with "ar". changeAppLanguage chains
 * saving, configuring and recreating the activity.
 */
package com.lormenix.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.lormenix.views.base.BaseActivity
import com.lormenix.views.base.LormeNixApplication
import java.util.Locale

object LocalizationManager {

    private fun saveLocaleInSharedPreferences(context: Context, language: String?) {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        prefs.edit {
            putString("language", language)
       }
    }

    fun getLocaleValue(context: Context): Locale {
        return if (isArabic(context)) {
            Locale("ar")
        } else {
            Locale.ENGLISH
        }
    }

    @Suppress("DEPRECATION")
    fun setLanguage(activity: AppCompatActivity, language: String?) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(activity.resources.configuration)
        configuration.locale = locale
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
        saveLanguageToPrefs(language, activity)
    }

    fun onAttach(context: Context, defaultLanguage: String?): Context {
        return setLocale(context, defaultLanguage)
    }

    /**
     * Saves before building the new context, so the preference holds the code even if the caller
     * never uses the returned context.
     */
    fun setLocale(context: Context, language: String?): Context {
        saveLanguageToPrefs(language, context)
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String?): Context {
        val configuration = context.resources.configuration
        val locale = Locale(language)
        configuration.setLocale(locale)

        // Make the locale the default locale list as well
         val localeList = LocaleList(locale)
         // Sets the process-wide default locale list too, not just this configuration.
         LocaleList.setDefault(localeList)
         configuration.setLocales(localeList)

        return context.createConfigurationContext(configuration)
    }

    fun restartActivity(context: Context) {
        // Throws ClassCastException if the context is not a BaseActivity, e.g. an application
        // context.
        val activity = context as BaseActivity
        activity.recreate()
    }

    fun isArabic(context: Context?): Boolean {
        // With nothing stored, the default "en" makes this false.
        return getLanguageFromPrefs(context) == "ar"
    }

    private fun saveLanguageToPrefs(language: String?, context: Context) {
        val prefs = SharedPrefsUtil.getSharedPrefs(context)
        prefs.edit().putString("language", language).apply()
    }

    fun getLanguageFromPrefs(context: Context?): String? {
        // A null context throws here despite the nullable parameter.
        val prefs = SharedPrefsUtil.getSharedPrefs(context!!)
        return prefs.getString("language", "en")
    }

    fun setDeviceLanguage(activity: AppCompatActivity) {
        val deviceLanguage = Locale.getDefault().language
        // Any device language code containing "ar" maps to Arabic, e.g. "ar" gives "ar" while "fr"
        // gives "en"; only these two codes are stored.
        val lang = if (deviceLanguage.contains("ar")) "ar" else "en"
        onAttach(activity, lang)
    }

    fun setRTLSupportIfRequired(activity: AppCompatActivity) {
        val language = getLanguageFromPrefs(activity)
        if (language == "ar") {
            activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * The default argument is evaluated on each call and throws if the application context is
     * null; otherwise the first configured locale is returned.
     */
    fun getLocale(context: Context? = LormeNixApplication.applicationContext()!!): Locale {
        return context?.resources?.configuration?.let { configuration ->
            configuration.locales?.get(0)
        } ?: Locale.ENGLISH // Fallback if context is null or configuration not available
    }


    fun changeAppLanguage(lang: String, context: Context) {
        onAttach(context, lang)
        restartActivity(context)
    }

    fun showLanguageChangeDialog(context: Context, lang: String) {

    }
}
