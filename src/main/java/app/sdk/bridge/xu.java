package app.sdk.bridge;

/**
 * Listener of a media channel: told when the Cast device reports new metadata (a), queue (b),
 * status (c), preload (d) or ad break (e) state.
 */
public interface xu {
    void a();

    void b();

    void c();

    void d();

    void e();
}
