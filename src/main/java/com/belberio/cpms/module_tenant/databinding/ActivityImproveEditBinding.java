/*
 * Declares the data-binding holder for an edit screen: a ConstraintLayout bar, a submit TextView,
 * a PageListWidget, and a bindable view-model slot. Subclasses supply setViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.improve.edit.ImproveEditViewModel;

import com.belberio.lib.common.view.page.PageListWidget;

import res.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class ActivityImproveEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBtn;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final PageListWidget page;

  /**
   * Holds whatever the subclass's setViewModel last stored, and getViewModel returns it unchanged.
   * It is null until a model is set.
   */
  @Bindable
  public ImproveEditViewModel mViewModel;

  /**
   * The base class takes the component, the root and the number of observed local fields. The
   * three views arrive already resolved by the subclass, which reads them from its bindings array.
   */
  public ActivityImproveEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBtn, TextView btnSubmit, PageListWidget page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.btnSubmit = btnSubmit;
    this.page = page;
  }

  public abstract void setViewModel(@Nullable ImproveEditViewModel viewModel);

  @Nullable
  public ImproveEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImproveEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attach, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImproveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityImproveEditBinding>inflateInternal(inflater, LayoutIds.activityImproveEdit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImproveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImproveEditBinding>inflateInternal(inflater, LayoutIds.activityImproveEdit, null, false, component);
  }

  public static ActivityImproveEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the given layout id. The cast only holds when view is
    // the top view of this layout.
    return (ActivityImproveEditBinding)bind(component, view, LayoutIds.activityImproveEdit);
  }
}
