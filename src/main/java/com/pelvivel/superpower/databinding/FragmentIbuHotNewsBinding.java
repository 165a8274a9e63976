/*
 * Holds typed references to the hot-news page's views once the layout is inflated, so callers read
 * fields instead of searching the tree. Every inflate path ends in bind. bind looks up the
 * children in a fixed order, wraps the header bar in its own HeaderBarBinding, and builds the
 * binding only when every lookup succeeds. Otherwise it throws, naming the first id it could not
 * find. The root FrameLayout also serves as viewContent, so that field has no lookup of its own.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fast.flow.ssllb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.support.StringDecoder;

/** View binding of the hot-news page (layout fragment_ibu_hot_news, IbuHotNewsFragment): the collapsing header (header bar, lock-screen clock, result header) over the channel tabs and the channel pager. */
public final class FragmentIbuHotNewsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object stored in viewContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout containerHotNewsFragment;

  @NonNull
  public final CardView cvPermissionTip;

  /**
   * A nested binding over the included header bar rather than a plain view, so the header's own
   * children are reached through headerBar's fields.
   */
  @NonNull
  public final HeaderBarBinding headerBar;

  @NonNull
  public final FrameLayout headerTopContainer;

  @NonNull
  public final TextView lockScreenCurrentTime;

  @NonNull
  public final TextView lockScreenMonthDay;

  @NonNull
  public final ImageView lockScreenSwitch;

  @NonNull
  public final TextView lockScreenWeekDay;

  @NonNull
  public final View mainFragmentStatusView;

  @NonNull
  public final AppBarLayout resultPageTop;

  @NonNull
  public final TabLayout tabLayoutHotNewsFragment;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FrameLayout topHeaderLockContainer;

  @NonNull
  public final FrameLayout topHeaderResultContainer;

  @NonNull
  public final TextView txClose;

  /**
   * Always the same object as rootView: bind passes the root, cast to FrameLayout, here instead of
   * looking up a child by id.
   */
  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ViewPager viewPagerHotNewsFragment;

  @NonNull
  public final View whiteBgView;

  @NonNull
  public final View whiteToolbar;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private FragmentIbuHotNewsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backMain, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CoordinatorLayout containerHotNewsFragment, @NonNull CardView cvPermissionTip, @NonNull HeaderBarBinding headerBar, @NonNull FrameLayout headerTopContainer, @NonNull TextView lockScreenCurrentTime, @NonNull TextView lockScreenMonthDay, @NonNull ImageView lockScreenSwitch, @NonNull TextView lockScreenWeekDay, @NonNull View mainFragmentStatusView, @NonNull AppBarLayout resultPageTop, @NonNull TabLayout tabLayoutHotNewsFragment, @NonNull FrameLayout toolbar, @NonNull FrameLayout topHeaderLockContainer, @NonNull FrameLayout topHeaderResultContainer, @NonNull TextView txClose, @NonNull FrameLayout viewContent, @NonNull ViewPager viewPagerHotNewsFragment, @NonNull View whiteBgView, @NonNull View whiteToolbar) {
    this.rootView = rootView;
    this.backMain = backMain;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerHotNewsFragment = containerHotNewsFragment;
    this.cvPermissionTip = cvPermissionTip;
    this.headerBar = headerBar;
    this.headerTopContainer = headerTopContainer;
    this.lockScreenCurrentTime = lockScreenCurrentTime;
    this.lockScreenMonthDay = lockScreenMonthDay;
    this.lockScreenSwitch = lockScreenSwitch;
    this.lockScreenWeekDay = lockScreenWeekDay;
    this.mainFragmentStatusView = mainFragmentStatusView;
    this.resultPageTop = resultPageTop;
    this.tabLayoutHotNewsFragment = tabLayoutHotNewsFragment;
    this.toolbar = toolbar;
    this.topHeaderLockContainer = topHeaderLockContainer;
    this.topHeaderResultContainer = topHeaderResultContainer;
    this.txClose = txClose;
    this.viewContent = viewContent;
    this.viewPagerHotNewsFragment = viewPagerHotNewsFragment;
    this.whiteBgView = whiteBgView;
    this.whiteToolbar = whiteToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbuHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, addView is never reached, so this overload never needs a
    // parent; the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIbuHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ibu_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbuHotNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. For
    // example, if tabLayoutHotNewsFragment is absent, id is left at R.id.tabLayoutHotNewsFragment,
    // and that resource's name goes into the message.
    missingId: {
      id = R.id.backMain;
      ImageView backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.containerHotNewsFragment;
      CoordinatorLayout containerHotNewsFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerHotNewsFragment == null) {
        break missingId;
      }

      id = R.id.cvPermissionTip;
      CardView cvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (cvPermissionTip == null) {
        break missingId;
      }

      id = R.id.headerBar;
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // The header binding is built at once, before the remaining lookups, so any exception from
      // HeaderBarBinding.bind surfaces here and not as a missing-id error from this method.
      HeaderBarBinding binding_headerBar = HeaderBarBinding.bind(headerBar);

      id = R.id.headerTopContainer;
      FrameLayout headerTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerTopContainer == null) {
        break missingId;
      }

      id = R.id.lockScreenCurrentTime;
      TextView lockScreenCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenCurrentTime == null) {
        break missingId;
      }

      id = R.id.lockScreenMonthDay;
      TextView lockScreenMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenMonthDay == null) {
        break missingId;
      }

      id = R.id.lockScreenSwitch;
      ImageView lockScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenSwitch == null) {
        break missingId;
      }

      id = R.id.lockScreenWeekDay;
      TextView lockScreenWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenWeekDay == null) {
        break missingId;
      }

      id = R.id.mainFragmentStatusView;
      View mainFragmentStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentStatusView == null) {
        break missingId;
      }

      id = R.id.resultPageTop;
      AppBarLayout resultPageTop = ViewBindings.findChildViewById(rootView, id);
      if (resultPageTop == null) {
        break missingId;
      }

      id = R.id.tabLayoutHotNewsFragment;
      TabLayout tabLayoutHotNewsFragment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHotNewsFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topHeaderLockContainer;
      FrameLayout topHeaderLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderLockContainer == null) {
        break missingId;
      }

      id = R.id.topHeaderResultContainer;
      FrameLayout topHeaderResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderResultContainer == null) {
        break missingId;
      }

      id = R.id.txClose;
      TextView txClose = ViewBindings.findChildViewById(rootView, id);
      if (txClose == null) {
        break missingId;
      }

      // No lookup for viewContent sits between txClose and this one, because that field is filled
      // with the root itself.
      id = R.id.viewPagerHotNewsFragment;
      ViewPager viewPagerHotNewsFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHotNewsFragment == null) {
        break missingId;
      }

      id = R.id.whiteBgView;
      View whiteBgView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgView == null) {
        break missingId;
      }

      id = R.id.whiteToolbar;
      View whiteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (whiteToolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once as rootView and once as viewContent. A root of
      // any other type throws ClassCastException here, only after all lookups have succeeded.
      return new FragmentIbuHotNewsBinding((FrameLayout) rootView, backMain, collapsingToolbarLayout, containerHotNewsFragment, cvPermissionTip, binding_headerBar, headerTopContainer, lockScreenCurrentTime, lockScreenMonthDay, lockScreenSwitch, lockScreenWeekDay, mainFragmentStatusView, resultPageTop, tabLayoutHotNewsFragment, toolbar, topHeaderLockContainer, topHeaderResultContainer, txClose, (FrameLayout) rootView, viewPagerHotNewsFragment, whiteBgView, whiteToolbar);
    }
    // Reached only through a break, so id still holds the id of the child that was not found;
    // getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
