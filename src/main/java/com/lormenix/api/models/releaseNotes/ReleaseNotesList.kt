/*
 * Gson wrapper that maps the JSON "items" array to a list of ReleaseNotesItems.
 */
package com.lormenix.api.models.releaseNotes

import com.google.gson.annotations.SerializedName

data class ReleaseNotesList(@SerializedName("items") val items: List<ReleaseNotesItems>)
