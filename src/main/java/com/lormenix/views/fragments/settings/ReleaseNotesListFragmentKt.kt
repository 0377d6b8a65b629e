/*
 * Declares a module-internal, late-initialized ReleaseNotesListAdapter at file level, compiled
 * into the class ReleaseNotesListFragmentKt.
 */
@file:JvmName("ReleaseNotesListFragmentKt")

package com.lormenix.views.fragments.settings

import com.lormenix.views.adapters.ReleaseNotesListAdapter

internal lateinit var adapterRelease: ReleaseNotesListAdapter
