/*
 * Binds an input row that adds a notice TextView to the switch button, value text, title and
 * required marker. Inflating produces the views and passes the root to bind. bind finds each child
 * by id in a fixed order, takes the ConstraintLayout root as classifyGroup, and returns a holder
 * of final references. A layout missing any of the five children makes bind throw a
 * NullPointerException carrying that child's resource name, so a partly filled holder is never
 * returned.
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
 * WORKBENCH模块下输入项item对应的binding，实现{@link ViewBinding}包含如下成员
 * <ul>
 *     <li>androidx.constraintlayout.widget.ConstraintLayout - classifyGroup </li>
 *     <li>android.widget.TextView         - tvRequired </li>
 *     <li>android.widget.TextView         - classifyTitle </li>
 *     <li>android.widget.TextView         - classifyNotice </li>
 *     <li>android.widget.Button           - btnClassifySwitch </li>
 *     <li>android.widget.TextView         - classifyContent </li>
 * </ul>
 */
public final class LayoutInputItemWithNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as classifyGroup.
   */
  private final ConstraintLayout rootView;

  public final Button btnClassifySwitch;

  public final TextView classifyContent;

  public final ConstraintLayout classifyGroup;

  /**
   * Looked up through classify_notice; bind rejects a layout without it.
   */
  public final TextView classifyNotice;

  public final TextView classifyTitle;

  public final TextView tvRequired;

  private LayoutInputItemWithNoticeBinding(ConstraintLayout rootView, Button btnClassifySwitch,
      TextView classifyContent, ConstraintLayout classifyGroup, TextView classifyNotice,
      TextView classifyTitle, TextView tvRequired) {
    this.rootView = rootView;
    this.btnClassifySwitch = btnClassifySwitch;
    this.classifyContent = classifyContent;
    this.classifyGroup = classifyGroup;
    this.classifyNotice = classifyNotice;
    this.classifyTitle = classifyTitle;
    this.tvRequired = tvRequired;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutInputItemWithNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutInputItemWithNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the row; attaching, when requested,
    // goes through addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_input_item_with_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInputItemWithNoticeBinding bind(View rootView) {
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

      // Checked between the content and the title, so a layout missing both classify_notice and
      // classify_title is reported as missing classify_notice.
      id = ViewIds.classify_notice;
      TextView classifyNotice = ViewBindings.findChildViewById(rootView, id);
      if (classifyNotice == null) {
        break missingId;
      }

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

      return new LayoutInputItemWithNoticeBinding((ConstraintLayout) rootView, btnClassifySwitch,
          classifyContent, classifyGroup, classifyNotice, classifyTitle, tvRequired);
    }
    // id is the value set just before the check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
