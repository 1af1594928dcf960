/*
 * Abstract data binding for the title layout. It holds the layout's FrameLayout, its title
 * TextView and the MenuItem2 view model, while setViewModel and the binding logic live in the
 * subclass. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The runtime picks the concrete class through the
 * module's mapper, which is why each result is cast.
 */
package com.belberio.lib.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import menu2.MenuItem2;

import androidx.databinding.DataBindingUtil;

import app.menu3.LayoutConstants;

/**
 * 标题视图 标题
 */
public abstract class NodeInternalTitleFrameViewModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView title;

  /**
   * The last view model given to setViewModel, read by the subclass when it rebinds.
   */
  public MenuItem2 mViewModel;

  public NodeInternalTitleFrameViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MenuItem2 viewModel);

  @Nullable
  public MenuItem2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NodeInternalTitleFrameViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeInternalTitleFrameViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return (NodeInternalTitleFrameViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutConstants.nodeInternalTitleFrameViewModel, root, attachToRoot, component);
  }

  @NonNull
  public static NodeInternalTitleFrameViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeInternalTitleFrameViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NodeInternalTitleFrameViewModelBinding)ViewDataBinding.inflateInternal(inflater, LayoutConstants.nodeInternalTitleFrameViewModel, null, false, component);
  }

  @NonNull
  public static NodeInternalTitleFrameViewModelBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view must carry this layout's binding tag, or the
    // mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeInternalTitleFrameViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NodeInternalTitleFrameViewModelBinding)ViewDataBinding.bind(component, view, LayoutConstants.nodeInternalTitleFrameViewModel);
  }
}
