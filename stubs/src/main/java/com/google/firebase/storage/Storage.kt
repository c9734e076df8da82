// Stand-in for Firebase Storage (com.google.firebase.storage): the Kotlin extension `Firebase.storage`.
package com.google.firebase.storage

import com.google.firebase.Firebase

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
