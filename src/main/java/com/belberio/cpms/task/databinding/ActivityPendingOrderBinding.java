/*
 * Holds typed references to the views of the activity_pending_order layout and to the
 * PendingWorkOrderViewModel they display, and offers factory methods that inflate or bind that
 * layout. Every inflate and bind overload funnels into ViewDataBinding with the layout id. When no
 * component is given, each uses DataBindingUtil's default component, so the object returned is the
 * concrete subclass the data binding library registers for that layout. Callers attach a view
 * model through setViewModel, which the subclass implements; getViewModel only reads the field
 * that implementation stores.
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

import app.pendingorder.PendingWorkOrderViewModel;

import com.belberio.cpms.task.R;
import com.belberio.lib.common.filter.popup.NodeCheckedTextView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityPendingOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final NodeCheckedTextView categoryMenu;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final NodeCheckedTextView statusMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Written by the setViewModel implementation and null until a model is set, which is why
   * getViewModel may return null.
   */
  public PendingWorkOrderViewModel mViewModel;

  /**
   * Only stores the view references; the superclass keeps the component, the root and the number
   * of observable slots the subclass will register.
   */
  public ActivityPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView bottomTips, NodeCheckedTextView categoryMenu,
      ConstraintLayout menuLayout, StateDataPageView pageView, NodeCheckedTextView statusMenu,
      TextView title, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomTips = bottomTips;
    this.categoryMenu = categoryMenu;
    this.menuLayout = menuLayout;
    this.pageView = pageView;
    this.statusMenu = statusMenu;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and queues a rebind so the
   * views pick up its values.
   */
  public abstract void setViewModel(@Nullable PendingWorkOrderViewModel viewModel);

  @Nullable
  public PendingWorkOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrderBinding>inflateInternal(inflater, R.layout.activity_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingOrderBinding>inflateInternal(inflater, R.layout.activity_pending_order, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_pending_order instead of inflating a new one.
   */
  public static ActivityPendingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPendingOrderBinding)bind(component, view, R.layout.activity_pending_order);
  }
}
