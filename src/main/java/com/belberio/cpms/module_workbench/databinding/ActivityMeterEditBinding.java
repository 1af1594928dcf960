/*
 * Gives typed access to the views of the meter edit layout and holds the shared view model that a
 * concrete subclass binds into them. The static inflate and bind factories all resolve the same
 * layout id through ViewDataBinding. Every shorter overload fills in DataBindingUtil's default
 * component and passes on to an overload that takes one. The only mutable state is the bindable
 * view model slot. The subclass's setter writes it, and then the subclass turns it into view
 * values on a later rebind.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import mirebex.MireBexSharedViewModel;

import workbench.LayoutIds;

public abstract class ActivityMeterEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final FrameLayout subpage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView unreadTitle;

  /**
   * Stays null until setSharedViewModel runs, so getSharedViewModel returns null before then.
   */
  @Bindable
  public MireBexSharedViewModel mSharedViewModel;

  /**
   * The _localFieldCount value tells ViewDataBinding how many observable registrations the
   * subclass will hold. The view arguments are marked non-null through their fields, so the caller
   * must find every one of them in the inflated tree.
   */
  public ActivityMeterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView readCount, TextView readTitle, FrameLayout subpage, TextView title,
      ConstraintLayout toolbar, TextView unreadCount, TextView unreadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.readCount = readCount;
    this.readTitle = readTitle;
    this.subpage = subpage;
    this.title = title;
    this.toolbar = toolbar;
    this.unreadCount = unreadCount;
    this.unreadTitle = unreadTitle;
  }

  /**
   * Implementations must store the value and also schedule a rebind; storing the field alone does
   * not refresh the views.
   */
  public abstract void setSharedViewModel(@Nullable MireBexSharedViewModel sharedViewModel);

  @Nullable
  public MireBexSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static ActivityMeterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the inflated root is left unattached and unsized by any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; root may be null only
    // together with false.
    return ViewDataBinding.<ActivityMeterEditBinding>inflateInternal(inflater, LayoutIds.activityMeterEdit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeterEditBinding>inflateInternal(inflater, LayoutIds.activityMeterEdit, null, false, component);
  }

  @NonNull
  public static ActivityMeterEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result of bind is cast straight to
    // this type.
    return (ActivityMeterEditBinding)bind(component, view, LayoutIds.activityMeterEdit);
  }
}
