package com.milavia.ad.sdk.internal.api.adclkevent;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.lang.ref.WeakReference;

import app.support.StringDecoder;

public class CustomWindowCallback implements Window.Callback {
    public WeakReference<Window.Callback> callbackRef;

    public CustomWindowCallback(Window.Callback originCallback) {
        if (originCallback != null) {
            callbackRef = new WeakReference<>(originCallback);
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.dispatchGenericMotionEvent(event);
            }
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.dispatchKeyEvent(event);
            }
        }
        return false;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.dispatchKeyShortcutEvent(event);
            }
        }
        return false;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.dispatchPopulateAccessibilityEvent(event);
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogPrinter.d();
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                LogPrinter.d(StringDecoder.decode(""), callbackRef.get(), event.getAction(), event.getX(), event.getY());
                AdClkInfoManager.getInstance().updateClickEventInfoBean(event);
            }

        } catch (Exception e) {
            LogPrinter.e(e);
        }

        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.dispatchTouchEvent(event);
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.dispatchTrackballEvent(event);
            }
        }
        return false;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onActionModeFinished(mode);
            }
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onActionModeStarted(mode);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onAttachedToWindow();
            }
        }
    }

    @Override
    public void onContentChanged() {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onContentChanged();
            }
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.onCreatePanelMenu(featureId, menu);
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.onCreatePanelView(featureId);
            }
        }
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onDetachedFromWindow();
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.onMenuItemSelected(featureId, item);
            }
        }
        return false;
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.onMenuOpened(featureId, menu);
            }
        }
        return false;
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onPanelClosed(featureId, menu);
            }
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.onPreparePanel(featureId, view, menu);
            }
        }
        return false;
    }

    @Override
    public boolean onSearchRequested() {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                return callback.onSearchRequested();
            }
        }
        return false;
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return callback.onSearchRequested(searchEvent);
            }
        }
        return false;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onWindowAttributesChanged(attrs);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (callbackRef != null) {
            Window.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onWindowFocusChanged(hasFocus);
            }
        }
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        if (callbackRef != null) {
            Window.Callback callback2 = callbackRef.get();
            if (callback2 != null) {
                return callback2.onWindowStartingActionMode(callback);
            }
        }
        return null;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        if (callbackRef != null) {
            Window.Callback callback2 = callbackRef.get();
            if (callback2 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return callback2.onWindowStartingActionMode(callback, type);
            }
        }
        return null;
    }
}
