package app.support;

/**
 * The listener AdConfig carries for the ad SDK's own events; nothing reads more than its type.
 */
public interface AdCallback3 {
}
