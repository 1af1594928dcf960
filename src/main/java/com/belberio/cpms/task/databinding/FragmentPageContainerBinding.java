/*
 * Declares the binding API for the page-container layout, using
 * task.LayoutIds.fragmentPageContainer as its layout. It keeps a reference to the pull-to-refresh
 * view and to the current view model. All four inflate overloads funnel into inflateInternal, and
 * both bind overloads cast the library result to this type. Callers that pass no component get
 * DataBindingUtil's default component, which decides the concrete binding created.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentPageContainerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout srlPullRefresh;

  /**
   * Set through setViewModel and null until then; the concrete binding reads it on each rebind to
   * pick the adapter.
   */
  public page.PageContainerViewModel mViewModel;

  public FragmentPageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout srlPullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlPullRefresh = srlPullRefresh;
  }

  public abstract void setViewModel(@Nullable page.PageContainerViewModel viewModel);

  @Nullable
  public page.PageContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the returned root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageContainerBinding>inflateInternal(inflater, task.LayoutIds.fragmentPageContainer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent during inflation.
    return ViewDataBinding.<FragmentPageContainerBinding>inflateInternal(inflater, task.LayoutIds.fragmentPageContainer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast unless the view is the root of this layout.
    return (FragmentPageContainerBinding)bind(component, view, task.LayoutIds.fragmentPageContainer);
  }
}
