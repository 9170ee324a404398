// Stand-in for Firebase's FirebaseInstanceId: without Google Play services no token is issued, so
// getToken answers null unless a test's own call gives one.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private static String token;

    /** For tests: the token the instance holds from now on. */
    public static void setToken(String token) {
        FirebaseInstanceId.token = token;
    }

    /**
     * Firebase's own getInstance throws IllegalStateException without an initialized default
     * FirebaseApp; this one never does.
     */
    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}
