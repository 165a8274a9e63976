/*
 * Abstract data binding for layout di. Both inflate overloads and bind go through ViewDataBinding
 * with the default binding component, and DialogGameQuestionBindingImpl in this package extends
 * it.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fast.flow.ssllb.R;

/** Data binding of layout R.layout.di (dialog_game_question); no code reads its views. */
public abstract class DialogGameQuestionBinding extends ViewDataBinding {

  protected DialogGameQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGameQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates di under root and has the data binding library create the binding;
    // with attachToRoot true the new view is attached to root.
    return ViewDataBinding.<DialogGameQuestionBinding>inflateInternal(inflater, R.layout.di, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGameQuestionBinding bind(@NonNull View view) {
    return (DialogGameQuestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.di);
  }
}
