/*
 * Wraps an inflated attachment row, a RelativeLayout root holding an image and three text views,
 * and exposes those views as final fields. Both inflate overloads end in bind, which looks up the
 * four children by id and only then calls the private constructor, so a binding never exists with
 * a missing child. A layout lacking any of them fails at once with a NullPointerException that
 * names the first absent id.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tenant.LayoutIds;
import tenant.ViewIds;

public final class ItemDeviceAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final TextView tvAttachmentSize;

  @NonNull
  public final TextView tvAttachmentTittle;

  @NonNull
  public final TextView tvPreview;

  private ItemDeviceAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAttachment, @NonNull TextView tvAttachmentSize,
      @NonNull TextView tvAttachmentTittle, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.tvAttachmentSize = tvAttachmentSize;
    this.tvAttachmentTittle = tvAttachmentTittle;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params and attaching is left to addView below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.itemDeviceAttachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.ivAttachment;
      // findChildViewById searches below rootView, so the lookups find the children wherever they
      // sit in the row.
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = ViewIds.tvAttachmentSize;
      TextView tvAttachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentSize == null) {
        break missingId;
      }

      id = ViewIds.tvAttachmentTittle;
      TextView tvAttachmentTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTittle == null) {
        break missingId;
      }

      id = ViewIds.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemDeviceAttachmentBinding((RelativeLayout) rootView, ivAttachment,
          tvAttachmentSize, tvAttachmentTittle, tvPreview);
    }
    // Reached only through a break, with id holding the view that was just not found. For example,
    // if ivAttachment exists but tvAttachmentSize does not, the message names the tvAttachmentSize
    // resource and tvAttachmentTittle and tvPreview are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
