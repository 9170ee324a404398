// Stand-in for the Play Services Cast class CastOptions (play-services-cast-framework is served only
// in AndroidX builds, which cannot hold this support-library code). The app only names the type.
package com.google.android.gms.cast.framework;

public class CastOptions {
}
