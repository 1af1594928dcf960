/*
 * Declares the typed view fields and the two view model variables for a meter detail screen and
 * leaves the setters to a subclass. The static inflate and bind helpers create or attach an
 * instance for layout LayoutIds.ACTIVITY_METER_MIXED_DETAIL through the ViewDataBinding library.
 * They use the default binding component unless one is passed.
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
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import workbench.LayoutIds;

import mirebex.MireBexSharedViewModel;
import mirebex.MireBexViewModel;

public abstract class ActivityMireBexDetailBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters and returned by the getters; it stays null until a model is
   * set.
   */
  public MireBexSharedViewModel mSharedViewModel;

  public MireBexViewModel mViewModel;

  /**
   * Each view field is final and assigned once in the constructor from views the subclass has
   * already located.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView dirList;

  @NonNull
  public final TextView dirTitle;

  @NonNull
  public final ImageView dirToggle;

  @NonNull
  public final DrawerLayout drawer;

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
   * _localFieldCount is the number of observed sources the subclass tracks. The views are stored
   * in the order given, so the subclass must pass them in this order.
   */
  public ActivityMireBexDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView dirList, TextView dirTitle,
      ImageView dirToggle, DrawerLayout drawer, TextView readCount, TextView readTitle,
      FrameLayout subpage, TextView title, ConstraintLayout toolbar, TextView unreadCount,
      TextView unreadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dirList = dirList;
    this.dirTitle = dirTitle;
    this.dirToggle = dirToggle;
    this.drawer = drawer;
    this.readCount = readCount;
    this.readTitle = readTitle;
    this.subpage = subpage;
    this.title = title;
    this.toolbar = toolbar;
    this.unreadCount = unreadCount;
    this.unreadTitle = unreadTitle;
  }

  /**
   * The implementation shown stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setSharedViewModel(MireBexSharedViewModel sharedViewModel);

  public MireBexSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public abstract void setViewModel(MireBexViewModel viewModel);

  public MireBexViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static ActivityMireBexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; parent may be null.
   */
  @NonNull
  public static ActivityMireBexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMireBexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Every inflate overload ends here or in the overload below, both using the same layout id.
    return ViewDataBinding.<ActivityMireBexDetailBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_METER_MIXED_DETAIL, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMireBexDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityMireBexDetailBinding>inflateInternal(inflater, LayoutIds.ACTIVITY_METER_MIXED_DETAIL, null, false, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated, instead of inflating a new one.
   */
  public static ActivityMireBexDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMireBexDetailBinding bind(@NonNull View view,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityMireBexDetailBinding>bind(bindingComponent, view, LayoutIds.ACTIVITY_METER_MIXED_DETAIL);
  }
}
