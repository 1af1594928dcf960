/*
 * Binds the arrive operation layout: a ConstraintLayout root holding a Button and an
 * ImageViewSquare. inflate creates the view tree and passes its root to bind. bind looks up the
 * button first and the image second, and builds the binding only when both exist; the first absent
 * one is named in the thrown exception.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.cpms.task.ui.ImageViewSquare;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class LayoutTaskOperationArriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageViewSquare imageView;

  private LayoutTaskOperationArriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageViewSquare imageView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskOperationArriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskOperationArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind. Parent, if given, still
    // shapes its layout params.
    View root = inflater.inflate(ResourceIds.layout_task_operation_arrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskOperationArriveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID of whichever child was
    // missing.
    missingId: {
      id = ViewIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      // The lookup's result type is inferred as ImageViewSquare, so a view of another class under
      // this ID fails here with ClassCastException.
      ImageViewSquare imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutTaskOperationArriveBinding((ConstraintLayout) rootView, button, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
