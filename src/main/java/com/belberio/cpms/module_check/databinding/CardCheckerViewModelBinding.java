/*
 * Declares the typed view fields and the view-model slot for the checker card layout. setViewModel
 * is left to the subclass that turns the model into view state. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the card_checker_view_model layout
 * id, filling in the default binding component when none is given. The data binding library then
 * decides which concrete class to construct from that id.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrerex.check.checker.CheckerCardViewModel;

import checkres.LayoutIds;

public abstract class CardCheckerViewModelBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkboxMulti;

  @NonNull
  public final CheckedTextView checkboxSingle;

  @NonNull
  public final TextView ladp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value given to setViewModel, which the subclass reads at its next
   * executeBindings. It stays null until a model is set.
   */
  public CheckerCardViewModel mViewModel;

  public CardCheckerViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkboxMulti, CheckedTextView checkboxSingle, TextView ladp, TextView title,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxMulti = checkboxMulti;
    this.checkboxSingle = checkboxSingle;
    this.ladp = ladp;
    this.title = title;
    this.tvName = tvName;
  }

  /**
   * The implementation records the model and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setViewModel(@Nullable CheckerCardViewModel viewModel);

  @Nullable
  public CheckerCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardCheckerViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCheckerViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardCheckerViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true and root is non-null, the inflated layout
    // is added to root.
    return ViewDataBinding.<CardCheckerViewModelBinding>inflateInternal(inflater, LayoutIds.card_checker_view_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardCheckerViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<CardCheckerViewModelBinding>inflateInternal(inflater, LayoutIds.card_checker_view_model, null, false, component);
  }

  public static CardCheckerViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCheckerViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, keyed by its
    // layout id.
    return (CardCheckerViewModelBinding)bind(component, view, LayoutIds.card_checker_view_model);
  }
}
