/*
 * Binds a location row made of a switch button, a title, a required marker, a selection text, a
 * warning text and a divider on a ConstraintLayout root. inflate creates the views and hands the
 * root to bind. bind resolves six children by id one after another and treats the root itself as
 * classifyGroup. It returns a holder of final references, or throws a NullPointerException with
 * the resource name of the first unresolved id. Unlike the other input rows, there is no content
 * field.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 *
 * WORKBENCH模块下位置输入项item对应的binding，实现{@link ViewBinding}包含如下成员
 * <ul>
 *     <li>androidx.constraintlayout.widget.ConstraintLayout - classifyGroup </li>
 *     <li>android.widget.Button           - btnClassifySwitch </li>
 *     <li>android.widget.TextView         - classifyTitle </li>
 *     <li>android.widget.TextView         - tvRequired </li>
 *     <li>android.widget.TextView         - tvSelect </li>
 *     <li>android.widget.TextView         - tvWarning </li>
 *     <li>android.view.View    - viewDivider </li>
 * </ul>
 */
public final class LayoutLocationInputItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnClassifySwitch;

  public final ConstraintLayout classifyGroup;

  public final TextView classifyTitle;

  public final TextView tvRequired;

  public final TextView tvSelect;

  public final TextView tvWarning;

  /**
   * Typed as a plain View, so any view class carrying view_divider satisfies bind.
   */
  public final View viewDivider;

  private LayoutLocationInputItemBinding(ConstraintLayout rootView, Button btnClassifySwitch,
      ConstraintLayout classifyGroup, TextView classifyTitle, TextView tvRequired,
      TextView tvSelect, TextView tvWarning, View viewDivider) {
    this.rootView = rootView;
    this.btnClassifySwitch = btnClassifySwitch;
    this.classifyGroup = classifyGroup;
    this.classifyTitle = classifyTitle;
    this.tvRequired = tvRequired;
    this.tvSelect = tvSelect;
    this.tvWarning = tvWarning;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutLocationInputItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLocationInputItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the returned view the row; addView then attaches it, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_location_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLocationInputItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.btn_classify_switch;
      Button btnClassifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnClassifySwitch == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by id lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout classifyGroup = (ConstraintLayout) rootView;

      id = ViewIds.classify_title;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = ViewIds.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = ViewIds.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Last check: a layout lacking only view_divider still fails, after the five earlier lookups
      // succeed.
      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutLocationInputItemBinding((ConstraintLayout) rootView, btnClassifySwitch,
          classifyGroup, classifyTitle, tvRequired, tvSelect, tvWarning, viewDivider);
    }
    // id holds the lookup that failed; for example, it is tv_warning when the warning text is
    // absent and the four earlier children are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
