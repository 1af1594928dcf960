/*
 * Declares the data-binding class for the work status layout: fifteen view fields fixed in the
 * constructor and the WorkStatusViewModel variable mVm. The shorter inflate overloads add
 * DataBindingUtil's default component, and every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_work_status layout id. bind goes through the
 * base bind with the same id and casts the result. setVm is left abstract, so storing the model
 * and reacting to it belong to a subclass.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import pb.LayoutIds;

import viewmodel.WorkStatusViewModel;

public abstract class ActivityWorkStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOnRestBottom;

  @NonNull
  public final ConstraintLayout clOnRestTop;

  @NonNull
  public final ConstraintLayout clOnWork;

  @NonNull
  public final ImageView ivCycle;

  @NonNull
  public final ImageView ivCycleR;

  @NonNull
  public final ImageView ivOnRest;

  @NonNull
  public final ImageView ivOnRestSelected;

  @NonNull
  public final ImageView ivOnWork;

  @NonNull
  public final ImageView ivOnWorkSelected;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOnRest;

  @NonNull
  public final TextView tvOnWork;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSetting;

  /**
   * getVm only returns this field, so a setVm implementation must assign it for getVm to see the
   * model; it is null until then.
   */
  public WorkStatusViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the view arguments are stored as given.
   */
  public ActivityWorkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOnRestBottom, ConstraintLayout clOnRestTop, ConstraintLayout clOnWork,
      ImageView ivCycle, ImageView ivCycleR, ImageView ivOnRest, ImageView ivOnRestSelected,
      ImageView ivOnWork, ImageView ivOnWorkSelected, View lineView, TextView tvDate,
      TextView tvOnRest, TextView tvOnWork, TextView tvPush, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOnRestBottom = clOnRestBottom;
    this.clOnRestTop = clOnRestTop;
    this.clOnWork = clOnWork;
    this.ivCycle = ivCycle;
    this.ivCycleR = ivCycleR;
    this.ivOnRest = ivOnRest;
    this.ivOnRestSelected = ivOnRestSelected;
    this.ivOnWork = ivOnWork;
    this.ivOnWorkSelected = ivOnWorkSelected;
    this.lineView = lineView;
    this.tvDate = tvDate;
    this.tvOnRest = tvOnRest;
    this.tvOnWork = tvOnWork;
    this.tvPush = tvPush;
    this.tvSetting = tvSetting;
  }

  public abstract void setVm(@Nullable WorkStatusViewModel vm);

  @Nullable
  public WorkStatusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWorkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal rather than handled by an explicit
    // addView.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_work_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_work_status, null, false, component);
  }

  public static ActivityWorkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id, and its general result is narrowed to
    // ActivityWorkStatusBinding.
    return (ActivityWorkStatusBinding)bind(component, view, LayoutIds.activity_work_status);
  }
}
