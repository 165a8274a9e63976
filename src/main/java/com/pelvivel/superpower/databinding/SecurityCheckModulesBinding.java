/*
 * The same shape as the dashboard binding, but for security_check_modules: a LinearLayout root
 * with no child fields. The inflate overloads funnel into bind, which checks only that the root is
 * non-null and of the right type before wrapping it.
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

/** View binding of the result modules of WifiSpeedTestActivity (layout security_check_modules, included as a4i in bp). */
public final class SecurityCheckModulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SecurityCheckModulesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCheckModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCheckModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params here. When attachToParent is true it must be non-null,
    // because it is then used for addView.
    View root = inflater.inflate(R.layout.security_check_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCheckModulesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Casts without a check, so any other root class fails with ClassCastException rather than the
    // NullPointerException above.
    return new SecurityCheckModulesBinding((LinearLayout) rootView);
  }
}
