/*
 * Gives typed access to the two children, arrow and text, of a list item layout whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and delegate to bind. bind checks
 * arrow and then text, throws NullPointerException naming the first one missing, and otherwise
 * builds the instance through the private constructor.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ItemLocationSelectedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup and assignment in
   * bind.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final TextView text;

  private ItemLocationSelectedListBinding(@NonNull RelativeLayout rootView, @NonNull View arrow,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSelectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSelectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false. The parent only supplies layout params, and the view is
    // added below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.itemLocationSelectedList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSelectedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Falling out of this block means id holds the child that was not found. A successful pass
    // returns from inside it.
    missingId: {
      id = ViewIds.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemLocationSelectedListBinding((RelativeLayout) rootView, arrow, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
