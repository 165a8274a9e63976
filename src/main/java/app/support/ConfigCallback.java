package app.support;

/** Receives the errors of an SDK configured through SdkConfig. */
public interface ConfigCallback {
}
