/*
 * One VersionCheck entry: a named target with its Commit and an untyped release.
 */
package com.lormenix.api.models.versionCheck

data class VersionCheckItem(
    val commit: Commit,
    val message: String,
    val name: String,
    val `protected`: Boolean,
    val release: Any,
    val target: String
)
