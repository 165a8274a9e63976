/*
 * Binds the dialog_common_red_packet_loading layout under a ConstraintLayout root. Its nine bound
 * views are the topBg, ivRelTop and ivGongxi images, the contentLoadingAd and contentGetReward
 * LinearLayouts, the tvTip2 and tvGongxi text views, and the progress and progressGetReward bars.
 * bind looks each one up by id beneath the root in field order. A view that sits inside one of the
 * LinearLayouts is still found, because it is searched by id under the root. A returned binding
 * always has all nine.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class DialogCommonRedPacketLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView ivRelTop;

  @NonNull
  public final LinearLayout contentLoadingAd;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout contentGetReward;

  @NonNull
  public final ImageView ivGongxi;

  @NonNull
  public final TextView tvGongxi;

  @NonNull
  public final ProgressBar progressGetReward;

  /**
   * The values are stored as given. The argument order must match the call in bind, because
   * several parameters share a type: three ImageViews, two LinearLayouts, two TextViews and two
   * ProgressBars. A swapped pair would compile yet bind the wrong view.
   */
  private DialogCommonRedPacketLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topBg, @NonNull ImageView ivRelTop, @NonNull LinearLayout contentLoadingAd, @NonNull TextView tvTip2, @NonNull ProgressBar progress, @NonNull LinearLayout contentGetReward, @NonNull ImageView ivGongxi, @NonNull TextView tvGongxi, @NonNull ProgressBar progressGetReward) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.ivRelTop = ivRelTop;
    this.contentLoadingAd = contentLoadingAd;
    this.tvTip2 = tvTip2;
    this.progress = progress;
    this.contentGetReward = contentGetReward;
    this.ivGongxi = ivGongxi;
    this.tvGongxi = tvGongxi;
    this.progressGetReward = progressGetReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRedPacketLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRedPacketLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so the returned view is this layout's root, which
    // bind casts to ConstraintLayout. If attaching were done here, the parent would come back
    // instead.
    View root = inflater.inflate(R.layout.dialog_common_red_packet_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRedPacketLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topBg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.ivRelTop;
      ImageView ivRelTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRelTop == null) {
        break missingId;
      }

      id = R.id.contentLoadingAd;
      LinearLayout contentLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingAd == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // progress and progressGetReward are separate ids. If progress is absent the search stops
      // here, and the last four lookups never run.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.contentGetReward;
      LinearLayout contentGetReward = ViewBindings.findChildViewById(rootView, id);
      if (contentGetReward == null) {
        break missingId;
      }

      id = R.id.ivGongxi;
      ImageView ivGongxi = ViewBindings.findChildViewById(rootView, id);
      if (ivGongxi == null) {
        break missingId;
      }

      id = R.id.tvGongxi;
      TextView tvGongxi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxi == null) {
        break missingId;
      }

      id = R.id.progressGetReward;
      ProgressBar progressGetReward = ViewBindings.findChildViewById(rootView, id);
      if (progressGetReward == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. Because the types repeat, the compiler cannot
      // catch a transposed pair such as contentLoadingAd and contentGetReward.
      return new DialogCommonRedPacketLoadingBinding((ConstraintLayout) rootView, topBg, ivRelTop, contentLoadingAd, tvTip2, progress, contentGetReward, ivGongxi, tvGongxi, progressGetReward);
    }
    // If every lookup up to tvGongxi succeeds but progressGetReward is absent, id is
    // R.id.progressGetReward, and that resource name is appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
