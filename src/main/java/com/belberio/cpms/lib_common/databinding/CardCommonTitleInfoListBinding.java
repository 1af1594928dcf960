/*
 * Exposes the views of a card with a title, a router text and a RecyclerView named desc, together
 * with the InfoListItem shown in them, built on ViewDataBinding. All static inflate and bind
 * overloads resolve to the base class with LayoutIds.cardCommonTitleInfoList, using the default
 * binding component unless one is passed. The subclass passes the views in and implements
 * setViewModel.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import ui.info.InfoListItem;

public abstract class CardCommonTitleInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView desc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRouter;

  /**
   * Item last passed to setViewModel, or null; assigning it directly skips the rebind that
   * setViewModel requests.
   */
  public InfoListItem mViewModel;

  /**
   * The subclass passes a local field count of 1, the slot it uses to observe the item's detail
   * LiveData.
   */
  public CardCommonTitleInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView desc, TextView title, TextView tvRouter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.title = title;
    this.tvRouter = tvRouter;
  }

  /**
   * Implementations store the item and request a rebind that reads its detail for the title.
   */
  public abstract void setViewModel(@Nullable InfoListItem viewModel);

  @Nullable
  public InfoListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardCommonTitleInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCommonTitleInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardCommonTitleInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout for this id, lets the base class create its binding, and returns it as
    // this type.
    return ViewDataBinding.<CardCommonTitleInfoListBinding>inflateInternal(inflater, LayoutIds.cardCommonTitleInfoList, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardCommonTitleInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardCommonTitleInfoListBinding>inflateInternal(inflater, LayoutIds.cardCommonTitleInfoList, null, false, component);
  }

  @NonNull
  public static CardCommonTitleInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardCommonTitleInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout rather than inflating a new one.
    return (CardCommonTitleInfoListBinding)bind(component, view, LayoutIds.cardCommonTitleInfoList);
  }
}
