// Stand-in for Firebase Auth (com.google.firebase.auth): signs in locally from the credential's Google id token (no Firebase service here).
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The id token is a JWT: its middle part is base64url JSON with the account's "email" and "name".
     * The token is read, not verified; a token that is not a JWT fails the task.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject payload;
        try {
            String[] parts = credential.idToken.split("\\.");
            byte[] json = Base64.getUrlDecoder().decode(parts[1]);
            payload = new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed", e));
        }
        FirebaseUser user = new FirebaseUser(credential.getProvider(),
                payload.optString("name", null), payload.optString("email", null));
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.forResult(() -> user);
    }

    /** Provider sign-in needs a browser flow with the provider's servers, which this machine lacks: it fails. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new FirebaseException(
                "Sign-in with " + provider.getProviderId() + " is not available"));
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
