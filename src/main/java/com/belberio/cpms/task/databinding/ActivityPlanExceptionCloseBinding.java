/*
 * Declares the typed surface for the exception-close screen: the input field, submit and title
 * TextViews, and the ObnoRexExceptionCloseViewModel being shown. Subclasses implement
 * setViewModel, and an implementation class is what inflate and bind ultimately return. The static
 * inflate overloads without a component argument pass the default DataBindingComponent to the
 * deprecated overloads, which inflate the activityPlanExceptionClose layout; bind works the same
 * way on an existing view.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obnorex.exception.ObnoRexExceptionCloseViewModel;
import app.task.resources.ResourceIds;

import com.belberio.lib.common.view.input.InputTextEdit;

public abstract class ActivityPlanExceptionCloseBinding extends ViewDataBinding {
  @NonNull
  public final InputTextEdit input;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Holds the last view model passed to setViewModel; subclasses assign it, and getViewModel reads
   * it back.
   */
  public ObnoRexExceptionCloseViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   */
  public ActivityPlanExceptionCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputTextEdit input, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.submit = submit;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ObnoRexExceptionCloseViewModel viewModel);

  @Nullable
  public ObnoRexExceptionCloseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlanExceptionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanExceptionCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanExceptionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityPlanExceptionCloseBinding>inflateInternal(inflater, ResourceIds.activityPlanExceptionClose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlanExceptionCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanExceptionCloseBinding>inflateInternal(inflater, ResourceIds.activityPlanExceptionClose, null, false, component);
  }

  public static ActivityPlanExceptionCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanExceptionCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for this layout id; the view must be the root of an
    // activityPlanExceptionClose layout.
    return (ActivityPlanExceptionCloseBinding)bind(component, view, ResourceIds.activityPlanExceptionClose);
  }
}
