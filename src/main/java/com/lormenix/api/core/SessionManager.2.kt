package com.lormenix.api.core

/**
 * Key strings; code that saves and reads a value must use the same key.
 */
const val USER_TOKEN = "user_token"
const val REFRESH_TOKEN = "refresh_token"
const val USER_DATA = "user_data"
const val VERSION_CHECK = "version"
const val ANNOUNCER = "announcer"
const val AVATAR = "avatar"
const val BIOMETRIC_LOGIN = "biometric_login"
