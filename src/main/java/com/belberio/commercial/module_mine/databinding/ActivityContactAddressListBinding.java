/*
 * Declares the data-binding base type for the contact address list layout. It holds thirteen views
 * with IDs, among them two PageListWidget lists, a SegmentedPicker and the search and bottom
 * containers, plus a nullable ContactAddressViewModel. Subclasses implement setViewModel. All
 * inflate and bind overloads route into ViewDataBinding with this layout's ID, supplying the
 * default binding component when the caller gives none.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.SegmentedPicker;
import com.belberio.lib.common.view.page.PageListWidget;

import androidx.databinding.DataBindingUtil;

import resources.LayoutIds;

import contact.address.ui.ContactAddressViewModel;

public abstract class ActivityContactAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final PageListWidget pageViewIn;

  @NonNull
  public final PageListWidget pageViewOut;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final View searchContainerDivider;

  @NonNull
  public final ConstraintLayout searchOutContainer;

  @NonNull
  public final SegmentedPicker segment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  public ContactAddressViewModel mViewModel;

  /**
   * Every view field is final and assigned once here, so the references never change for the life
   * of the binding; _localFieldCount is passed through to ViewDataBinding.
   */
  public ActivityContactAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, ConstraintLayout bottomContainer,
      View bottomDivider, ConstraintLayout clFilter, TextView createButton, TextView etSearch,
      PageListWidget pageViewIn, PageListWidget pageViewOut, LinearLayout searchContainer,
      View searchContainerDivider, ConstraintLayout searchOutContainer, SegmentedPicker segment,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.bottomDivider = bottomDivider;
    this.clFilter = clFilter;
    this.createButton = createButton;
    this.etSearch = etSearch;
    this.pageViewIn = pageViewIn;
    this.pageViewOut = pageViewOut;
    this.searchContainer = searchContainer;
    this.searchContainerDivider = searchContainerDivider;
    this.searchOutContainer = searchOutContainer;
    this.segment = segment;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable ContactAddressViewModel viewModel);

  @Nullable
  public ContactAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component from DataBindingUtil.getDefaultComponent(), the same one the other default
    // overloads use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; when attachToParent is true the inflated layout is added to
   * parent.
   */
  @NonNull
  public static ActivityContactAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that each inflate overload with a parent ends in; the layout ID
   * fixes which layout is inflated.
   */
  @Deprecated
  @NonNull
  public static ActivityContactAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_contact_address_list, parent, attachToParent, component);
  }

  /**
   * Same as the overload above, with no parent and no attach.
   */
  @Deprecated
  @NonNull
  public static ActivityContactAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_contact_address_list, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout elsewhere, using the default component.
   */
  @NonNull
  public static ActivityContactAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic ViewDataBinding returned for this layout ID to this type.
    return (ActivityContactAddressListBinding)bind(component, view, LayoutIds.activity_contact_address_list);
  }
}
