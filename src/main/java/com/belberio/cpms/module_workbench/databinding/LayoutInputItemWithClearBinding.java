/*
 * Binds an input row that shows its value in a plain TextView rather than an edit field, together
 * with an ImageView, a switch button, a title and a required marker. inflate turns the layout into
 * views and hands the root to bind. bind resolves five children by id and reuses the root as
 * classifyGroup. It then either returns a holder whose public fields never change or throws with
 * the resource name of the first missing child. A renamed or removed id in the layout therefore
 * shows up as that exception at bind time.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 *
 * WORKBENCH模块下输入项item对应的binding，实现{@link ViewBinding}包含如下成员
 * <ul>
 *     <li>androidx.constraintlayout.widget.ConstraintLayout - classifyGroup </li>
 *     <li>android.widget.TextView         - tvRequired </li>
 *     <li>android.widget.TextView         - classifyTitle </li>
 *     <li>android.widget.Button           - btnClassifySwitch </li>
 *     <li>android.widget.TextView         - classifyContent </li>
 *     <li>android.widget.ImageView        - ivClearFaultType </li>
 * </ul>
 */
public final class LayoutInputItemWithClearBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnClassifySwitch;

  /**
   * A plain TextView here, whereas the user-input row binds the same classify_content id as a
   * ClearEditText.
   */
  public final TextView classifyContent;

  public final ConstraintLayout classifyGroup;

  public final TextView classifyTitle;

  /**
   * Resolved from iv_clear_fault_type; bind fails if this image is absent.
   */
  public final ImageView ivClearFaultType;

  public final TextView tvRequired;

  private LayoutInputItemWithClearBinding(ConstraintLayout rootView, Button btnClassifySwitch,
      TextView classifyContent, ConstraintLayout classifyGroup, TextView classifyTitle,
      ImageView ivClearFaultType, TextView tvRequired) {
    this.rootView = rootView;
    this.btnClassifySwitch = btnClassifySwitch;
    this.classifyContent = classifyContent;
    this.classifyGroup = classifyGroup;
    this.classifyTitle = classifyTitle;
    this.ivClearFaultType = ivClearFaultType;
    this.tvRequired = tvRequired;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutInputItemWithClearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutInputItemWithClearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached and added by hand so that the inflater returns the row, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_input_item_with_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInputItemWithClearBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.btn_classify_switch;
      Button btnClassifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnClassifySwitch == null) {
        break missingId;
      }

      id = ViewIds.classify_content;
      TextView classifyContent = ViewBindings.findChildViewById(rootView, id);
      if (classifyContent == null) {
        break missingId;
      }

      ConstraintLayout classifyGroup = (ConstraintLayout) rootView;

      id = ViewIds.classify_title;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      // Checked after the title and before the required marker, so with this image and tv_required
      // both absent the error names iv_clear_fault_type.
      id = ViewIds.iv_clear_fault_type;
      ImageView ivClearFaultType = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFaultType == null) {
        break missingId;
      }

      id = ViewIds.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      return new LayoutInputItemWithClearBinding((ConstraintLayout) rootView, btnClassifySwitch,
          classifyContent, classifyGroup, classifyTitle, ivClearFaultType, tvRequired);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
