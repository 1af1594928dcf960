/*
 * Wraps the item_list_tag_horizonal layout: a ConstraintLayout root holding an ImageView and a
 * CheckedTextView. inflate builds the tree and delegates to bind. bind checks iv_selected before
 * tv_tag and throws for the first one missing, so a layout lacking both reports only iv_selected.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListTagHorizonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CheckedTextView tvTag;

  private ItemListTagHorizonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull CheckedTextView tvTag) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTagHorizonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTagHorizonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root during inflation. Adding to the parent is a
    // separate step, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_list_tag_horizonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTagHorizonalBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so the exception after the block names the view
    // that was just searched for and not found.
    missingId: {
      id = ResIds.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = ResIds.tv_tag;
      CheckedTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemListTagHorizonalBinding((ConstraintLayout) rootView, ivSelected, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
