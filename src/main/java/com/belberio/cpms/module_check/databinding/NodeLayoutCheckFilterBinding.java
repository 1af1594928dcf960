/*
 * Holds direct references to the views of the check-filter layout: the root ConstraintLayout, a
 * bottom ConstraintLayout, the confirm and reset TextViews and a FrameLayout content container.
 * inflate creates the view tree and hands it to bind. bind looks up each child by id and either
 * builds the holder or throws, naming the first id that was not found.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checkresources.LayoutIds;
import checkresources.R_id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NodeLayoutCheckFilterBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView reset;

  private NodeLayoutCheckFilterBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      @NonNull TextView confirm, @NonNull FrameLayout contentView, @NonNull TextView reset) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.contentView = contentView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment.
   */
  @NonNull
  public static NodeLayoutCheckFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeLayoutCheckFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind runs on the same root
    // either way; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.nodeLayoutCheckFilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeLayoutCheckFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R_id.bottomLayout;
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R_id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R_id.contentView;
      FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R_id.reset;
      TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new NodeLayoutCheckFilterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          bottomLayout, confirm, contentView, reset);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing confirm
    // view reports the name of R_id.confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
