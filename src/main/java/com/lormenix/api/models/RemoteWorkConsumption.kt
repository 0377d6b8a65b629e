/*
 * Pairs a remote work balance with its date, both kept as strings.
 */
package com.lormenix.api.models

data class RemoteWorkConsumption(
    val balance: String,
    val date: String
)
