/*
 * Implements the news list binding with a dirty-flag scheme that tracks viewModel changes but
 * writes nothing into the views, so executeBindings only clears the flags. The constructor finds
 * the six views by id, tags the root, and marks everything dirty. setViewModel and setVariable set
 * a bit and request a rebind.
 */
package com.pelvivel.superpower.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.BR;

import app.support.NewsFeedLoader;
import app.support.PullRefreshLayout;

/**
 * The bound form of {@link FragmentNewListBinding}: it keeps viewModel (the list's feed loader);
 * the layout shows nothing from it, the page fills its views itself.
 */
public class FragmentNewListBindingImpl extends FragmentNewListBinding {

  /**
   * Bit 0x1 marks a viewModel change and 0x2 a full invalidate; the all-ones start is replaced in
   * the constructor. Traced: after construction it is 0x2, setViewModel makes it 0x3, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // localFieldCount is 0 because no observable fields are watched, which is why onFieldChange
    // always returns false. The empty-state image is found under id ml.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.ml),
        (FrameLayout) root.findViewById(R.id.loadingLayout),
        (LottieAnimationView) root.findViewById(R.id.loadingView),
        (RecyclerView) root.findViewById(R.id.recyclerViewNewsListFragment),
        (PullRefreshLayout) root.findViewById(R.id.refreshLayoutNewListFragment),
        (TextView) root.findViewById(R.id.showTipTv));
    // Tags the root so the data binding library can map that view back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings ignores which
      // bits are set anyway.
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
    if (BR.viewModel == variableId) {
      setViewModel((NewsFeedLoader) variable);
      return true;
    }
    // Any other variable id is refused, so the caller learns this layout has no such variable.
    return false;
  }

  @Override
  public void setViewModel(@Nullable NewsFeedLoader viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
