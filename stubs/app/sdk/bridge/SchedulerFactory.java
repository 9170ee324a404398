// Stand-in for the tag-manager session's scheduler factory (a back end that outgrows its callers):
// one background thread for delayed work.
package app.sdk.bridge;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory {

    private SchedulerFactory() {
    }

    public static ScheduledExecutorService create() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
