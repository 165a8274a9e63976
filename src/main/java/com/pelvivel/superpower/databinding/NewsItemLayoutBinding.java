/*
 * Declares the data-binding entry points for the news item layout; the concrete binding comes from
 * the data-binding library, not from this class. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default binding component, while bind attaches to a
 * view that is already inflated.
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

/**
 * Data binding of one hot-news item (layout R.layout.k5 = news_item_layout, as NativeCPUView and
 * DataBinderMapperImpl name it); no code reads its views through it (NativeCPUView looks them up).
 */
public abstract class NewsItemLayoutBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the impl passes 0.
   */
  protected NewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NewsItemLayoutBinding>inflateInternal(inflater, R.layout.k5, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemLayoutBinding bind(@NonNull View view) {
    // Uses the same layout id and default component as the inflate overloads, and casts the result
    // to this type.
    return (NewsItemLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.k5);
  }
}
