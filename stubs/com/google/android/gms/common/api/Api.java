// Stand-in for the Play Services class Api (play-services-base, whose client needs the Google Play
// services app): only its Client type, which the app's code extends.
package com.google.android.gms.common.api;

public final class Api {

    private Api() {
    }

    public interface Client {
    }
}
