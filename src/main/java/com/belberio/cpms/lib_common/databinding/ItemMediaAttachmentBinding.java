/*
 * Holds the four required child views of the item_media_attachment layout under a RelativeLayout
 * root. inflate produces the tree and delegates to bind. bind checks iv_attachment,
 * tv_attachment_size, tv_attachment_tittle and tv_preview in that order. The first one missing
 * aborts the whole binding with an exception naming it, so no partial instance is ever returned.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaAttachmentBinding implements ViewBinding {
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

  private ItemMediaAttachmentBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while inflating, and the root is added to it separately
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_media_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the ID is stored in id, so a break leaves it holding the failed ID. For
    // example, if tv_attachment_size is missing, iv_attachment was already found and the message
    // names tv_attachment_size; later views are not checked.
    missingId: {
      id = ResIds.iv_attachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = ResIds.tv_attachment_size;
      TextView tvAttachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentSize == null) {
        break missingId;
      }

      id = ResIds.tv_attachment_tittle;
      TextView tvAttachmentTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTittle == null) {
        break missingId;
      }

      id = ResIds.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMediaAttachmentBinding((RelativeLayout) rootView, ivAttachment,
          tvAttachmentSize, tvAttachmentTittle, tvPreview);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
