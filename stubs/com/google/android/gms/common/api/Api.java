// Stand-in for the Play Services class Api (play-services-base): the client needs the Google Play
// services app, which is not here. An Api only names what a GoogleApiClient is built for; its Client
// type is what the app's code extends.
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public interface Client {
    }
}
