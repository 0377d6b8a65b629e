/*
 * Holds the current user and the claims decoded from the JWT in process-wide state. Both can be
 * filled by decoding a token with JWTDeserializer and mapping the result with Gson, while setUser
 * stores the user through SessionManager first. getUser prefers the session copy and falls back to
 * the in-memory default. The image helpers prefix a fixed host and pass the URL through
 * BaseUrlInterceptor.redirect.
 */
package com.lormenix.api.core

import android.content.Context
import com.google.gson.Gson
import com.lormenix.api.models.user.Jwt
import com.lormenix.api.models.user.User
import com.lormenix.views.base.LormeNixApplication

/**
 * Singleton class designed to hold the user information.
 */
object UserInfo {

    /**
     * User data.
     */
    private var user: User =
        User("","","","","",0,"", null, null,
                emptyList(), 1, "", "", "", null)

    /**
     * Data decoded from the JWT.
     */
    var jwt: Jwt = Jwt(0)
        private set

    /**
     * Set user info from the token.
     */
    @Throws(Exception::class)
    fun setUserFromToken(token: String) {
        // Any failure while decoding or parsing propagates to the caller, and the previous user is
        // kept.
        user = Gson().fromJson(JWTDeserializer.decoded(token), User::class.java)
    }

    fun setUserFromJwt(token: String) {
        jwt = Gson().fromJson(JWTDeserializer.decoded(token), Jwt::class.java)
    }

    /**
     * Set user information from a direct input.
     */
    fun setUser(userData: User) {
        SessionManager.saveUser(userData, LormeNixApplication.applicationContext()!!)
        // The user is read back from the session so memory matches storage. If that read returns
        // null, the current value is kept.
        user = getUser(LormeNixApplication.applicationContext()!!)
    }

    fun getUser(context: Context = LormeNixApplication.applicationContext()!!): User {
        val sessionUser = SessionManager.getUser(context)
        return sessionUser ?: user
    }

    fun getFullUserImagePath(context: Context?): String? {
        // A null avatarThumb yields null.
        return user.avatarThumb?.let { BaseUrlInterceptor.redirect("https://api.hrportal.example$it") }
    }

    fun getFullAnnouncementImagePath(path: String?): String? {
        return path?.let { BaseUrlInterceptor.redirect("https://api.hrportal.example$it") }
    }

    fun changeLanguage(languageShort: String) {
        user.language = languageShort
    }

}
