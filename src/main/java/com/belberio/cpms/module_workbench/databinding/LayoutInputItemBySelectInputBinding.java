/*
 * Binds the views of one input row whose ConstraintLayout root holds a switch button, a clearable
 * edit field, a title and a required marker. Callers either inflate the row, which then calls
 * bind, or call bind on a view they already have. bind looks up each child by id and returns a
 * holder of final references. If a child cannot be found, it throws a NullPointerException naming
 * the first missing id. The root doubles as classifyGroup, so getRoot and classifyGroup return the
 * same object.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 *     <li>android.widget.TextView         - tvRequired </li>
 *     <li>android.widget.TextView         - classifyTitle </li>
 *     <li>android.widget.Button           - btnClassifySwitch </li>
 *     <li>com.belberio.lib.common.view.ClearEditText    - classifyContent </li>
 * </ul>
 */
public final class LayoutInputItemBySelectInputBinding implements ViewBinding {
  /**
   * Same object as classifyGroup, and reached from outside only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button btnClassifySwitch;

  public final ClearEditText classifyContent;

  public final ConstraintLayout classifyGroup;

  public final TextView classifyTitle;

  public final TextView tvRequired;

  private LayoutInputItemBySelectInputBinding(ConstraintLayout rootView, Button btnClassifySwitch,
      ClearEditText classifyContent, ConstraintLayout classifyGroup, TextView classifyTitle,
      TextView tvRequired) {
    this.rootView = rootView;
    this.btnClassifySwitch = btnClassifySwitch;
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
   * Inflates detached and with no parent, so the root gets no layout params from a container.
   */
  public static LayoutInputItemBySelectInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutInputItemBySelectInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself rather than the parent, while
    // parent still supplies layout params; attaching is then done by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.layout_input_item_by_select_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInputItemBySelectInputBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.btn_classify_switch;
      Button btnClassifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnClassifySwitch == null) {
        break missingId;
      }

      id = ViewIds.classify_content;
      ClearEditText classifyContent = ViewBindings.findChildViewById(rootView, id);
      if (classifyContent == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the group; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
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

      return new LayoutInputItemBySelectInputBinding((ConstraintLayout) rootView,
          btnClassifySwitch, classifyContent, classifyGroup, classifyTitle, tvRequired);
    }
    // Reached only through a break, with id still holding the last id tried; for example, if
    // tv_required alone is absent, the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
