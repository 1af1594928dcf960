/*
 * Binds a layout whose root ConstraintLayout is exposed both through getRoot and as the public
 * field gridView, which are the same object. bind does no child lookups. It rejects a null root
 * with a NullPointerException and a root of another class with a ClassCastException from the cast.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutWorkOrderDetailProgressItemHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout, unlike the RecyclerView gridView in the info binding. Because it is
   * the root, changing its visibility or children changes the whole layout.
   */
  @NonNull
  public final ConstraintLayout gridView;

  private LayoutWorkOrderDetailProgressItemHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemHandleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemHandleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layoutWorkOrderDetailProgressItemHandle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemHandleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout gridView = (ConstraintLayout) rootView;

    return new LayoutWorkOrderDetailProgressItemHandleBinding((ConstraintLayout) rootView, gridView);
  }
}
