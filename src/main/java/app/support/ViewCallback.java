/*
 * Callback that receives a tag string together with the View it refers to.
 */
package app.support;

import android.view.View;

public interface ViewCallback {
    void onViewAction(String tag, View view);
}
