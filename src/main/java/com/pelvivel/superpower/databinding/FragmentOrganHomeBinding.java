/*
 * Maps the organ health home layout, rooted in a LinearLayout, to eleven final view fields. Both
 * inflate overloads inflate the layout detached, attach it by hand if asked, and pass it to bind.
 * bind looks each child up in order and throws, naming the first id it cannot find. Only bind
 * calls the private constructor, so a binding never exists with a child missing.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the organ health home (layout fragment_organ_home): the battery picture and texts, and the tool rows (BMI, device, CPU cooling, charge tips, battery saver). */
public final class FragmentOrganHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All child fields are final and set once in the constructor, each from a lookup that returned
   * non-null.
   */
  @NonNull
  public final TextView btnMoreInfo;

  @NonNull
  public final LinearLayout layoutBtnBmi;

  @NonNull
  public final LinearLayout layoutBtnDevice;

  @NonNull
  public final LinearLayout layoutCpu;

  @NonNull
  public final LinearLayout layoutTools;

  @NonNull
  public final LinearLayout layoutToolsOppo;

  @NonNull
  public final TextView step;

  @NonNull
  public final ImageView stepAnim;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvBatterySuperStatus;

  @NonNull
  public final TextView tvTopBatteryStatus;

  /**
   * Private so that bind, after checking every child, is the only way to build an instance.
   */
  private FragmentOrganHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMoreInfo, @NonNull LinearLayout layoutBtnBmi, @NonNull LinearLayout layoutBtnDevice, @NonNull LinearLayout layoutCpu, @NonNull LinearLayout layoutTools, @NonNull LinearLayout layoutToolsOppo, @NonNull TextView step, @NonNull ImageView stepAnim, @NonNull TextView tvBatteryStatus, @NonNull TextView tvBatterySuperStatus, @NonNull TextView tvTopBatteryStatus) {
    this.rootView = rootView;
    this.btnMoreInfo = btnMoreInfo;
    this.layoutBtnBmi = layoutBtnBmi;
    this.layoutBtnDevice = layoutBtnDevice;
    this.layoutCpu = layoutCpu;
    this.layoutTools = layoutTools;
    this.layoutToolsOppo = layoutToolsOppo;
    this.step = step;
    this.stepAnim = stepAnim;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatterySuperStatus = tvBatterySuperStatus;
    this.tvTopBatteryStatus = tvTopBatteryStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so addView is never reached and the root gets default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; attaching happens below. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_organ_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id holding the failed lookup. For example, if stepAnim is absent, id
    // equals R.id.stepAnim when control reaches the throw, and that name is reported.
    missingId: {
      id = R.id.btnMoreInfo;
      // ViewBindings.findChildViewById searches below the root and returns null when no view
      // carries the id, which is what triggers the break.
      TextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.layoutBtnBmi;
      LinearLayout layoutBtnBmi = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBmi == null) {
        break missingId;
      }

      id = R.id.layoutBtnDevice;
      LinearLayout layoutBtnDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDevice == null) {
        break missingId;
      }

      id = R.id.layoutCpu;
      LinearLayout layoutCpu = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpu == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      LinearLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.layoutToolsOppo;
      LinearLayout layoutToolsOppo = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsOppo == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.stepAnim;
      ImageView stepAnim = ViewBindings.findChildViewById(rootView, id);
      if (stepAnim == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvBatterySuperStatus;
      TextView tvBatterySuperStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatterySuperStatus == null) {
        break missingId;
      }

      id = R.id.tvTopBatteryStatus;
      TextView tvTopBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBatteryStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout; it runs only
      // once every lookup has succeeded.
      return new FragmentOrganHomeBinding((LinearLayout) rootView, btnMoreInfo, layoutBtnBmi, layoutBtnDevice, layoutCpu, layoutTools, layoutToolsOppo, step, stepAnim, tvBatteryStatus, tvBatterySuperStatus, tvTopBatteryStatus);
    }
    // Reached only by a break, so id is the missing child's id, and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result with that resource name appended.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
