/*
 * Stand-in for the Firebase entry object of firebase-ktx (see FirebaseAnalytics).
 */
package com.google.firebase.ktx

object Firebase
