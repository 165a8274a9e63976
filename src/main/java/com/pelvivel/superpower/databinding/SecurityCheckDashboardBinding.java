/*
 * Gives typed access to the LinearLayout root of security_check_dashboard and nothing below it, so
 * the caller must find any child itself. inflate creates the root detached and attaches it by hand
 * on request. bind only checks for null and casts.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

/** View binding of the speed dashboard of WifiSpeedTestActivity (layout security_check_dashboard, included as kt in bp). */
public final class SecurityCheckDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SecurityCheckDashboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCheckDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_check_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCheckDashboardBinding bind(@NonNull View rootView) {
    // The message is the parameter name, so a null root fails with a bare "rootView" message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException. No child lookup can fail here,
    // because none is made.
    return new SecurityCheckDashboardBinding((LinearLayout) rootView);
  }
}
