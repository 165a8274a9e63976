/*
 * Holds direct references to the three children of activity_withdraw_detail so calling code
 * reaches them through final fields. inflate produces the tree and passes it to bind, which
 * resolves the children in order and either returns a full binding or throws naming the first
 * absent id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the withdrawal history page (activity_withdraw_detail): back button, the empty-state block and the record list. */
public final class ActivityWithdrawDetailBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clNoIncarnateDetail;

  @NonNull public final ImageView ivBtnBack;

  /**
   * A RecyclerView shows no rows until calling code gives it a layout manager and adapter; the
   * binding only supplies the reference.
   */
  @NonNull public final RecyclerView rvIncarnateDetailData;

  private ActivityWithdrawDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoIncarnateDetail,
      @NonNull ImageView ivBtnBack,
      @NonNull RecyclerView rvIncarnateDetailData) {
    this.rootView = rootView;
    this.clNoIncarnateDetail = clNoIncarnateDetail;
    this.ivBtnBack = ivBtnBack;
    this.rvIncarnateDetailData = rvIncarnateDetailData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind requires; the
    // optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is updated before each lookup; if rvIncarnateDetailData is absent but the two earlier
      // views exist, the block is left with id equal to R.id.rvIncarnateDetailData.
      id = R.id.clNoIncarnateDetail;
      ConstraintLayout clNoIncarnateDetail = ViewBindings.findChildViewById(rootView, id);
      if (clNoIncarnateDetail == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.rvIncarnateDetailData;
      RecyclerView rvIncarnateDetailData = ViewBindings.findChildViewById(rootView, id);
      if (rvIncarnateDetailData == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element in the layout.
      return new ActivityWithdrawDetailBinding((ConstraintLayout) rootView, clNoIncarnateDetail, ivBtnBack, rvIncarnateDetailData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
