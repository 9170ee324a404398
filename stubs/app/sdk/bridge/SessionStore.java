// Stand-in for the tag-manager session's store (a back end that outgrows its callers): keeps its
// constructor arguments.
package app.sdk.bridge;

import android.content.Context;

import app.sdk.session.SessionOptions;
import app.sdk.session.SessionStorage;

public final class SessionStore {
    public final Context context;
    public final SessionOptions options;
    public final SessionStorage storage;
    public final String id;

    public SessionStore(Context context, SessionOptions options, SessionStorage storage, String id) {
        this.context = context;
        this.options = options;
        this.storage = storage;
        this.id = id;
    }
}
