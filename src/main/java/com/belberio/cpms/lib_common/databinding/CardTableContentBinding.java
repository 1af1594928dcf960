/*
 * Declares the binding type for the card_table_content layout: a public rvRight RecyclerView, a
 * tvLeftTitle TextView, and a TableContentItem view model slot. setViewModel is left abstract for
 * the concrete subclass. The static inflate and bind overloads all pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the returned binding to this
 * type. This lets callers work with it without knowing the concrete class.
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

import app.resource.LayoutIds;

import androidx.databinding.DataBindingUtil;

import linktable.item.TableContentItem;

public abstract class CardTableContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Public and returned by getViewModel. Assigning it directly skips setViewModel, so whatever the
   * subclass does there does not happen.
   */
  public TableContentItem mViewModel;

  public CardTableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRight, TextView tvLeftTitle) {
    // Passes the local field count straight to ViewDataBinding, which sizes its field-listener
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRight = rvRight;
    this.tvLeftTitle = tvLeftTitle;
  }

  public abstract void setViewModel(@Nullable TableContentItem viewModel);

  @Nullable
  public TableContentItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true gets the inflated view added. With attachToRoot
    // false, root only contributes layout parameters.
    return (CardTableContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_table_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment, so the caller must add getRoot() to a container.
    return (CardTableContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_table_content, null, false, component);
  }

  @NonNull
  public static CardTableContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTableContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view that was already inflated from this layout instead of inflating
    // a new one.
    return (CardTableContentBinding) ViewDataBinding.bind(component, view, LayoutIds.card_table_content);
  }
}
