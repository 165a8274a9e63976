/*
 * The base data binding for one withdrawal option row. It stores the bound WithdrawalOption and
 * leaves applying it to the subclass. Callers inflate with R.layout.mt or bind an existing view,
 * then call setWithdrawalOptions; getWithdrawalOptions returns only what was last set.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fast.flow.ssllb.R;

import app.support.WithdrawalOption;

/**
 * Data binding of one option of the withdrawal pages' option list (layout R.layout.mt =
 * withdrawal_fake_options_view, as DataBinderMapperImpl names it), variable withdrawalOptions.
 */
public abstract class WithdrawalFakeOptionsViewBinding extends ViewDataBinding {
  @Bindable
  protected WithdrawalOption mWithdrawalOptions;

  protected WithdrawalFakeOptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can both store the value and mark its dirty flag. Null is
   * accepted and renders as empty text, unselected.
   */
  public abstract void setWithdrawalOptions(@Nullable WithdrawalOption withdrawalOptions);

  @Nullable
  public WithdrawalOption getWithdrawalOptions() {
    return mWithdrawalOptions;
  }

  @NonNull
  public static WithdrawalFakeOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WithdrawalFakeOptionsViewBinding>inflateInternal(inflater, R.layout.mt, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalFakeOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WithdrawalFakeOptionsViewBinding bind(@NonNull View view) {
    return (WithdrawalFakeOptionsViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mt);
  }
}
