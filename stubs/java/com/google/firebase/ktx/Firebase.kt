// Stand-in for the Firebase KTX entry point (com.google.firebase:firebase-common-ktx, needs
// Google's servers): the receiver of `Firebase.crashlytics`, `Firebase.remoteConfig` and so on.
package com.google.firebase.ktx

object Firebase
