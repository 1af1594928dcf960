/*
 * View binding, without data binding, for the meter search screen: a search field and cancel text,
 * a paged list and a divider line. bind looks up each required child by id and throws if one is
 * absent. inflate inflates the layout, optionally adds it to the parent, and then calls bind.
 * There is no view model or observer.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.view.page.PageListWidget;

import workbench.LayoutIds;
import workbench.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMeterSearchBinding implements ViewBinding {
  /**
   * The root is kept privately and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ClearEditText etSerach;

  public final LinearLayout llSearch;

  public final PageListWidget pageList;

  public final TextView tvCancel;

  public final View viewLine;

  private ActivityMeterSearchBinding(ConstraintLayout rootView,
      ClearEditText etSerach, LinearLayout llSearch,
      PageListWidget pageList, TextView tvCancel, View viewLine) {
    this.rootView = rootView;
    this.etSerach = etSerach;
    this.llSearch = llSearch;
    this.pageList = pageList;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent layout parameters and is not attached.
   */
  public static ActivityMeterSearchBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeterSearchBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; the root is added below only when asked, and then parent
    // must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.activity_meter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMeterSearchBinding bind(View rootView) {
    int id;
    // Each lookup sets id before its null check, so breaking out leaves id at the first missing
    // view, and that id names the resource in the error.
    missingId: {
      id = ViewIds.et_serach;
      ClearEditText etSerach = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSerach == null) {
        break missingId;
      }

      id = ViewIds.ll_search;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = ViewIds.page_list;
      PageListWidget pageList = (PageListWidget) ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMeterSearchBinding((ConstraintLayout) rootView, etSerach, llSearch,
          pageList, tvCancel, viewLine);
    }
    // The resource name makes the exception message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
