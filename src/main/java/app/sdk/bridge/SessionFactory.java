/*
 * Holds the application context, options, storage, notifier and executors needed to build
 * sessions, and creates a session with its own store and message sender for each id. The short
 * constructor supplies a default notifier, executor and scheduler, and all sessions from one
 * factory share these, the options and the storage.
 */
package app.sdk.bridge;

import android.content.Context;
import android.support.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import app.sdk.session.SessionOptions;
import app.sdk.session.SessionStorage;

public final class SessionFactory
{
  public final Context appContext;
  public final SessionOptions sessionOptions;
  public final SessionStorage sessionStorage;
  public final Notifier notifier;
  public final ExecutorService executor;
  public final ScheduledExecutorService scheduler;
  
  public SessionFactory(Context context, SessionOptions options, SessionStorage storage) {
    this(context, options, storage, new Notifier(context), ExecutorFactory.create(context), SchedulerFactory.create());
  }
  
  public SessionFactory(Context context, SessionOptions options, SessionStorage storage, Notifier notifier, ExecutorService executorService, ScheduledExecutorService scheduledExecutorService) {
    // Each dependency is checked in turn, so a null argument fails here with NullPointerException
    // rather than later inside a session.
    Preconditions.checkNotNull(context);
    // Storing the application context rather than the given one keeps sessions from holding onto
    // an activity.
    appContext = context.getApplicationContext();
    Preconditions.checkNotNull(options);
    sessionOptions = options;
    Preconditions.checkNotNull(storage);
    sessionStorage = storage;
    Preconditions.checkNotNull(notifier);
    this.notifier = notifier;
    Preconditions.checkNotNull(executorService);
    executor = executorService;
    Preconditions.checkNotNull(scheduledExecutorService);
    scheduler = scheduledExecutorService;
  }
  
  public final Session createSession(String id, @Nullable String firstOption, @Nullable String secondOption) {
    // Store and sender are new per call and bound to the id, while the clock is the shared default
    // clock.
    SessionStore sessionStore= new  SessionStore(appContext, sessionOptions, sessionStorage, id);
    MessageSender sender= new MessageSender(appContext, id);
    return new  Session(appContext, id, firstOption, secondOption, sessionStore, notifier, executor, scheduler, sessionOptions, DefaultClock.getInstance(), sender);
  }
}
