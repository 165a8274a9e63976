/*
 * Binds R.layout.fragment_home into ten typed references, following the inflate-then-bind flow.
 * bind looks each id up in field order and returns a new holder only when all ten are found;
 * otherwise it throws a NullPointerException naming the first absent id. Unlike
 * ViewBindings.findChildViewById, the rootView.findViewById calls here also match rootView's own
 * id, so an id placed on the root itself would satisfy a lookup.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.support.StringDecoder;
import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

/** View binding of the home tab (fragment_home): the two red-packet bubbles, the Alipay card and its button, the withdraw card, the large red packet, the quiz card, the task list and its progress line. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LottieAnimationView lavLargeRedPacket;

  @NonNull
  public final ImageView redPkg1;

  @NonNull
  public final ImageView redPkg2;

  /**
   * The binding only holds the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvAlipayBtn;

  @NonNull
  public final TextView tvTaskMax10Progress;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clQuestion, @NonNull ConstraintLayout clWithdraw, @NonNull ImageView ivQuestion, @NonNull LottieAnimationView lavLargeRedPacket, @NonNull ImageView redPkg1, @NonNull ImageView redPkg2, @NonNull RecyclerView rvTask, @NonNull TextView tvAlipayBtn, @NonNull TextView tvTaskMax10Progress) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clQuestion = clQuestion;
    this.clWithdraw = clWithdraw;
    this.ivQuestion = ivQuestion;
    this.lavLargeRedPacket = lavLargeRedPacket;
    this.redPkg1 = redPkg1;
    this.redPkg2 = redPkg2;
    this.rvTask = rvTask;
    this.tvAlipayBtn = tvAlipayBtn;
    this.tvTaskMax10Progress = tvTaskMax10Progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw with id unchanged. For example, a layout without
    // redPkg2 finds the first six views, then reports redPkg2.
    missingId: {
      id = R.id.clAlipay;
      // Each lookup repeats the R.id constant instead of reading id; both hold the same value, so
      // changing one means changing the other.
      ConstraintLayout clAlipay = rootView.findViewById(R.id.clAlipay);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.clQuestion;
      ConstraintLayout clQuestion = rootView.findViewById(R.id.clQuestion);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.clWithdraw;
      ConstraintLayout clWithdraw = rootView.findViewById(R.id.clWithdraw);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(R.id.ivQuestion);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.lavLargeRedPacket;
      LottieAnimationView lavLargeRedPacket = rootView.findViewById(R.id.lavLargeRedPacket);
      if (lavLargeRedPacket == null) {
        break missingId;
      }

      id = R.id.redPkg1;
      ImageView redPkg1 = rootView.findViewById(R.id.redPkg1);
      if (redPkg1 == null) {
        break missingId;
      }

      id = R.id.redPkg2;
      ImageView redPkg2 = rootView.findViewById(R.id.redPkg2);
      if (redPkg2 == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = rootView.findViewById(R.id.rvTask);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvAlipayBtn;
      TextView tvAlipayBtn = rootView.findViewById(R.id.tvAlipayBtn);
      if (tvAlipayBtn == null) {
        break missingId;
      }

      id = R.id.tvTaskMax10Progress;
      TextView tvTaskMax10Progress = rootView.findViewById(R.id.tvTaskMax10Progress);
      if (tvTaskMax10Progress == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clAlipay, clQuestion, clWithdraw, ivQuestion, lavLargeRedPacket, redPkg1, redPkg2, rvTask, tvAlipayBtn, tvTaskMax10Progress);
    }
    // Java keeps statement labels and local variables in separate namespaces, so this String can
    // share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
