/*
 * View binding for the important variant of a work list row, with the same icon and title fields
 * as the plain row but inflated from LayoutIds.layoutWorkListItemImportant. inflate always
 * inflates without attaching, adds the row to the parent itself when asked, then calls bind. bind
 * looks up each required child in order and throws a NullPointerException naming the first missing
 * id.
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

public final class LayoutWorkListItemImportantBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, or the cast in bind fails.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageIcon;

  public final TextView textTitle;

  private LayoutWorkListItemImportantBinding(ConstraintLayout rootView,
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
  public static LayoutWorkListItemImportantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWorkListItemImportantBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attach false to the inflater keeps the parent's layout parameters while the attach
    // happens through addView below.
    View root = inflater.inflate(LayoutIds.layoutWorkListItemImportant, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWorkListItemImportantBinding bind(View rootView) {
    int id;
    // The id variable holds the view being searched for, so a break out of the block reports the
    // first missing view. The icon is checked before the title.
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

      return new LayoutWorkListItemImportantBinding((ConstraintLayout) rootView, imageIcon,
          textTitle);
    }
    // getResourceName converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
