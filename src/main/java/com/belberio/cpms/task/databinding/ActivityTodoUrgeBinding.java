/*
 * Binds the activity_todo_urge layout to a ConstraintLayout root and five child views: a header
 * ConstraintLayout, a back ImageView, a SegmentedPicker, a StatusView and a ViewPager2. inflate
 * creates the tree, and bind resolves each id in order. bind returns a holder with every field
 * set, or throws with the name of the first view not found.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.SegmentedPicker;
import com.belberio.lib.common.view.StatusView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ActivityTodoUrgeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id inside the root, not the root itself, though both
   * share the type.
   */
  public final ConstraintLayout clHeader;

  public final ImageView ivBack;

  public final SegmentedPicker segmentTodo;

  public final StatusView statusBar;

  public final ViewPager2 viewPager;

  private ActivityTodoUrgeBinding(ConstraintLayout rootView,
      ConstraintLayout clHeader, ImageView ivBack,
      SegmentedPicker segmentTodo, StatusView statusBar,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.segmentTodo = segmentTodo;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTodoUrgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTodoUrgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView below, so parent must be non-null
    // in that case.
    View root = inflater.inflate(ResourceIds.activity_todo_urge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTodoUrgeBinding bind(View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Order matters only for the error: cl_header is checked first and view_pager last, and the
      // first absent id in that order is the one named.
      id = ViewIds.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.segment_todo;
      SegmentedPicker segmentTodo = ViewBindings.findChildViewById(rootView, id);
      if (segmentTodo == null) {
        break missingId;
      }

      id = ViewIds.status_bar;
      StatusView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTodoUrgeBinding((ConstraintLayout) rootView, clHeader, ivBack,
          segmentTodo, statusBar, viewPager);
    }
    // Turns the failing int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
