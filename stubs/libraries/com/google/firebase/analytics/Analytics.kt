// Stand-in for the measurement-api Kotlin extension com.google.firebase.analytics.analytics: Firebase.analytics
// on the served com.google.firebase.Firebase object gives the stand-in FirebaseAnalytics.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance()
