// Stand-in for the tag-manager session's message sender (a back end that outgrows its callers):
// keeps its constructor arguments.
package app.sdk.bridge;

import android.content.Context;

public final class MessageSender {
    public final Context context;
    public final String id;

    public MessageSender(Context context, String id) {
        this.context = context;
        this.id = id;
    }
}
