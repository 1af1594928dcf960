/*
 * Exposes the views of the compare card (two CompareInfoView panes plus a title and a content
 * text) and the RichContainerCard bound to them, built on ViewDataBinding. Every static factory
 * ends in the base class with LayoutIds.cardCompareViewModel, passing the default binding
 * component when none is given. A subclass provides the four views to the constructor and
 * implements setViewModel.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.compare.CompareInfoView;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import card.RichContainerCard;

public abstract class CardCompareViewModelBinding extends ViewDataBinding {
  @NonNull
  public final CompareInfoView scivLeft;

  @NonNull
  public final CompareInfoView scivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Card last passed to setViewModel, or null before that; getViewModel returns it as is.
   */
  public RichContainerCard mViewModel;

  /**
   * The views arrive already located in the inflated layout. The local field count tells the base
   * class how many observable fields the subclass tracks.
   */
  public CardCompareViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompareInfoView scivLeft, CompareInfoView scivRight, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scivLeft = scivLeft;
    this.scivRight = scivRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so storing the card and scheduling view updates is left to the subclass.
   */
  public abstract void setViewModel(@Nullable RichContainerCard viewModel);

  @Nullable
  public RichContainerCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardCompareViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCompareViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardCompareViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout for this id and creates its binding, which is cast here
    // to this type.
    return ViewDataBinding.<CardCompareViewModelBinding>inflateInternal(inflater, LayoutIds.cardCompareViewModel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardCompareViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardCompareViewModelBinding>inflateInternal(inflater, LayoutIds.cardCompareViewModel, null, false, component);
  }

  @NonNull
  public static CardCompareViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardCompareViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (CardCompareViewModelBinding)bind(component, view, LayoutIds.cardCompareViewModel);
  }
}
