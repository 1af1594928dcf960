/*
 * Declares the data-binding class for the status setting layout: twelve view fields set once in
 * the constructor, plus the SettingViewModel variable mVm. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_status_setting layout id. Both bind overloads
 * go through the base bind with that id and cast the result, and the shorter forms supply
 * DataBindingUtil's default component. setVm is abstract, so a subclass must keep mVm and the
 * bound views in step.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import pb.LayoutIds;

import v9.SettingViewModel;

public abstract class ActivityStatusSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ConstraintLayout clDateSetting;

  @NonNull
  public final ConstraintLayout clMessageSetting;

  @NonNull
  public final ConstraintLayout clTimeSetting;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final ImageView ivRestBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  /**
   * Null until setVm runs; getVm returns this field unchanged, so a setVm implementation has to
   * assign it for getVm to see the model.
   */
  public SettingViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation in this
   * module passes 3.
   */
  public ActivityStatusSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, ConstraintLayout clDateSetting, ConstraintLayout clMessageSetting,
      ConstraintLayout clTimeSetting, ImageView ivMessage, ImageView ivRest, ImageView ivRestBg,
      TextView tvDate, TextView tvMessageTips, TextView tvRest, TextView tvTime,
      TextView tvTimeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.clDateSetting = clDateSetting;
    this.clMessageSetting = clMessageSetting;
    this.clTimeSetting = clTimeSetting;
    this.ivMessage = ivMessage;
    this.ivRest = ivRest;
    this.ivRestBg = ivRestBg;
    this.tvDate = tvDate;
    this.tvMessageTips = tvMessageTips;
    this.tvRest = tvRest;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityStatusSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatusSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatusSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_status_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStatusSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_status_setting, null, false, component);
  }

  public static ActivityStatusSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatusSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this class's layout id, and its general ViewDataBinding result is
    // narrowed to ActivityStatusSettingBinding.
    return (ActivityStatusSettingBinding)bind(component, view, LayoutIds.activity_status_setting);
  }
}
