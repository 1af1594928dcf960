/*
 * Declares the data-binding holder for the rich text placeholder: a ConstraintLayout root, title
 * and subtitle TextViews, and one TextRichPlaceHolderModel variable. The static inflate and bind
 * overloads route to ViewDataBinding with the rich placeholder layout id, using the default
 * binding component when none is passed. setData is left to the concrete subclass, which stores
 * the model in mData and refreshes both text views from it.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import form2.TextRichPlaceHolderModel;

import app.resource.LayoutIds;

public abstract class PlaceHolderTextRichBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last model given to setData. getData returns it, and the subclass reads it when binding; a
   * null model leaves both texts null.
   */
  public TextRichPlaceHolderModel mData;

  /**
   * The parameter order is clRoot, tvSubtitle, tvTitle, and the subclass passes mapped slots 0, 2
   * and 1 in that order.
   */
  public PlaceHolderTextRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PlaceHolderTextRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceHolderTextRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null and attach is false, so the root is returned detached.
    return ViewDataBinding.<PlaceHolderTextRichBinding>inflateInternal(inflater, LayoutIds.layoutPlaceHolderTextRich, null, false, _bindingComponent);
  }

  @NonNull
  public static PlaceHolderTextRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceHolderTextRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PlaceHolderTextRichBinding>inflateInternal(inflater, LayoutIds.layoutPlaceHolderTextRich, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static PlaceHolderTextRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceHolderTextRichBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (PlaceHolderTextRichBinding)bind(_bindingComponent, view, LayoutIds.layoutPlaceHolderTextRich);
  }

  /**
   * Implementations store the model in mData, which getData returns and the binding pass reads.
   */
  public abstract void setData(@Nullable TextRichPlaceHolderModel data);

  @Nullable
  public TextRichPlaceHolderModel getData() {
    return mData;
  }
}
