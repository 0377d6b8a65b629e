/*
 * Wraps the RemoteWorkPolicy referenced by a RemoteWorkChart's assignment.
 */
package com.lormenix.api.models

data class RemoteWorkAssignment(
    val policy: RemoteWorkPolicy
)
