/*
 * Exposes four descendant views of a ConstraintLayout-rooted layout as typed final fields. An
 * instance is created only by bind, either on the root that inflate produces from
 * ResourceIds.activityVisitFailedActivity or on a root the caller supplies. bind searches the four
 * IDs in declaration order and throws a NullPointerException naming the first one it does not
 * find, so an instance never holds a null field.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.input.InputSelectAction;
import com.belberio.lib.common.view.input.InputTextEdit;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisitFailedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final InputTextEdit inputText;

  @NonNull
  public final InputSelectAction selectReason;

  private ActivityVisitFailedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox checkBox, @NonNull InputTextEdit inputText,
      @NonNull InputSelectAction selectReason) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkBox = checkBox;
    this.inputText = inputText;
    this.selectReason = selectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitFailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitFailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attachment, when requested, is done
    // afterwards by addView, so bind receives the layout root and not parent.
    View root = inflater.inflate(ResourceIds.activityVisitFailedActivity, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitFailedActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still holding the ID of the failed lookup. For
    // example, if only selectReason is missing, the first three lookups succeed and the message
    // names ViewIds.selectReason.
    missingId: {
      id = ViewIds.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.inputText;
      InputTextEdit inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = ViewIds.selectReason;
      InputSelectAction selectReason = ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityVisitFailedActivityBinding((ConstraintLayout) rootView, btnSubmit,
          checkBox, inputText, selectReason);
    }
    // Only a break reaches this line, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
