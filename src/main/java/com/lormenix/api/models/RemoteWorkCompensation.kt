/*
 * Wraps the CompensationComponent that this remote-work compensation refers to.
 */
package com.lormenix.api.models

data class RemoteWorkCompensation(
    val component: CompensationComponent
)
