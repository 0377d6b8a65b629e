package com.lormenix.views.fragments.profile.workspace.personal

/**
 * Bundle key read by the edit dialogs. Every opener here sets it to true.
 */
const val IS_EDIT = "IS_EDIT"
