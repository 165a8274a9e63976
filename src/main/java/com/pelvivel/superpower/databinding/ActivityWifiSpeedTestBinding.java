package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.view.reveal.RevealFrameLayout;

import app.support.StringDecoder;

public final class ActivityWifiSpeedTestBinding implements ViewBinding {

  @NonNull private final RevealFrameLayout rootView;

  @NonNull public final SecurityCheckDashboardBinding dashboard;

  @NonNull public final FrameLayout header;

  @NonNull public final SecurityCheckModulesBinding modules;

  @NonNull public final LinearLayout rootViewGroup;

  @NonNull public final HeaderBarBinding toolbar;

  private ActivityWifiSpeedTestBinding(@NonNull RevealFrameLayout rootView,
      @NonNull SecurityCheckDashboardBinding dashboard, @NonNull FrameLayout header,
      @NonNull SecurityCheckModulesBinding modules, @NonNull LinearLayout rootViewGroup,
      @NonNull HeaderBarBinding toolbar) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.header = header;
    this.modules = modules;
    this.rootViewGroup = rootViewGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.kt;
      View dashboard = rootView.findViewById(R.id.kt);
      if (dashboard == null) {
        break missingId;
      }
      SecurityCheckDashboardBinding binding_dashboard = SecurityCheckDashboardBinding.bind(dashboard);

      id = R.id.qb;
      FrameLayout header = rootView.findViewById(R.id.qb);
      if (header == null) {
        break missingId;
      }

      id = R.id.a4i;
      View modules = rootView.findViewById(R.id.a4i);
      if (modules == null) {
        break missingId;
      }
      SecurityCheckModulesBinding binding_modules = SecurityCheckModulesBinding.bind(modules);

      id = R.id.ab8;
      LinearLayout rootViewGroup = rootView.findViewById(R.id.ab8);
      if (rootViewGroup == null) {
        break missingId;
      }

      id = R.id.aj1;
      View toolbar = rootView.findViewById(R.id.aj1);
      if (toolbar == null) {
        break missingId;
      }
      HeaderBarBinding binding_toolbar = HeaderBarBinding.bind(toolbar);

      return new ActivityWifiSpeedTestBinding((RevealFrameLayout) rootView, binding_dashboard,
          header, binding_modules, rootViewGroup, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
