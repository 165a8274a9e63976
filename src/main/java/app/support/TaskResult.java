/*
 * Wraps one result object, fixed at construction, that callers read and cast to the type they
 * expect.
 */
package app.support;

/** What one step of a {@link TaskManager} found: for the WiFi checks, a Boolean (passed). */
public class TaskResult {

    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}
