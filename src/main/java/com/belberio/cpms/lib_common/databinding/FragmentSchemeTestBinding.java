/*
 * Declares the binding for the scheme test fragment layout. It holds final references to the
 * layout's buttons, check box, text inputs, radio groups and preview text, plus the view model the
 * layout reads. Instances come from the static inflate overloads, which inflate
 * LayoutIds.fragmentSchemeTest, or from bind, which attaches to a view that is already inflated.
 * Each overload that is given no component uses DataBindingUtil's default component. setViewModel
 * is abstract, so the concrete subclass decides how the view model is stored and applied, while
 * getViewModel only returns mViewModel.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

import app.scheme.SchemeTestViewModel;

public abstract class FragmentSchemeTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddQuery;

  @NonNull
  public final Button btnCleanQuery;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etJumpUrl;

  @NonNull
  public final RadioButton rbHostDefault;

  @NonNull
  public final RadioButton rbSchemeDefault;

  @NonNull
  public final RadioGroup rgHost;

  @NonNull
  public final RadioGroup rgScheme;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final EditText tvQueryKey;

  @NonNull
  public final EditText tvQueryValue;

  /**
   * Public and not final, and getViewModel returns it as is, so it reads null until something
   * assigns it.
   */
  public SchemeTestViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its tracking of observed fields
   * from it.
   */
  public FragmentSchemeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddQuery, Button btnCleanQuery, Button btnStart, CheckBox cbLogin,
      EditText etJumpUrl, RadioButton rbHostDefault, RadioButton rbSchemeDefault, RadioGroup rgHost,
      RadioGroup rgScheme, TextView tvPreview, EditText tvQueryKey, EditText tvQueryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddQuery = btnAddQuery;
    this.btnCleanQuery = btnCleanQuery;
    this.btnStart = btnStart;
    this.cbLogin = cbLogin;
    this.etJumpUrl = etJumpUrl;
    this.rbHostDefault = rbHostDefault;
    this.rbSchemeDefault = rbSchemeDefault;
    this.rgHost = rgHost;
    this.rgScheme = rgScheme;
    this.tvPreview = tvPreview;
    this.tvQueryKey = tvQueryKey;
    this.tvQueryValue = tvQueryValue;
  }

  public abstract void setViewModel(@Nullable SchemeTestViewModel viewModel);

  @Nullable
  public SchemeTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSchemeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchemeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchemeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the scheme test layout id and returns its binding; root and
    // attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSchemeTestBinding>inflateInternal(inflater, LayoutIds.fragmentSchemeTest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSchemeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchemeTestBinding>inflateInternal(inflater, LayoutIds.fragmentSchemeTest, null, false, component);
  }

  @NonNull
  public static FragmentSchemeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchemeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by this layout id, so the cast holds only for views inflated from
    // the scheme test layout.
    return (FragmentSchemeTestBinding)ViewDataBinding.bind(component, view, LayoutIds.fragmentSchemeTest);
  }
}
