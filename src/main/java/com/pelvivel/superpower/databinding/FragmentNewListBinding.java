/*
 * Base of the data binding for a news list page. It holds the empty-state image, loading frame and
 * animation, list, pull-to-refresh layout and tip text, plus a bindable viewModel; the concrete
 * subclass implements setViewModel and the binding steps. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with layout R.layout.f7, using DataBindingUtil's
 * default component when none is given. Those calls return a general binding for that layout, so
 * each result is typed or cast to this class.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.flow.ssllb.R;

import app.support.NewsFeedLoader;
import app.support.PullRefreshLayout;

/**
 * Data binding of a hot-news list page (layout R.layout.f7 = fragment_new_list, as
 * NewsListFragment and DataBinderMapperImpl name it), variable viewModel.
 */
public abstract class FragmentNewListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyDataIvViewNewsListFragment;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView recyclerViewNewsListFragment;

  @NonNull
  public final PullRefreshLayout refreshLayoutNewListFragment;

  @NonNull
  public final TextView showTipTv;

  @Bindable
  protected NewsFeedLoader mViewModel;

  protected FragmentNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyDataIvViewNewsListFragment, FrameLayout loadingLayout, LottieAnimationView loadingView, RecyclerView recyclerViewNewsListFragment, PullRefreshLayout refreshLayoutNewListFragment, TextView showTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataIvViewNewsListFragment = emptyDataIvViewNewsListFragment;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.recyclerViewNewsListFragment = recyclerViewNewsListFragment;
    this.refreshLayoutNewListFragment = refreshLayoutNewListFragment;
    this.showTipTv = showTipTv;
  }

  /**
   * Abstract because storing the value, flagging it dirty and requesting a rebind all happen in
   * the generated subclass.
   */
  public abstract void setViewModel(@Nullable NewsFeedLoader viewModel);

  @Nullable
  public NewsFeedLoader getViewModel() {
    // Stays null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers that never set one get the same result as
    // the deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings in this package, attaching to root is left to inflateInternal
    // rather than done with addView.
    return ViewDataBinding.<FragmentNewListBinding>inflateInternal(inflater, R.layout.f7, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout params are not built for any parent.
    return ViewDataBinding.<FragmentNewListBinding>inflateInternal(inflater, R.layout.f7, null, false, component);
  }

  public static FragmentNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast to this class for
    // layout R.layout.f7.
    return (FragmentNewListBinding) bind(component, view, R.layout.f7);
  }
}
