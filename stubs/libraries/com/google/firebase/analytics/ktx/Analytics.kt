// Stand-in for the Kotlin extension com.google.firebase.analytics.ktx.analytics: Firebase.analytics on the served
// com.google.firebase.ktx.Firebase object gives the stand-in FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = com.google.firebase.Firebase.analytics
