package app.support;

/** Receives the events of an SDK configured through SdkConfig. */
public interface ConfigListener {
}
