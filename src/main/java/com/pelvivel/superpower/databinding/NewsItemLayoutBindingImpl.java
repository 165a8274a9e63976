/*
 * A concrete news-item binding whose only state is a dirty flag. The constructor tags the root,
 * sets the flag and requests a rebind, and that rebind merely clears the flag.
 */
package com.pelvivel.superpower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The bound form of {@link NewsItemLayoutBinding}: it has no variables. */
public class NewsItemLayoutBindingImpl extends NewsItemLayoutBinding {

  /**
   * All bits are set at construction. The constructor's invalidateAll immediately narrows this to
   * 0x1, the only flag this binding uses.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NewsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so executing only clears the flag; after that, hasPendingBindings reports
    // false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
