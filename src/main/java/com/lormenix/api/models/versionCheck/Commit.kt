/*
 * Immutable record of one commit's authors, dates, identifiers, message and link, stored as the
 * commit field of each VersionCheckItem.
 */
package com.lormenix.api.models.versionCheck

data class Commit(
    val author_email: String,
    val author_name: String,
    val authored_date: String,
    val committed_date: String,
    val committer_email: String,
    val committer_name: String,
    val created_at: String,
    val id: String,
    val message: String,
    val parent_ids: List<String>,
    val short_id: String,
    val title: String,
    val web_url: String
)
