// Stand-in for firebase-config's Kotlin extension com.google.firebase.remoteconfig.remoteConfig (not served):
// Firebase.remoteConfig on the served com.google.firebase.Firebase object gives the one FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
