/*
 * Typed view holder for the directory drawer card: it inflates that layout or wraps an existing
 * view, and bind requires both text children to be present or throws naming the missing one.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.R_id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardCheckDirectoryDrawerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Only bind calls this, after both children have been found.
   */
  private CardCheckDirectoryDrawerBinding(ConstraintLayout rootView,
      TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardCheckDirectoryDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardCheckDirectoryDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root is what gets bound; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.card_check_directory_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardCheckDirectoryDrawerBinding bind(View rootView) {
    // Tracks the id of the lookup in progress for the error message.
    int id;
    missingId: {
      // Subtitle is checked first, so if both children are missing the error names the subtitle
      // id.
      id = R_id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R_id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new CardCheckDirectoryDrawerBinding((ConstraintLayout) rootView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
