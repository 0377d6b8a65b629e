package com.lormenix.broadcastreceiver

import com.google.firebase.analytics.FirebaseAnalytics

const val TAG = "GEOFF"


/**
 * These keys are shared with the worker's input data and must match its reads.
 */
const val G_ID = "G_ID"

const val LAT = "LAT"

const val LNG = "LNG"

const val TRANS_TYPE = "TRANS_TYPE"

const val ACCURACY = "ACCURACY"

/**
 * Assigned by GeofenceBroadcastReceiver.onReceive before it handles a geofence error.
 */
internal lateinit var firebaseAnalytics: FirebaseAnalytics
