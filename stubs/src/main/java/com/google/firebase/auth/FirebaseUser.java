// Stand-in for Firebase Auth (com.google.firebase.auth): the signed-in user, as read from the provider's credential.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String providerId;
    private final String displayName;
    private final String email;

    FirebaseUser(String providerId, String displayName, String email) {
        this.providerId = providerId;
        this.displayName = displayName;
        this.email = email;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    /** One entry: the identity provider the user signed in with. */
    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(new FirebaseUser(providerId, displayName, email) {
            @Override
            public String getProviderId() {
                return providerId;
            }
        });
    }
}
