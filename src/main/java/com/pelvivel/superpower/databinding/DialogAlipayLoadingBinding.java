/*
 * Binds the dialog_alipay_loading layout and keeps its single child, the TextView tvContent, next
 * to the ConstraintLayout root. Both inflate overloads end in bind, which looks up tvContent once
 * so callers can set text without searching again. If the tree lacks that id, bind throws a
 * NullPointerException naming it.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.flow.ssllb.R;

import app.support.StringDecoder;

/** View binding of layout dialog_alipay_loading (AlipayLoadingDialog). */
public final class DialogAlipayLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private DialogAlipayLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlipayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alipay_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogAlipayLoadingBinding((ConstraintLayout) rootView, tvContent);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which is
    // appended to the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
