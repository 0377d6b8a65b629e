package com.lormenix.views.fragments.profile.workspace.personal

/**
 * Key string for the about section; anything matching on "about" must change with it.
 */
const val ABOUT = "about"
