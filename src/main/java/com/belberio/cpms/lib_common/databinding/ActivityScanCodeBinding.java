/*
 * Declares the data-binding view holder for the scan-code layout: eight views taken from the
 * inflated tree plus one bindable Boolean, openLight, whose setter a subclass implements. Every
 * static inflate and bind overload ends in the ViewDataBinding helpers, passing the scan-code
 * layout id and either the given binding component or DataBindingUtil's default one. Those helpers
 * build the concrete binding for that layout.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScanAnim;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final FrameLayout pvCamera;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlparent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final View viewCenter;

  /**
   * Last value given to setOpenLight; it is null until one is set, and getOpenLight returns it as
   * is.
   */
  public Boolean mOpenLight;

  public ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScanAnim, ImageView ivTipsClose, FrameLayout pvCamera, RelativeLayout rlTips,
      RelativeLayout rlparent, Toolbar toolbar, TextView tvFlashlight, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanAnim = ivScanAnim;
    this.ivTipsClose = ivTipsClose;
    this.pvCamera = pvCamera;
    this.rlTips = rlTips;
    this.rlparent = rlparent;
    this.toolbar = toolbar;
    this.tvFlashlight = tvFlashlight;
    this.viewCenter = viewCenter;
  }

  /**
   * Abstract here, so storing the value and refreshing the views is left to the subclass.
   */
  public abstract void setOpenLight(@Nullable Boolean openLight);

  @Nullable
  public Boolean getOpenLight() {
    return mOpenLight;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and chains to the four-argument form, so all inflate
    // overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, LayoutIds.activity_scan_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, LayoutIds.activity_scan_code, null, false, component);
  }

  @Deprecated
  public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build; the cast holds only for a view
    // inflated from the scan-code layout.
    return (ActivityScanCodeBinding)bind(component, view, LayoutIds.activity_scan_code);
  }
}
