/*
 * Holds direct references to the views of a text-entry row: a clearable edit field, a title, a
 * required marker, and the ConstraintLayout root that also serves as classifyGroup. Both inflate
 * overloads end in bind. bind checks each id in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first absent id. No switch button is looked up, so a
 * layout without one still binds.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.ClearEditText;

import res.ViewIds;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 *
 * WORKBENCH模块下输入项item对应的binding，实现{@link ViewBinding}包含如下成员
 * <ul>
 *     <li>androidx.constraintlayout.widget.ConstraintLayout - classifyGroup </li>
 *     <li>android.widget.TextView         - classifyTitle </li>
 *     <li>android.widget.TextView         - tvRequired </li>
 *     <li>com.belberio.lib.common.view.ClearEditText    - classifyContent </li>
 * </ul>
 */
public final class LayoutInputItemByUserInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ClearEditText classifyContent;

  public final ConstraintLayout classifyGroup;

  public final TextView classifyTitle;

  public final TextView tvRequired;

  private LayoutInputItemByUserInputBinding(ConstraintLayout rootView,
      ClearEditText classifyContent, ConstraintLayout classifyGroup, TextView classifyTitle,
      TextView tvRequired) {
    this.rootView = rootView;
    this.classifyContent = classifyContent;
    this.classifyGroup = classifyGroup;
    this.classifyTitle = classifyTitle;
    this.tvRequired = tvRequired;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  public static LayoutInputItemByUserInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutInputItemByUserInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view the row itself; a
    // null parent with attachToParent true would throw on addView.
    View root = inflater.inflate(LayoutIds.layout_input_item_by_user_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInputItemByUserInputBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the block exits at the first failure; if
      // classify_content and tv_required are both absent, the message names classify_content.
      id = ViewIds.classify_content;
      ClearEditText classifyContent = ViewBindings.findChildViewById(rootView, id);
      if (classifyContent == null) {
        break missingId;
      }

      // The group is the root cast directly, which throws ClassCastException for any other root
      // type.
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

      return new LayoutInputItemByUserInputBinding((ConstraintLayout) rootView, classifyContent,
          classifyGroup, classifyTitle, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
