// Stand-in for the Play Services Cast class SessionProvider (see CastOptions). The app only names
// the type.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
