/*
 * Binds the views of a device type parent row to typed fields. inflate creates the layout
 * detached, optionally adds it to the parent, and passes the root to bind. bind treats the root
 * itself as clBg and looks up the line image and title by id, throwing with the resource name of
 * the first missing id.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import device.network.ViewIds;
import device.network.LayoutIds;

public final class ItemDeviceTypeParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final CheckedTextView tvTitle;

  private ItemDeviceTypeParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivLine, @NonNull CheckedTextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, while the parent still supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_item_device_type_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeParentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clBg is the root cast to ConstraintLayout, not a child lookup, so it cannot be missing.
      // The cast fails if the root is of another type.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = ViewIds.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      CheckedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and clBg receive the root, so getRoot and clBg return the same
      // ConstraintLayout.
      return new ItemDeviceTypeParentBinding((ConstraintLayout) rootView, clBg, ivLine, tvTitle);
    }
    // Reached only through a break. id then holds the id of the first missing view, either ivLine
    // or tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
