/*
 * Wraps the input delay layout in a typed holder for its submit button, two dividers, image
 * picker, text editor and date selector. inflate builds the view tree and bind checks it. bind is
 * the only caller of the private constructor, so every field comes from one root that has already
 * been verified. getRoot returns that root so it can be placed on screen or added to another
 * group.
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

import com.belberio.lib.common.view.input.InputSelectAction;
import com.belberio.lib.common.view.input.InputSelectImage;
import com.belberio.lib.common.view.input.InputTextEdit;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

public final class ActivityInputDelayBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final InputSelectImage inputImage;

  @NonNull
  public final InputTextEdit inputText;

  @NonNull
  public final InputSelectAction selectDate;

  /**
   * Reached only from bind once all six child lookups have succeeded, so no field is ever null.
   */
  private ActivityInputDelayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull View divider, @NonNull View divider1, @NonNull InputSelectImage inputImage,
      @NonNull InputTextEdit inputText, @NonNull InputSelectAction selectDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.divider1 = divider1;
    this.inputImage = inputImage;
    this.inputText = inputText;
    this.selectDate = selectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view carries no parent-derived layout params until someone attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, with attachToRoot false. The returned view
    // is then the layout's root rather than the parent, which keeps bind pointed at the right
    // tree.
    View root = inflater.inflate(ResourceIds.activityInputDelay, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputDelayBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that fails is the one reported. With
      // btnSubmit and selectDate both absent, the message names btnSubmit.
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

      id = ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = ViewIds.selectDate;
      InputSelectAction selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the supplied root is not a ConstraintLayout.
      return new ActivityInputDelayBinding((ConstraintLayout) rootView, btnSubmit, divider,
          divider1, inputImage, inputText, selectDate);
    }
    // Uses the full resource name of the id that failed, so the exception points at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
