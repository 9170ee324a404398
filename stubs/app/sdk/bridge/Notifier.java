// Stand-in for the tag-manager session's notifier (a back end that outgrows its callers): keeps the
// context it is built with.
package app.sdk.bridge;

import android.content.Context;

public final class Notifier {
    public final Context context;

    public Notifier(Context context) {
        this.context = context;
    }
}
