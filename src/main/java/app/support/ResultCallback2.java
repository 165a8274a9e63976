/*
 * One callback per outcome; result is typed Object, so callers cast it to the type they expect.
 */
package app.support;

import androidx.annotation.NonNull;

/** Result of a backend request: the parsed result, or the error response. */
public interface ResultCallback2 {
    void onSuccess(@NonNull Object result);

    void onError(ApiResponse response);
}
