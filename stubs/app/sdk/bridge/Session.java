// Stand-in for the tag-manager session (a back end that outgrows its callers): keeps its
// constructor arguments.
package app.sdk.bridge;

import android.content.Context;

import app.sdk.session.SessionOptions;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class Session {
    public final Context context;
    public final String id;
    public final String firstOption;
    public final String secondOption;
    public final SessionStore store;
    public final Notifier notifier;
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final SessionOptions options;
    public final Clock clock;
    public final MessageSender sender;

    public Session(Context context, String id, String firstOption, String secondOption, SessionStore store,
            Notifier notifier, ExecutorService executor, ScheduledExecutorService scheduler, SessionOptions options,
            Clock clock, MessageSender sender) {
        this.context = context;
        this.id = id;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.store = store;
        this.notifier = notifier;
        this.executor = executor;
        this.scheduler = scheduler;
        this.options = options;
        this.clock = clock;
        this.sender = sender;
    }
}
