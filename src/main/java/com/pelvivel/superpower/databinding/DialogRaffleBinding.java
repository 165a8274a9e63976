/*
 * Binds layout dialog_raffle to typed fields: a ConstraintLayout root, the LinearLayout
 * dotViewGroup, raffleScrollItem, and nine raffleState views. Of these, raffleState5 and
 * raffleScrollItem are held only as View and the rest as ImageViews. The inflate overloads create
 * the tree and call bind, which resolves all eleven children in a fixed order and passes them to
 * the private constructor. Unlike the other bindings here, bind uses rootView.findViewById with
 * explicit casts.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the raffle dialog's layout (dialog_raffle), with the views AdPolicy drives. */
public final class DialogRaffleBinding implements ViewBinding {
  /**
   * rootView is kept private and typed as ConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout dotViewGroup;
  @NonNull
  public final View raffleScrollItem;
  @NonNull
  public final ImageView raffleState1;
  @NonNull
  public final ImageView raffleState2;
  @NonNull
  public final ImageView raffleState3;
  @NonNull
  public final ImageView raffleState4;
  /**
   * raffleState5 is typed as View, so code that needs ImageView methods on it must cast it first.
   */
  @NonNull
  public final View raffleState5;
  @NonNull
  public final ImageView raffleState6;
  @NonNull
  public final ImageView raffleState7;
  @NonNull
  public final ImageView raffleState8;
  @NonNull
  public final ImageView raffleState9;
  /**
   * Private: instances come only from bind, which guarantees every argument was found.
   */
  private DialogRaffleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotViewGroup,
      @NonNull View raffleScrollItem,
      @NonNull ImageView raffleState1,
      @NonNull ImageView raffleState2,
      @NonNull ImageView raffleState3,
      @NonNull ImageView raffleState4,
      @NonNull View raffleState5,
      @NonNull ImageView raffleState6,
      @NonNull ImageView raffleState7,
      @NonNull ImageView raffleState8,
      @NonNull ImageView raffleState9) {
    this.rootView = rootView;
    this.dotViewGroup = dotViewGroup;
    this.raffleScrollItem = raffleScrollItem;
    this.raffleState1 = raffleState1;
    this.raffleState2 = raffleState2;
    this.raffleState3 = raffleState3;
    this.raffleState4 = raffleState4;
    this.raffleState5 = raffleState5;
    this.raffleState6 = raffleState6;
    this.raffleState7 = raffleState7;
    this.raffleState8 = raffleState8;
    this.raffleState9 = raffleState9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Adding to parent happens on the next
    // line when requested, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_raffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaffleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a result is null the break leaves id on the missing view.
    // With dot_view_group and raffle_scroll_item found but raffle_state_1 absent, the exception
    // names raffle_state_1.
    missingId: {
      id = R.id.dot_view_group;
      // findViewById searches rootView and its descendants. The explicit cast throws
      // ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout dotViewGroup = (LinearLayout) rootView.findViewById(id);
      if (dotViewGroup == null) {
        break missingId;
      }

      id = R.id.raffle_scroll_item;
      View raffleScrollItem = (View) rootView.findViewById(id);
      if (raffleScrollItem == null) {
        break missingId;
      }

      id = R.id.raffle_state_1;
      ImageView raffleState1 = (ImageView) rootView.findViewById(id);
      if (raffleState1 == null) {
        break missingId;
      }

      id = R.id.raffle_state_2;
      ImageView raffleState2 = (ImageView) rootView.findViewById(id);
      if (raffleState2 == null) {
        break missingId;
      }

      id = R.id.raffle_state_3;
      ImageView raffleState3 = (ImageView) rootView.findViewById(id);
      if (raffleState3 == null) {
        break missingId;
      }

      id = R.id.raffle_state_4;
      ImageView raffleState4 = (ImageView) rootView.findViewById(id);
      if (raffleState4 == null) {
        break missingId;
      }

      id = R.id.raffle_state_5;
      // Only a View is required here, so a view of any type with id raffle_state_5 is accepted.
      View raffleState5 = (View) rootView.findViewById(id);
      if (raffleState5 == null) {
        break missingId;
      }

      id = R.id.raffle_state_6;
      ImageView raffleState6 = (ImageView) rootView.findViewById(id);
      if (raffleState6 == null) {
        break missingId;
      }

      id = R.id.raffle_state_7;
      ImageView raffleState7 = (ImageView) rootView.findViewById(id);
      if (raffleState7 == null) {
        break missingId;
      }

      id = R.id.raffle_state_8;
      ImageView raffleState8 = (ImageView) rootView.findViewById(id);
      if (raffleState8 == null) {
        break missingId;
      }

      id = R.id.raffle_state_9;
      ImageView raffleState9 = (ImageView) rootView.findViewById(id);
      if (raffleState9 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root itself must still be a
      // ConstraintLayout or this cast fails.
      return new DialogRaffleBinding((ConstraintLayout) rootView, dotViewGroup, raffleScrollItem, raffleState1, raffleState2, raffleState3, raffleState4, raffleState5, raffleState6, raffleState7, raffleState8, raffleState9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, as getResourceName returns
    // it.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
