/*
 * Wraps an inflated fragment_user_center layout and exposes its twenty-two named children as
 * typed, non-null final fields beside the root. inflate creates the view tree and passes it to
 * bind. bind resolves every child by id in field order, then either constructs the holder or
 * throws naming the first missing id. Unlike most bindings here, the lookups use View.findViewById
 * on the root directly. The instance holds no state beyond these references.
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
import app.support.StringDecoder;
import com.fast.flow.ssllb.R;

/** View binding of the "Me" tab (fragment_user_center): user info, cash and level, the rows (settings, withdraw, withdraw history, feedback, contact, about, widget; logcat/test rows hidden), the native ad card. */
public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as CardView, so the view with this id must be a CardView, otherwise the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clIncarnateDetail;

  @NonNull
  public final ConstraintLayout clLogcat;

  @NonNull
  public final ConstraintLayout clTestDialog;

  @NonNull
  public final ConstraintLayout clTestScene;

  @NonNull
  public final ConstraintLayout clWidget;

  /**
   * Typed as plain View, so any view class with this id is accepted; group2 and userInfo are held
   * the same way.
   */
  @NonNull
  public final View group1;

  @NonNull
  public final View group2;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvAboutId;

  @NonNull
  public final TextView tvAboutId1;

  @NonNull
  public final TextView tvClickIncarnate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvMyCashNumber;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final View userInfo;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind is the only caller and passes all twenty-two children, in declaration order,
   * after checking each for null.
   */
  private FragmentUserCenterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clContactUs, @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clIncarnateDetail, @NonNull ConstraintLayout clLogcat, @NonNull ConstraintLayout clTestDialog, @NonNull ConstraintLayout clTestScene, @NonNull ConstraintLayout clWidget, @NonNull View group1, @NonNull View group2, @NonNull ImageView ivSetting, @NonNull TextView tvAboutId, @NonNull TextView tvAboutId1, @NonNull TextView tvClickIncarnate, @NonNull TextView tvLevel, @NonNull TextView tvLevel1, @NonNull TextView tvMyCashNumber, @NonNull TextView tvRedPacket, @NonNull ImageView userIcon, @NonNull View userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clAboutUs = clAboutUs;
    this.clContactUs = clContactUs;
    this.clFeedback = clFeedback;
    this.clIncarnateDetail = clIncarnateDetail;
    this.clLogcat = clLogcat;
    this.clTestDialog = clTestDialog;
    this.clTestScene = clTestScene;
    this.clWidget = clWidget;
    this.group1 = group1;
    this.group2 = group2;
    this.ivSetting = ivSetting;
    this.tvAboutId = tvAboutId;
    this.tvAboutId1 = tvAboutId1;
    this.tvClickIncarnate = tvClickIncarnate;
    this.tvLevel = tvLevel;
    this.tvLevel1 = tvLevel1;
    this.tvMyCashNumber = tvMyCashNumber;
    this.tvRedPacket = tvRedPacket;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params;
   * the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind gets the layout's own root and not
    // the parent that inflating with true would return. Passing parent still yields matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block past the return, so the throw sees id set
    // to the view that failed. For example, if tvLevel is absent, the fifteen lookups before it
    // succeed and id becomes R.id.tvLevel. The break then skips tvLevel1 through userName, and the
    // message names tvLevel.
    missingId: {
      id = R.id.adContainer;
      // View.findViewById also tests the root itself, unlike ViewBindings.findChildViewById used
      // by the other bindings. A child id equal to the root's id would therefore resolve to the
      // root here.
      CardView adContainer = rootView.findViewById(R.id.adContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.clAboutUs;
      ConstraintLayout clAboutUs = rootView.findViewById(R.id.clAboutUs);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.clContactUs;
      ConstraintLayout clContactUs = rootView.findViewById(R.id.clContactUs);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = rootView.findViewById(R.id.clFeedback);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clIncarnateDetail;
      ConstraintLayout clIncarnateDetail = rootView.findViewById(R.id.clIncarnateDetail);
      if (clIncarnateDetail == null) {
        break missingId;
      }

      id = R.id.clLogcat;
      ConstraintLayout clLogcat = rootView.findViewById(R.id.clLogcat);
      if (clLogcat == null) {
        break missingId;
      }

      id = R.id.clTestDialog;
      ConstraintLayout clTestDialog = rootView.findViewById(R.id.clTestDialog);
      if (clTestDialog == null) {
        break missingId;
      }

      id = R.id.clTestScene;
      ConstraintLayout clTestScene = rootView.findViewById(R.id.clTestScene);
      if (clTestScene == null) {
        break missingId;
      }

      id = R.id.clWidget;
      ConstraintLayout clWidget = rootView.findViewById(R.id.clWidget);
      if (clWidget == null) {
        break missingId;
      }

      id = R.id.group1;
      View group1 = rootView.findViewById(R.id.group1);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      View group2 = rootView.findViewById(R.id.group2);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(R.id.ivSetting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvAboutId;
      TextView tvAboutId = rootView.findViewById(R.id.tvAboutId);
      if (tvAboutId == null) {
        break missingId;
      }

      id = R.id.tvAboutId1;
      TextView tvAboutId1 = rootView.findViewById(R.id.tvAboutId1);
      if (tvAboutId1 == null) {
        break missingId;
      }

      id = R.id.tvClickIncarnate;
      TextView tvClickIncarnate = rootView.findViewById(R.id.tvClickIncarnate);
      if (tvClickIncarnate == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(R.id.tvLevel);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = rootView.findViewById(R.id.tvLevel1);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvMyCashNumber;
      TextView tvMyCashNumber = rootView.findViewById(R.id.tvMyCashNumber);
      if (tvMyCashNumber == null) {
        break missingId;
      }

      id = R.id.tvRedPacket;
      TextView tvRedPacket = rootView.findViewById(R.id.tvRedPacket);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(R.id.userIcon);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInfo;
      View userInfo = rootView.findViewById(R.id.userInfo);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed. The ConstraintLayout cast throws a
      // ClassCastException if the layout's root has another type.
      return new FragmentUserCenterBinding((ConstraintLayout) rootView, adContainer, clAboutUs, clContactUs, clFeedback, clIncarnateDetail, clLogcat, clTestDialog, clTestScene, clWidget, group1, group2, ivSetting, tvAboutId, tvAboutId1, tvClickIncarnate, tvLevel, tvLevel1, tvMyCashNumber, tvRedPacket, userIcon, userInfo, userName);
    }
    // Recovers the full package:id/entry name of the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
