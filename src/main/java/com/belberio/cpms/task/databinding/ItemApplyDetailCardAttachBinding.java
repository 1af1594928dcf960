/*
 * Binds a card layout for an attachment entry and exposes eight child views: two nested constraint
 * layouts, two images and four text views. inflate loads the layout and passes it to bind. bind
 * requires every child, looks them up in the listed order and throws a NullPointerException that
 * names the first id it cannot find. No field aliases the root here, so the root is reachable only
 * through getRoot.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ItemApplyDetailCardAttachBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout clBg;

  public final ConstraintLayout clDetail;

  public final ImageView ivAttach;

  public final ImageView ivNotice;

  public final TextView tvAttachName;

  public final TextView tvAttachVolume;

  public final TextView tvTitle;

  public final TextView tvWebsite;

  /**
   * Private, so instances come only from bind, after all eight children have been found.
   */
  private ItemApplyDetailCardAttachBinding(ConstraintLayout rootView,
      ConstraintLayout clBg, ConstraintLayout clDetail, ImageView ivAttach,
      ImageView ivNotice, TextView tvAttachName, TextView tvAttachVolume,
      TextView tvTitle, TextView tvWebsite) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clDetail = clDetail;
    this.ivAttach = ivAttach;
    this.ivNotice = ivNotice;
    this.tvAttachName = tvAttachName;
    this.tvAttachVolume = tvAttachVolume;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApplyDetailCardAttachBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemApplyDetailCardAttachBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; if attachToParent is true
    // the next line adds the view, and a null parent then throws.
    View root = inflater.inflate(ResourceIds.itemApplyDetailCardAttach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemApplyDetailCardAttachBinding bind(View rootView) {
    int id;
    // Each step stores its id before looking it up, so after a break id names the first missing
    // view. For example, with clBg found and clDetail absent, the message is built from
    // ViewIds.clDetail, and no later lookups run.
    missingId: {
      id = ViewIds.clBg;
      // The result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = ViewIds.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = ViewIds.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = ViewIds.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = ViewIds.tvAttachName;
      TextView tvAttachName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachName == null) {
        break missingId;
      }

      id = ViewIds.tvAttachVolume;
      TextView tvAttachVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachVolume == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout is
      // therefore reported only when no child is missing.
      return new ItemApplyDetailCardAttachBinding((ConstraintLayout) rootView, clBg, clDetail,
          ivAttach, ivNotice, tvAttachName, tvAttachVolume, tvTitle, tvWebsite);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
