/*
 * Wraps one inflated attachment list item, holding direct references to its image view and three
 * text views under a RelativeLayout root. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then hands the root to bind. bind looks up each required
 * child by id in turn. The first missing child stops the lookup and throws an exception naming
 * that id, so a binding is only built when all four views are present.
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
    // A null parent with attachToParent false returns a root that has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens separately below.
    View root = inflater.inflate(ob.R.layout.item_media_attachment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. Breaking out of the labeled block
    // therefore leaves id naming the first view that was not found.
    missingId: {
      id = ob.R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = ob.R.id.tvAttachmentSize;
      TextView tvAttachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentSize == null) {
        break missingId;
      }

      id = ob.R.id.tvAttachmentTittle;
      TextView tvAttachmentTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTittle == null) {
        break missingId;
      }

      id = ob.R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. getRoot returns this same view.
      return new ItemMediaAttachmentBinding((RelativeLayout) rootView, ivAttachment,
          tvAttachmentSize, tvAttachmentTittle, tvPreview);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if tvPreview is absent, the message names tvPreview's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
