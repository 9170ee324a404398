// Stand-in for the tag-manager session's options (a back end that outgrows its callers): only the
// type SessionFactory hands on.
package app.sdk.session;

public final class SessionOptions {
}
