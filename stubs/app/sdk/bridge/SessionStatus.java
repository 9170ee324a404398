// Stand-in for the tag-manager session's status (a back end that outgrows its callers): only the
// type StatusListener names.
package app.sdk.bridge;

public final class SessionStatus {
}
