/*
 * Declares the data-binding base type for the contact address detail layout. It holds the eight
 * views with IDs and a nullable ContactDetailViewModel, while the generated subclass supplies
 * setViewModel and the binding logic. The static inflate and bind overloads all route into
 * ViewDataBinding's inflateInternal or bind with this layout's ID, filling in the default
 * component when none is given.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import resources.LayoutIds;

import contact.detail.ContactDetailViewModel;

public abstract class ActivityContactAddressDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final TextView codeNo;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final PageListWidget pageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView typeName;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
   * returns it as is.
   */
  public ContactDetailViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments come from the subclass's mapped bindings array.
   */
  public ActivityContactAddressDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, TextView codeNo, TextView createButton,
      TextView name, PageListWidget pageView, Toolbar toolbar, ConstraintLayout topContainer,
      TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.codeNo = codeNo;
    this.createButton = createButton;
    this.name = name;
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
    this.typeName = typeName;
  }

  /**
   * Implementations store the model in mViewModel and mark the bindings dirty so the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ContactDetailViewModel viewModel);

  @Nullable
  public ContactDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), the same one the other overloads pass.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the non-deprecated overloads pass the default
   * component here.
   */
  @Deprecated
  @NonNull
  public static ActivityContactAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_contact_address_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attach, using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityContactAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_contact_address_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityContactAddressDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactAddressDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from the generic ViewDataBinding type returned for this layout ID.
    return (ActivityContactAddressDetailBinding)bind(component, view, LayoutIds.activity_contact_address_detail);
  }
}
