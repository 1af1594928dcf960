/*
 * Abstract data binding type for the layout fragment_meter_detail_subpage. It exposes ten views,
 * including a ViewPager2 with its TabLayout, and a bindable MeterSubpageDetailViewModel.
 * Subclasses construct it with the views resolved from the layout and implement setViewModel. The
 * static inflate and bind methods delegate to ViewDataBinding and DataBindingUtil to produce the
 * concrete binding for that layout.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.meter.MeterSubpageDetailViewModel;

import com.belberio.cpms.workbench.meter.mixed.MireBexButtonView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;

import ic.LayoutIds;

public abstract class FragmentGarsaRelSubpageBinding extends ViewDataBinding {
  @NonNull
  public final MireBexButtonView bottomButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView meterCode;

  @NonNull
  public final TextView meterMark;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView wifi;

  /**
   * Marked bindable so changes can be announced for this property. It is null until a subclass's
   * setViewModel stores a model, and getViewModel returns it.
   */
  @Bindable
  public MeterSubpageDetailViewModel mViewModel;

  public FragmentGarsaRelSubpageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MireBexButtonView bottomButton, ConstraintLayout container,
      TextView meterCode, TextView meterMark, TextView month, ImageView next, ViewPager2 pager2,
      ImageView previous, TabLayout tab, ImageView wifi) {
    // The local field count is supplied by the subclass and tells ViewDataBinding how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.container = container;
    this.meterCode = meterCode;
    this.meterMark = meterMark;
    this.month = month;
    this.next = next;
    this.pager2 = pager2;
    this.previous = previous;
    this.tab = tab;
    this.wifi = wifi;
  }

  /**
   * Abstract because only the concrete binding knows which views depend on the view model.
   */
  public abstract void setViewModel(@Nullable MeterSubpageDetailViewModel viewModel);

  @Nullable
  public MeterSubpageDetailViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentGarsaRelSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGarsaRelSubpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarsaRelSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_meter_detail_subpage and returns its generated binding. attachToRoot is
    // passed through to inflateInternal.
    return ViewDataBinding.<FragmentGarsaRelSubpageBinding>inflateInternal(inflater, LayoutIds.fragment_meter_detail_subpage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGarsaRelSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentGarsaRelSubpageBinding>inflateInternal(inflater, LayoutIds.fragment_meter_detail_subpage, null, false, component);
  }

  public static FragmentGarsaRelSubpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGarsaRelSubpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_meter_detail_subpage.
    return (FragmentGarsaRelSubpageBinding)bind(component, view, LayoutIds.fragment_meter_detail_subpage);
  }
}
