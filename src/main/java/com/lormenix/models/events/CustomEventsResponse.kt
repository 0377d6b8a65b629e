/*
 * Receives a JSON list of events, which stays null when the field is absent.
 */
package com.lormenix.models.events

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomEventsResponse(

    @SerializedName("events")
    var events: ArrayList<Event>? = null,

    ) : Serializable
