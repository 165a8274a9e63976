package app.support;

/** Posted on the event bus when a network becomes available (NetworkChangeListener). */
public class NetworkAvailableEvent {
}
