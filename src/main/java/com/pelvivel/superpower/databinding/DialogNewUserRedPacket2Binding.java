/*
 * Binds the dialog_new_user_red_packet2 layout, including an included progress layout that gets
 * its own nested binding. inflate builds the tree from the layout and passes the root to bind,
 * which searches nine children by id in a fixed order. The included layout is found as a plain
 * View and handed to LayoutProgressBinding.bind, so layoutProgress gives access to its inner
 * views. Any absent child stops bind with an exception that names it, so no partly filled binding
 * is returned.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_new_user_red_packet2 (NewUserRedPacketDialog2). */
public final class DialogNewUserRedPacket2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView found under the root. Nothing here adds children to it.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ConstraintLayout clNewUsePrizeOpen;

  @NonNull
  public final LottieAnimationView commonClickTip;

  /**
   * Held as a TextView whatever its prefix suggests, so text methods apply to it directly.
   */
  @NonNull
  public final TextView ivCountDown;

  @NonNull
  public final ImageView ivNewUserDialogClose;

  @NonNull
  public final ImageView ivOpen;

  /**
   * A nested binding for the included layout rather than a view. Its inner views are reached
   * through this field.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final TextView tvNumber;

  private DialogNewUserRedPacket2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull ConstraintLayout clNewUsePrizeOpen, @NonNull LottieAnimationView commonClickTip, @NonNull TextView ivCountDown, @NonNull ImageView ivNewUserDialogClose, @NonNull ImageView ivOpen, @NonNull LayoutProgressBinding layoutProgress, @NonNull LottieAnimationView lottieBg, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clNewUsePrizeOpen = clNewUsePrizeOpen;
    this.commonClickTip = commonClickTip;
    this.ivCountDown = ivCountDown;
    this.ivNewUserDialogClose = ivNewUserDialogClose;
    this.ivOpen = ivOpen;
    this.layoutProgress = layoutProgress;
    this.lottieBg = lottieBg;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserRedPacket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserRedPacket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params suited to that parent, but leaves
    // attaching to the next step.
    View root = inflater.inflate(R.layout.dialog_new_user_red_packet2, parent, false);
    // If attachToParent is true and parent is null, addView throws. The one-argument inflate never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserRedPacket2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.clNewUsePrizeOpen;
      ConstraintLayout clNewUsePrizeOpen = ViewBindings.findChildViewById(rootView, id);
      if (clNewUsePrizeOpen == null) {
        break missingId;
      }

      id = R.id.commonClickTip;
      LottieAnimationView commonClickTip = ViewBindings.findChildViewById(rootView, id);
      if (commonClickTip == null) {
        break missingId;
      }

      id = R.id.ivCountDown;
      TextView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.ivNewUserDialogClose;
      ImageView ivNewUserDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserDialogClose == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // Found as a plain View because it is the root of the included layout. The nested binding is
      // built from it only after this null check passes.
      View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressView == null) {
        break missingId;
      }
      // An exception thrown inside LayoutProgressBinding.bind propagates directly rather than
      // through the missingId path below.
      LayoutProgressBinding layoutProgress = LayoutProgressBinding.bind(layoutProgressView);

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All nine pieces were found, so the cast of the root to ConstraintLayout is the only check
      // left.
      return new DialogNewUserRedPacket2Binding((ConstraintLayout) rootView, adContainer, clNewUsePrizeOpen, commonClickTip, ivCountDown, ivNewUserDialogClose, ivOpen, layoutProgress, lottieBg, tvNumber);
    }
    // For example, with every view up to ivOpen present but no layoutProgress, id is
    // R.id.layoutProgress, and its resource name ends the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
