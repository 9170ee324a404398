package app.sdk.bridge;

/**
 * What a failed request reports to its {@link ResultCallback}.
 */
public final class FailureInfo {
}
