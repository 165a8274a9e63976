/*
 * Tracks pending work in two dirty bits under this object's lock: 0x1 for a new option and 0x2 for
 * a full invalidate. Setting the option or invalidating marks a bit and requests a rebind. When
 * executeBindings later runs, it takes and clears the bits, and if either was set it pushes the
 * option's text and selected state into the root.
 */
package com.pelvivel.superpower.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.superpower.BR;

import app.support.WithdrawalOption;

/**
 * The bound form of {@link WithdrawalFakeOptionsViewBinding}: the option's text goes into the
 * root TextView, which is selected while the option is.
 */
public class WithdrawalFakeOptionsViewBindingImpl extends WithdrawalFakeOptionsViewBinding {

  private long mDirtyFlags = 0xffffffffffffffffL;

  public WithdrawalFakeOptionsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.withdrawalOptions == variableId) {
      setWithdrawalOptions((WithdrawalOption) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setWithdrawalOptions(@Nullable WithdrawalOption withdrawalOptions) {
    this.mWithdrawalOptions = withdrawalOptions;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.withdrawalOptions);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are copied and cleared inside the lock, so a setter racing with this call marks a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WithdrawalOption option = mWithdrawalOptions;
    String text = null;
    boolean selected = false;
    // 0x3 covers both bits. Right after construction the flags are 0x2, and after
    // setWithdrawalOptions they include 0x1; either way the view is updated.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null option leaves text null and selected false, so the row is cleared and deselected
      // rather than skipped.
      if (option != null) {
        text = option.getText();
        selected = option.isSelected();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) getRoot(), text);
      getRoot().setSelected(selected);
    }
  }
}
