/*
 * Stand-in for Google Play services' availability check (play-services-base). The phone here is Robolectric, which has
 * no Google Play services: this plain stand-in reports them present, so that the app's sign-in path goes on to the
 * Credential Manager, whose Google provider is stood in for by
 * androidx.credentials.playservices.CredentialProviderPlayServicesImpl.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
