/*
 * View binding for a work list row: an icon and a title inside a ConstraintLayout root. inflate
 * always inflates without attaching, then adds the row to the parent itself when asked, and both
 * paths go through bind. bind looks up each required child by id, in order. At the first one
 * missing, it throws a NullPointerException naming that id's resource.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import workbench.LayoutIds;
import workbench.ViewIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutWorkListItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, or the cast in bind fails.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageIcon;

  public final TextView textTitle;

  private LayoutWorkListItemBinding(ConstraintLayout rootView,
      ImageView imageIcon, TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  public static LayoutWorkListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWorkListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters while leaving the attach to
    // addView below.
    View root = inflater.inflate(LayoutIds.layoutWorkListItem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWorkListItemBinding bind(View rootView) {
    int id;
    // The labeled block records in id the view being looked up, so a break reports exactly which
    // one was missing. Here the icon is checked before the title.
    missingId: {
      id = ViewIds.imageIcon;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = ViewIds.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutWorkListItemBinding((ConstraintLayout) rootView, imageIcon, textTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
