/*
 * Holds typed references to the image edit layout: a submit button, a divider, an image picker and
 * a text editor. Either inflate overload creates the tree and passes it to bind. bind confirms
 * each child exists before calling the private constructor. getRoot returns the ConstraintLayout
 * root for display.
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

import com.belberio.lib.common.view.input.InputSelectImage;
import com.belberio.lib.common.view.input.InputTextEdit;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ActivityInputEditImageBinding implements ViewBinding {
  /**
   * Root view of the layout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final InputSelectImage inputImage;

  @NonNull
  public final InputTextEdit inputText;

  /**
   * Called only by bind after all four children were found, so each field refers to a live view in
   * this root.
   */
  private ActivityInputEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull View divider, @NonNull InputSelectImage inputImage,
      @NonNull InputTextEdit inputText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.inputImage = inputImage;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The root has no layout params from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Inflating
    // attached would return the parent instead of this layout's root.
    View root = inflater.inflate(ResourceIds.activityInputEditImage, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputEditImageBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = ViewIds.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.inputImage;
      InputSelectImage inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      id = ViewIds.inputText;
      InputTextEdit inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityInputEditImageBinding((ConstraintLayout) rootView, btnSubmit, divider,
          inputImage, inputText);
    }
    // Reports the first missing id by its full resource name. If btnSubmit is present but divider
    // and inputText are both absent, the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
