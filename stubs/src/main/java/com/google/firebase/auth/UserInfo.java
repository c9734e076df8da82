// Stand-in for Firebase Auth (com.google.firebase.auth): the profile data one identity provider holds for a user.
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();

    String getDisplayName();

    String getEmail();

    String getPhoneNumber();
}
