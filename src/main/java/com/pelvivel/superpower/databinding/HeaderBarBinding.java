/*
 * Binds the header_bar layout. inflate creates the view tree and hands it to bind, which looks up
 * the back button and title by id. bind then wraps them with the root, or throws naming the first
 * id it cannot find.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of the pages' header bar (layout header_bar): the back button, the title, and the bar itself (headerBarRoot). */
public final class HeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout headerBarRoot;

  @NonNull
  public final TextView titleText;

  private HeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn, @NonNull RelativeLayout headerBarRoot, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerBarRoot = headerBarRoot;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind gets the bar itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as headerBarRoot, so getRoot() and headerBarRoot
      // are the same RelativeLayout. It needs no lookup, and findChildViewById would not search
      // the root anyway.
      return new HeaderBarBinding((RelativeLayout) rootView, backBtn, (RelativeLayout) rootView, titleText);
    }
    // id still holds the failed lookup's id, for example R.id.titleText when only the title is
    // missing, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
