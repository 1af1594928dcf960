/*
 * Binds the picture-viewer layout to typed view references: inflate builds the view tree and hands
 * it to bind, which looks up eight required child views by resource id and returns them in one
 * immutable holder whose root is the layout's ConstraintLayout. A failed lookup stops binding and
 * throws an exception naming the missing id, so a caller gets every view or none. bind can also be
 * called directly on a tree inflated elsewhere, as long as its root is a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class ActivityPictureViewerBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after it has found every argument, so none of the public fields is ever
   * null.
   */
  private ActivityPictureViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivPicture,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvFinish, @NonNull View view) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.recyclerView = recyclerView;
    this.rlTitleBar = rlTitleBar;
    this.tvFinish = tvFinish;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent, when given, for layout params without attaching;
    // the tree is added below only on request, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.activity_picture_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's resource id.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found; the
    // return inside the block runs only when all eight were found.
    missingId: {
      id = ResIds.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResIds.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ResIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResIds.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = ResIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIds.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = ResIds.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = ResIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityPictureViewerBinding((ConstraintLayout) rootView, bottomContainer, ivAdd,
          ivClose, ivPicture, recyclerView, rlTitleBar, tvFinish, view);
    }
    // Turns the numeric id into its resource name for the message: a tree that has bottomContainer
    // and ivAdd but no ivClose fails with ivClose's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
