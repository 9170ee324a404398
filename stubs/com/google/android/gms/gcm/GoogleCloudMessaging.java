// Stand-in for Play Services' GoogleCloudMessaging: registering needs the Google Play services app,
// which is not here, so register fails as it does on such a device unless a test's own call gives
// the token the push service would issue.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

public class GoogleCloudMessaging {

    private static String token;

    /** For tests: the token that register hands out from now on; null for none. */
    public static void setToken(String token) {
        GoogleCloudMessaging.token = token;
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    /**
     * Ignores senderIds and the context, unlike Play Services, which registers with those senders.
     */
    public String register(String... senderIds) throws IOException {
        if (token == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }
}
