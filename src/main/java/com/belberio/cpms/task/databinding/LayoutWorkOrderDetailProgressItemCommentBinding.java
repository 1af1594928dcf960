/*
 * Binds the work order detail progress comment layout: inflate builds
 * ResourceIds.layoutWorkOrderDetailProgressItemComment, and bind resolves a MaterialRatingBar and
 * an ExpandableTextView below its ConstraintLayout root. If either view is absent, bind throws a
 * NullPointerException with that view's resource name. The two public fields are therefore set
 * whenever a binding exists.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.cpms.task.ui.ExpandableTextView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderDetailProgressItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the MaterialRatingBar from me.zhanghai.android.materialratingbar, not the platform
   * RatingBar. A view of another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final MaterialRatingBar commentRatingBar;

  /**
   * Typed as the project's ExpandableTextView, so the view under ViewIds.tvComment must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ExpandableTextView tvComment;

  private LayoutWorkOrderDetailProgressItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar commentRatingBar, @NonNull ExpandableTextView tvComment) {
    this.rootView = rootView;
    this.commentRatingBar = commentRatingBar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. parent.addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layoutWorkOrderDetailProgressItemComment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.commentRatingBar;
      MaterialRatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = ViewIds.tvComment;
      ExpandableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new LayoutWorkOrderDetailProgressItemCommentBinding((ConstraintLayout) rootView,
          commentRatingBar, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
