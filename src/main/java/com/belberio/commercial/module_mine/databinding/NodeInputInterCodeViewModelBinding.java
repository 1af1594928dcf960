/*
 * Typed holder for the inter-code input layout: an edit field, a divider view and a title, plus
 * the InterCodeInputCard bound to them. The static inflate and bind overloads build instances for
 * LayoutIds.nodeInputInterCodeViewModel. The short overloads pass DataBindingUtil's default
 * component. Subclasses define how setViewModel updates the views.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import generated.LayoutIds;

import app.form.input.InterCodeInputCard;

public abstract class NodeInputInterCodeViewModelBinding extends ViewDataBinding {
  public final EditText inputEdit;

  public final View line;

  public final TextView title;

  /**
   * Last card given to setViewModel, which may be null; getViewModel returns it unchanged.
   */
  public InterCodeInputCard mViewModel;

  /**
   * The views must come in the order edit field, line, title.
   */
  public NodeInputInterCodeViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputEdit, View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.line = line;
    this.title = title;
  }

  /**
   * Implementations store the card and request a rebind.
   */
  public abstract void setViewModel(InterCodeInputCard viewModel);

  public InterCodeInputCard getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  public static NodeInputInterCodeViewModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeInputInterCodeViewModelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<NodeInputInterCodeViewModelBinding>inflateInternal(inflater, LayoutIds.nodeInputInterCodeViewModel,
        null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is also added to the parent.
   */
  public static NodeInputInterCodeViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeInputInterCodeViewModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<NodeInputInterCodeViewModelBinding>inflateInternal(inflater, LayoutIds.nodeInputInterCodeViewModel, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static NodeInputInterCodeViewModelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeInputInterCodeViewModelBinding bind(View view,
      Object component) {
    return (NodeInputInterCodeViewModelBinding) bind(component, view, LayoutIds.nodeInputInterCodeViewModel);
  }
}
