/*
 * Holds the key under which hideToolbar is stored in a Bundle or SavedStateHandle.
 */
@file:JvmName("ChangePasswordFragmentKt")

package com.lormenix.views.fragments.settings

const val HIDE_TOOLBAR = "hideToolbar"
