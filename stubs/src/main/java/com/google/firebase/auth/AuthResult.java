// Stand-in for Firebase Auth (com.google.firebase.auth): the outcome of a successful sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
