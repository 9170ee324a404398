// Stand-in for the Play Services Cast class SessionManager (see CastOptions). It holds the current
// session and tells the listeners of that session's class when it starts and ends. startSession
// stands in for the user picking a Cast device in the route chooser.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SessionManager {
    private final Map<SessionManagerListener<? extends Session>, Class<? extends Session>> listeners =
            new LinkedHashMap<>();
    private CastSession currentSession;

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener,
            Class<T> sessionClass) {
        listeners.put(listener, sessionClass);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener,
            Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public void startSession(CastSession session) {
        for (SessionManagerListener<Session> listener : listenersFor(session)) {
            listener.onSessionStarting(session);
        }
        session.connected = true;
        currentSession = session;
        for (SessionManagerListener<Session> listener : listenersFor(session)) {
            listener.onSessionStarted(session, session.getSessionId());
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<Session> listener : listenersFor(session)) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        // The ended session stays current while the listeners are told, so they can still read it.
        for (SessionManagerListener<Session> listener : listenersFor(session)) {
            listener.onSessionEnded(session, 0);
        }
        currentSession = null;
    }

    @SuppressWarnings("unchecked")
    private List<SessionManagerListener<Session>> listenersFor(Session session) {
        List<SessionManagerListener<Session>> result = new ArrayList<>();
        for (Map.Entry<SessionManagerListener<? extends Session>, Class<? extends Session>> entry
                : listeners.entrySet()) {
            if (entry.getValue().isInstance(session)) {
                result.add((SessionManagerListener<Session>) entry.getKey());
            }
        }
        return result;
    }
}
