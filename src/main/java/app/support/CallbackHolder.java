/*
 * A mutable holder for one callback. The field is volatile, so a set on one thread is seen by a
 * later get on another.
 */
package app.support;

/**
 * Holds one callback that can be swapped while a request is under way: whoever reads it at result
 * time gets the latest one set.
 */
public class CallbackHolder<T> {
    private volatile T callback;

    public CallbackHolder(T callback) {
        this.callback = callback;
    }

    public T get() {
        return callback;
    }

    public void set(T callback) {
        this.callback = callback;
    }
}
