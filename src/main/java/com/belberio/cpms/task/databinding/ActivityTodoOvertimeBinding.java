/*
 * Wraps a layout whose root is a single FrameLayout and performs no child lookups. bind checks for
 * null and stores the root twice, once as rootView and once as container.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.task.resources.ResourceIds;

public final class ActivityTodoOvertimeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private ActivityTodoOvertimeBinding(FrameLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityTodoOvertimeBinding inflate(LayoutInflater inflater) {
    // Calls the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityTodoOvertimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.activity_todo_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTodoOvertimeBinding bind(View rootView) {
    // The only validation here. With no child ids there is no missing-view message, so a null root
    // gets the plain text rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout. Afterwards, container
    // and rootView refer to the same object.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityTodoOvertimeBinding((FrameLayout) rootView, container);
  }
}
