// Robolectric shadow for the Google sign-in stand-in: Robolectric's SDK 35 has a framework Credential
// Manager service that never answers, so androidx.credentials is told that no framework provider is
// available and falls back to the provider named in the manifest (StandInGoogleCredentialProvider).
package com.google.android.libraries.identity.googleid.standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "androidx.credentials.CredentialProviderFrameworkImpl", isInAndroidSdk = false)
public class ShadowCredentialProviderFrameworkImpl {
    @Implementation
    protected boolean isAvailableOnDevice() {
        // This always returns false; the androidx class returns true from API 34 on.
        return false;
    }
}
