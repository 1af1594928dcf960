/*
 * Binds a layout whose root is itself an ExpandableTextView. bind casts the root and stores it
 * twice, as rootView and as textContent, so getRoot and textContent return the same object. No
 * child lookups happen, so the only failures are a null root and a root of another class.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.cpms.task.ui.ExpandableTextView;

import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutWorkOrderDetailProgressItemContentBinding implements ViewBinding {
  @NonNull
  private final ExpandableTextView rootView;

  @NonNull
  public final ExpandableTextView textContent;

  private LayoutWorkOrderDetailProgressItemContentBinding(@NonNull ExpandableTextView rootView,
      @NonNull ExpandableTextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ExpandableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layoutWorkOrderDetailProgressItemContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemContentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // root throw with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the inflated root is not an ExpandableTextView.
    ExpandableTextView textContent = (ExpandableTextView) rootView;

    return new LayoutWorkOrderDetailProgressItemContentBinding((ExpandableTextView) rootView,
        textContent);
  }
}
