/*
 * Binds the work order detail progress item layout: inflate builds
 * ResourceIds.layoutWorkOrderDetailProgressItem and hands the root to bind. bind resolves two
 * icons, an upper and a lower line view, a nested RecyclerView and the time and title texts.
 * Lookups run in declaration order, and the first one absent aborts with a NullPointerException
 * carrying its resource name. A returned binding therefore always has all seven views set.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderDetailProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView progressIcon;

  /**
   * progressLineDown and progressLineUp are plain View fields, so bind accepts any view class
   * under their ids.
   */
  @NonNull
  public final View progressLineDown;

  @NonNull
  public final View progressLineUp;

  /**
   * Found under ViewIds.recyclerView, the same id constant the progress layout uses for its own
   * list. findChildViewById searches only beneath the root given to bind, so each binding resolves
   * the RecyclerView inside its own tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private LayoutWorkOrderDetailProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView progressIcon,
      @NonNull View progressLineDown, @NonNull View progressLineUp,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.progressIcon = progressIcon;
    this.progressLineDown = progressLineDown;
    this.progressLineUp = progressLineUp;
    this.recyclerView = recyclerView;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached and
   * added afterwards so that bind receives this layout's root itself.
   */
  @NonNull
  public static LayoutWorkOrderDetailProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layoutWorkOrderDetailProgressItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both ivDelete and textTitle absent, the
      // exception names ivDelete.
      id = ViewIds.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.progressIcon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = ViewIds.progressLineDown;
      View progressLineDown = ViewBindings.findChildViewById(rootView, id);
      if (progressLineDown == null) {
        break missingId;
      }

      id = ViewIds.progressLineUp;
      View progressLineUp = ViewBindings.findChildViewById(rootView, id);
      if (progressLineUp == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = ViewIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Because rootView is cast here, a root that is not a ConstraintLayout fails only after all
      // seven lookups succeed.
      return new LayoutWorkOrderDetailProgressItemBinding((ConstraintLayout) rootView, ivDelete,
          progressIcon, progressLineDown, progressLineUp, recyclerView, textTime, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
