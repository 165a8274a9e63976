/*
 * Holds typed references into the item_cash layout. These are a day label, a LinearLayout named
 * lastGroup, and three parallel sets of selector icon, title, progress bar, progress text, value,
 * button and cover. inflate builds the view tree and passes it to bind. bind resolves all
 * twenty-three children by id and either constructs the holder or throws naming the first missing
 * id. The numbered sets are independent views; nothing in the binding links them beyond their
 * names.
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

/**
 * Immutable holder: every field is final, non-null and set once by the private constructor.
 */
public final class ItemCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView btn1;

  /**
   * Typed as plain View, so any view class with this id is accepted; cover2 and cover3 are held
   * the same way.
   */
  @NonNull
  public final View cover1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final View cover2;

  @NonNull
  public final LinearLayout lastGroup;

  @NonNull
  public final ImageView select3;

  @NonNull
  public final TextView title3;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final TextView progressText3;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final View cover3;

  /**
   * bind passes the views by position, and several parameters share a type. If this parameter
   * order changes without the call in bind, same-typed views land silently in the wrong fields.
   */
  private ItemCashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day, @NonNull ImageView select1, @NonNull TextView title1, @NonNull ProgressBar progress1, @NonNull TextView progressText1, @NonNull TextView value1, @NonNull TextView btn1, @NonNull View cover1, @NonNull ImageView select2, @NonNull TextView title2, @NonNull ProgressBar progress2, @NonNull TextView progressText2, @NonNull TextView value2, @NonNull TextView btn2, @NonNull View cover2, @NonNull LinearLayout lastGroup, @NonNull ImageView select3, @NonNull TextView title3, @NonNull ProgressBar progress3, @NonNull TextView progressText3, @NonNull TextView value3, @NonNull TextView btn3, @NonNull View cover3) {
    this.rootView = rootView;
    this.day = day;
    this.select1 = select1;
    this.title1 = title1;
    this.progress1 = progress1;
    this.progressText1 = progressText1;
    this.value1 = value1;
    this.btn1 = btn1;
    this.cover1 = cover1;
    this.select2 = select2;
    this.title2 = title2;
    this.progress2 = progress2;
    this.progressText2 = progressText2;
    this.value2 = value2;
    this.btn2 = btn2;
    this.cover2 = cover2;
    this.lastGroup = lastGroup;
    this.select3 = select3;
    this.title3 = title3;
    this.progress3 = progress3;
    this.progressText3 = progressText3;
    this.value3 = value3;
    this.btn3 = btn3;
    this.cover3 = cover3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no container layout params.
   */
  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind receives the item's own root rather
    // than the parent that inflating with true would return.
    View root = inflater.inflate(R.layout.item_cash, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block past the return, so the throw below sees
    // id set to the view that failed.
    missingId: {
      id = R.id.day;
      // findChildViewById checks only descendants of the root and yields null when the root is not
      // a ViewGroup.
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.select1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progressText1;
      TextView progressText1 = ViewBindings.findChildViewById(rootView, id);
      if (progressText1 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.cover1;
      View cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progressText2;
      TextView progressText2 = ViewBindings.findChildViewById(rootView, id);
      if (progressText2 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cover2;
      View cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      // lastGroup is looked up between the second and third sets, so it is reported ahead of any
      // missing view of the third set. For example, with both lastGroup and title3 absent, id is
      // R.id.lastGroup at the break.
      id = R.id.lastGroup;
      LinearLayout lastGroup = ViewBindings.findChildViewById(rootView, id);
      if (lastGroup == null) {
        break missingId;
      }

      id = R.id.select3;
      ImageView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progressText3;
      TextView progressText3 = ViewBindings.findChildViewById(rootView, id);
      if (progressText3 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.cover3;
      View cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The ConstraintLayout cast throws a
      // ClassCastException for any other root type.
      return new ItemCashBinding((ConstraintLayout) rootView, day, select1, title1, progress1, progressText1, value1, btn1, cover1, select2, title2, progress2, progressText2, value2, btn2, cover2, lastGroup, select3, title3, progress3, progressText3, value3, btn3, cover3);
    }
    // Turns the failed id back into its package:id/entry name.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name.
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
