/*
 * Keeps the page's Bridge in a public field that callers assign directly.
 */
package app.support;

/** The {@link JsBridge.Callback} a {@link JsBridge} reports to: it reaches the page's {@link Bridge}. */
public class JsCallbackHolder implements JsBridge.Callback {
    public Bridge bridge;
}
