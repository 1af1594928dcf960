/*
 * Abstract data binding base for the fragment_check_list layout, with a CheckFilterViewModel
 * variable. It exposes the layout's button, two ConstraintLayouts, the page list widget and three
 * CheckedTextViews. Every static inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with the layout id. The data binding library then picks the concrete
 * subclass, which fills these fields and implements setViewModel. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import check.filter.CheckFilterViewModel;
import com.belberio.lib.common.view.page.PageListWidget;

public abstract class FragmentCheckListBinding extends ViewDataBinding {
  public final Button btnCommitCheck;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clFilter;

  public final PageListWidget pageView;

  public final CheckedTextView tvDifference;

  public final CheckedTextView tvFilter;

  public final CheckedTextView tvStatus;

  /**
   * The subclass's setViewModel writes this field and getViewModel only reads it, so it stays null
   * until a view model is set.
   */
  protected CheckFilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding. The view arguments arrive already cast by the subclass.
   */
  protected FragmentCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCommitCheck, ConstraintLayout clBottom, ConstraintLayout clFilter, PageListWidget pageView, CheckedTextView tvDifference, CheckedTextView tvFilter, CheckedTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommitCheck = btnCommitCheck;
    this.clBottom = clBottom;
    this.clFilter = clFilter;
    this.pageView = pageView;
    this.tvDifference = tvDifference;
    this.tvFilter = tvFilter;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(CheckFilterViewModel viewModel);

  public CheckFilterViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCheckListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Attaching to root is left to the library's inflate here. The concrete binding type is
    // resolved from the layout id.
    return ViewDataBinding.<FragmentCheckListBinding>inflateInternal(inflater, com.belberio.cpms.R.layout.fragment_check_list, root, attachToRoot, component);
  }

  public static FragmentCheckListBinding bind(View view, Object component) {
    // This calls ViewDataBinding's static bind, which resolves the binding class for this layout
    // id. The cast holds only for a view inflated from fragment_check_list.
    return (FragmentCheckListBinding) bind(component, view, com.belberio.cpms.R.layout.fragment_check_list);
  }
}
