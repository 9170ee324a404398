// Stand-in for the tag-manager session's executor factory (a back end that outgrows its callers):
// one background thread.
package app.sdk.bridge;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static ExecutorService create(Context context) {
        return Executors.newSingleThreadExecutor();
    }
}
