/*
 * View binding for activity_task_operation_cancel. Its ConstraintLayout root holds a submit
 * TextView, a constraint Group, an InputTextEdit, an InputSelectAction for the cancel reason, a
 * Toolbar and a RadioButton named yes. Both inflate overloads inflate detached and pass the root
 * to bind. bind looks the six views up one by one in a fixed order and returns a binding only if
 * all of them are found. The first miss ends the search and becomes a NullPointerException
 * carrying that view's resource name.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.lib.common.view.input.InputSelectAction;
import com.belberio.lib.common.view.input.InputTextEdit;

public final class ActivityTaskOperationCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The field is the ConstraintLayout Group helper itself, whose visibility setting applies to the
   * views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final InputTextEdit input;

  @NonNull
  public final InputSelectAction selectCancelReason;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton yes;

  private ActivityTaskOperationCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit, @NonNull Group group, @NonNull InputTextEdit input, @NonNull InputSelectAction selectCancelReason, @NonNull Toolbar toolbar, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.group = group;
    this.input = input;
    this.selectCancelReason = selectCancelReason;
    this.toolbar = toolbar;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskOperationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskOperationCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the root stays the layout's own view. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(com.belberio.cpms.R.layout.activity_task_operation_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskOperationCancelBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fixed. If both group and yes are missing, only group is reported, because it
    // is checked first.
    missingId: {
      id = com.belberio.cpms.R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.input;
      InputTextEdit input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.selectCancelReason;
      InputSelectAction selectCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (selectCancelReason == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Every view was found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityTaskOperationCancelBinding((ConstraintLayout) rootView, btnSubmit, group, input, selectCancelReason, toolbar, yes);
    }
    // getResourceName gives the full package:type/entry name, so a missing yes view is reported
    // with its package and id type. An id unknown to the resources would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
