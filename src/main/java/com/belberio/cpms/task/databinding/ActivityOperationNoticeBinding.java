/*
 * Binds the operation notice layout, which has an image, a title and a confirm text view under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind confirms all three
 * children exist before calling the private constructor. getRoot returns that root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ActivityOperationNoticeBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, once all three children were found, so none of the fields is null.
   */
  private ActivityOperationNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. A non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(ResourceIds.activityOperationNotice, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationNoticeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityOperationNoticeBinding((ConstraintLayout) rootView, imageView, title,
          tvConfirm);
    }
    // Names the first missing view by its full resource name. If title and tvConfirm are both
    // absent, title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
