/*
 * Holds the three required child views of the item_picture_viewer layout under a ConstraintLayout
 * root: a CardView and two ImageViews. inflate builds the tree from LayoutIds.item_picture_viewer
 * and delegates to bind. bind looks up card, iv_delete and iv_picture in that order, and returns a
 * binding only when all three are found. If any is missing, it throws naming the first one absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPictureViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  private ItemPictureViewerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.card = card;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params. When attachToParent is
    // true, the root is added explicitly below, and parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_picture_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the missing view. For example, if
    // card and iv_delete exist but iv_picture does not, the message names iv_picture.
    missingId: {
      id = ResIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResIds.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ResIds.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException on this
      // cast.
      return new ItemPictureViewerBinding((ConstraintLayout) rootView, card, ivDelete, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
