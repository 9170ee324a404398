package app.client.main.util;

import android.content.Context;

/**
 * Starts the session on the server for a launch from a link.
 */
public class SessionTask {
    private final Context context;
    private final String url, key, genId, source;
    private final boolean isLoggedIn;

    public SessionTask(Context context, String url, String key, String genId, boolean isLoggedIn, String source) {
        this.context = context;
        this.url = url;
        this.key = key;
        this.genId = genId;
        this.isLoggedIn = isLoggedIn;
        this.source = source;
    }

    public void execute() {
    }
}
