// Stand-in for Firebase Auth (com.google.firebase.auth): the Kotlin extension `Firebase.auth`.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
