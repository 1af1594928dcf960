/*
 * Binds the device attachment item layout: an image view and three text views under a
 * RelativeLayout root. inflate loads the layout and passes its root to bind. bind resolves the
 * four children in order and throws a NullPointerException naming the first one it cannot find.
 * Each binding keeps final references to one inflated tree, so it stays tied to that tree for as
 * long as it exists.
 */
package com.belberio.cpms.module_device.databinding;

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

import device.network.ViewIds;
import device.network.LayoutIds;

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
    // With no parent the item root gets no layout params from its container, which the
    // three-argument overload avoids.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than the parent, leaving
    // attachment to the optional addView.
    View root = inflater.inflate(LayoutIds.itemDeviceAttachment, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAttachmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.ivAttachment;
      // A null result means no descendant has this id; the break jumps to the throw with id still
      // holding it.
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

      // Only reached once all four lookups succeed; the cast requires a RelativeLayout root.
      return new ItemDeviceAttachmentBinding((RelativeLayout) rootView, ivAttachment,
          tvAttachmentSize, tvAttachmentTittle, tvPreview);
    }
    // If tvAttachmentTittle is absent, ivAttachment and tvAttachmentSize have already been found
    // and are discarded, and the message names ViewIds.tvAttachmentTittle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
