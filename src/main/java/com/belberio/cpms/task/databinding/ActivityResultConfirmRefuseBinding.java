/*
 * Wraps the layout resource activity_result_confirm_refuse and exposes a submit button, an
 * InputTextEdit field and a title label as typed fields. Instances come only from bind, which both
 * inflate overloads call after creating the tree, and which requires all three ids to resolve.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.input.InputTextEdit;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityResultConfirmRefuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final InputTextEdit input;

  @NonNull
  public final TextView tvTitle;

  private ActivityResultConfirmRefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull InputTextEdit input, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.input = input;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultConfirmRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultConfirmRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from it without attaching. When
    // attachToParent is true the add happens next, and a null parent then fails.
    View root = inflater.inflate(ResourceIds.activity_result_confirm_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultConfirmRefuseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnSubmit, input, tvTitle; the first null result breaks out with id
    // still set to that view's id.
    missingId: {
      id = ViewIds.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.input;
      InputTextEdit input = (InputTextEdit) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only when all three views exist; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityResultConfirmRefuseBinding((ConstraintLayout) rootView, btnSubmit, input,
          tvTitle);
    }
    // Example: with tvTitle absent, id equals ViewIds.tvTitle and the exception message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
