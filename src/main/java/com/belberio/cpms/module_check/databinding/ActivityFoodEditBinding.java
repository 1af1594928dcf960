/*
 * Declares the data-bound layout for the food edit screen. It holds typed references to the
 * toolbar, the back and more icons, a ViewPager2 content area, a progress bar, a bottom bar with
 * prev, next and time labels, and the FoodEditViewModel those views draw from.
 * ActivityFoodEditBindingImpl fills these fields and implements setViewModel. Every inflate and
 * bind overload ends in the ViewDataBinding helpers with the activity_food_edit layout, using the
 * default binding component when none is given.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.common.model.FoodEditViewModel;

import androidx.databinding.DataBindingUtil;

import res.LayoutIds;

public abstract class ActivityFoodEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView prev;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Holds the last view model passed to setViewModel. getViewModel returns it, and it is null
   * until one is set.
   */
  public FoodEditViewModel mViewModel;

  public ActivityFoodEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout bottom, ViewPager2 content, ImageView more, TextView next,
      TextView prev, ProgressBar progressBar, ConstraintLayout root, TextView time, TextView title,
      ConstraintLayout toolbar) {
    // _localFieldCount is how many observable sources the binding tracks.
    // ActivityFoodEditBindingImpl passes 7, one for each view-model value it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.content = content;
    this.more = more;
    this.next = next;
    this.prev = prev;
    this.progressBar = progressBar;
    this.root = root;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views pick
   * up the new model's values.
   */
  public abstract void setViewModel(@Nullable FoodEditViewModel viewModel);

  @Nullable
  public FoodEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFoodEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and lets the component overload create the view detached from
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal, together with the activity_food_edit
    // layout ID.
    return ViewDataBinding.<ActivityFoodEditBinding>inflateInternal(inflater, LayoutIds.activity_food_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodEditBinding>inflateInternal(inflater, LayoutIds.activity_food_edit, null, false, component);
  }

  public static ActivityFoodEditBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should come from the activity_food_edit layout.
    return (ActivityFoodEditBinding)bind(component, view, LayoutIds.activity_food_edit);
  }
}
