/*
 * Binds the work order detail progress pay layout: inflate builds
 * ResourceIds.layoutWorkOrderDetailProgressItemPay, then bind resolves imageCopy and textOrder
 * under the ConstraintLayout root. imageCopy is checked first. If either view is absent, bind
 * throws a NullPointerException whose message carries that id's resource name.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderDetailProgressItemPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final TextView textOrder;

  private LayoutWorkOrderDetailProgressItemPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCopy, @NonNull TextView textOrder) {
    this.rootView = rootView;
    this.imageCopy = imageCopy;
    this.textOrder = textOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemPayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. It must be non-null if
    // attachToParent is true, since the root is then added with parent.addView.
    View root = inflater.inflate(ResourceIds.layoutWorkOrderDetailProgressItemPay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemPayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = ViewIds.textOrder;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new LayoutWorkOrderDetailProgressItemPayBinding((ConstraintLayout) rootView, imageCopy,
          textOrder);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    // For example, it gives ViewIds.textOrder's name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
