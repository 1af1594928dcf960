/*
 * Declares the binding for the phone info card: it exposes the description text, the action image
 * and the title text, and it holds the current PhoneItem. The static overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate
 * or bind through LayoutIds.layoutCardItemPhoneInfo. CardItemPhoneInfoBindingImpl implements
 * setViewModel and copies the item's title, text and click handler into these views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import ui.info.PhoneItem;

public abstract class CardItemPhoneInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView title;

  /**
   * The item last given to setViewModel, or null. With null, the title, the description and the
   * action listener are all bound empty.
   */
  public PhoneItem mViewModel;

  /**
   * CardItemPhoneInfoBindingImpl passes 1 for _localFieldCount because it observes one value, the
   * item's text object.
   */
  public CardItemPhoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView ivAction, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivAction = ivAction;
    this.title = title;
  }

  @NonNull
  public static CardItemPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemPhoneInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated card joins root only when attachToRoot is true; otherwise root is used at most
    // for layout parameters.
    return ViewDataBinding.<CardItemPhoneInfoBinding>inflateInternal(inflater, LayoutIds.layoutCardItemPhoneInfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardItemPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<CardItemPhoneInfoBinding>inflateInternal(inflater, LayoutIds.layoutCardItemPhoneInfo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardItemPhoneInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast holds only if the view
    // was inflated from this layout.
    return (CardItemPhoneInfoBinding)bind(component, view, LayoutIds.layoutCardItemPhoneInfo);
  }

  @Nullable
  public PhoneItem getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PhoneItem viewModel);
}
