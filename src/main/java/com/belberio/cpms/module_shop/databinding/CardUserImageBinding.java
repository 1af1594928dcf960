/*
 * Abstract data-binding base for a user card. It holds a circular head image and four text views
 * for the name, emergency, position and duration, and it declares no binding variables, so it has
 * no view-model accessors. The inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal, using DataBindingUtil.getDefaultComponent() when no component
 * is given. bind wraps a view that has already been inflated from this layout. The concrete
 * subclass supplies the views through this constructor.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.CircleImageView;

import res.LayoutIds;

import androidx.databinding.DataBindingUtil;

public abstract class CardUserImageBinding extends ViewDataBinding {
  public final CircleImageView ivHeadImage;

  public final TextView tvDuration;

  public final TextView tvEmergency;

  public final TextView tvPosition;

  public final TextView tvUserName;

  /**
   * Each view is stored as given; the subclass decides which mapped slot feeds each parameter.
   */
  public CardUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadImage, TextView tvDuration, TextView tvEmergency, TextView tvPosition,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImage = ivHeadImage;
    this.tvDuration = tvDuration;
    this.tvEmergency = tvEmergency;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
  }

  public static CardUserImageBinding inflate(LayoutInflater inflater) {
    // Same result as the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardUserImageBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<CardUserImageBinding>inflateInternal(inflater, LayoutIds.CARD_USER_IMAGE, null, false, component);
  }

  public static CardUserImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardUserImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root; with false it is only measured
    // against it.
    return ViewDataBinding.<CardUserImageBinding>inflateInternal(inflater, LayoutIds.CARD_USER_IMAGE, root, attachToRoot, component);
  }

  public static CardUserImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardUserImageBinding bind(View view, Object component) {
    // ClassCastException if the view was inflated from a different layout.
    return (CardUserImageBinding)bind(component, view, LayoutIds.CARD_USER_IMAGE);
  }
}
