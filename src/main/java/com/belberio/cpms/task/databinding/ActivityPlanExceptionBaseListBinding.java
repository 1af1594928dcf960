/*
 * Holds typed references to the views of the activity_plan_exception_base_list layout and to the
 * DeviceBaseViewModel they display, and provides inflate and bind factories. Each overload ends in
 * ViewDataBinding with the layout id. When no component is passed, each uses DataBindingUtil's
 * default component, so the returned object is whichever concrete subclass the library registers
 * for that layout. The view model is attached through the abstract setViewModel, and getViewModel
 * only returns the field that implementation stores.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.task.R;
import com.belberio.lib.common.view.page.PageListWidget;

import device.viewmodel.DeviceBaseViewModel;

public abstract class ActivityPlanExceptionBaseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alert;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView closeAlert;

  @NonNull
  public final PageListWidget pageListWidget;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBarContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
   */
  public DeviceBaseViewModel mViewModel;

  /**
   * The superclass keeps the component, root and number of observable slots; this constructor only
   * assigns the view references.
   */
  public ActivityPlanExceptionBaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alert, TextView backButton,
      ConstraintLayout bottomContainer, ImageView closeAlert, PageListWidget pageListWidget,
      TextView title, ConstraintLayout toolBarContainer, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.closeAlert = closeAlert;
    this.pageListWidget = pageListWidget;
    this.title = title;
    this.toolBarContainer = toolBarContainer;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable DeviceBaseViewModel viewModel);

  @Nullable
  public DeviceBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlanExceptionBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanExceptionBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanExceptionBaseListBinding>inflateInternal(inflater, R.layout.activity_plan_exception_base_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container.
   */
  @NonNull
  public static ActivityPlanExceptionBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanExceptionBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanExceptionBaseListBinding>inflateInternal(inflater, R.layout.activity_plan_exception_base_list, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of creating a new one.
   */
  public static ActivityPlanExceptionBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanExceptionBaseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // activity_plan_exception_base_list.
    return (ActivityPlanExceptionBaseListBinding)bind(component, view, R.layout.activity_plan_exception_base_list);
  }
}
