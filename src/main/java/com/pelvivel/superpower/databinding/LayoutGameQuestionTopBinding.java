/*
 * Holds direct references to five views of layout_game_question_top: a plain view, three text
 * views and a constraint group. inflate always inflates the layout detached, attaches it only on
 * request and hands the root to bind. bind looks the children up in a fixed order and either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

public final class LayoutGameQuestionTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get just View methods without a cast, whatever widget the
   * layout declares under this id.
   */
  @NonNull
  public final View clVoice;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvRedPacketsCash;

  @NonNull
  public final TextView tvGoldCoinCash;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references, so one
   * call shows or hides them together.
   */
  @NonNull
  public final Group gGoldCoin;

  private LayoutGameQuestionTopBinding(@NonNull ConstraintLayout rootView, @NonNull View clVoice,
      @NonNull TextView tvWithdraw, @NonNull TextView tvRedPacketsCash,
      @NonNull TextView tvGoldCoinCash, @NonNull Group gGoldCoin) {
    this.rootView = rootView;
    this.clVoice = clVoice;
    this.tvWithdraw = tvWithdraw;
    this.tvRedPacketsCash = tvRedPacketsCash;
    this.tvGoldCoinCash = tvGoldCoinCash;
    this.gGoldCoin = gGoldCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameQuestionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameQuestionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.layout_game_question_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameQuestionTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here with id left at the view not found. If, say, tvWithdraw
    // and gGoldCoin are both absent, only tvWithdraw is named, because it is checked first.
    missingId: {
      id = R.id.clVoice;
      View clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvRedPacketsCash;
      TextView tvRedPacketsCash = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketsCash == null) {
        break missingId;
      }

      id = R.id.tvGoldCoinCash;
      TextView tvGoldCoinCash = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoinCash == null) {
        break missingId;
      }

      id = R.id.gGoldCoin;
      Group gGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (gGoldCoin == null) {
        break missingId;
      }

      return new LayoutGameQuestionTopBinding((ConstraintLayout) rootView, clVoice, tvWithdraw,
          tvRedPacketsCash, tvGoldCoinCash, gGoldCoin);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, which forms the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
