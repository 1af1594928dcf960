/*
 * Binds the activity_task_search layout to a ConstraintLayout root and seven child views. These
 * include a ClearEditText for input, a RecyclerView for results and a constraint Group named
 * typeSwitch. inflate loads the layout and calls bind, which finds each view by id in a fixed
 * order. bind builds the holder only when all are present, and otherwise throws with the first
 * missing name.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.ClearEditText;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ActivityTaskSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckedTextView checkedTextView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View divider;

  public final ClearEditText etSearch;

  public final RecyclerView recyclerView;

  public final LinearLayout searchGroup;

  public final TextView tvCancel;

  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references. It is found by
   * id like the others and must be present, or bind throws.
   */
  public final Group typeSwitch;

  private ActivityTaskSearchBinding(ConstraintLayout rootView,
      CheckedTextView checkedTextView, View divider,
      ClearEditText etSearch, RecyclerView recyclerView,
      LinearLayout searchGroup, TextView tvCancel, Group typeSwitch) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchGroup = searchGroup;
    this.tvCancel = tvCancel;
    this.typeSwitch = typeSwitch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTaskSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind casts. Adding
    // it to the parent happens only when attachToParent is set.
    View root = inflater.inflate(ResourceIds.activity_task_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskSearchBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // checked_text_view is tested first, so when it is absent the message names it, whatever
      // else is missing.
      id = ViewIds.checked_text_view;
      CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.search_group;
      LinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.type_switch;
      // Last lookup. Even with the six earlier views found, a missing type_switch still throws and
      // no holder is returned.
      Group typeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitch == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout rather than searched for by id.
      return new ActivityTaskSearchBinding((ConstraintLayout) rootView, checkedTextView, divider,
          etSearch, recyclerView, searchGroup, tvCancel, typeSwitch);
    }
    // id holds the id of the lookup that returned null, and getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
