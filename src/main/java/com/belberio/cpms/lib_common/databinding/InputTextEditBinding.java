/*
 * Binds a text-entry input block under a LinearLayout root: an editable field, a title inside a
 * title container, a count text, required, warning and source-link texts, and a divider. inflate
 * builds the view tree, and bind resolves all eight children by ID, stopping at the first one that
 * is absent. Every field is final and set once in the private constructor, so a binding that
 * exists holds non-null views for the whole layout.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class InputTextEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView editTextCount;

  public final EditText inputEdit;

  public final TextView inputReasonTitle;

  public final LinearLayout titleContainer;

  public final TextView tvRequired;

  public final TextView tvSourceLink;

  public final TextView tvWarning;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view type
   * under this ID is accepted.
   */
  public final View viewDivider;

  private InputTextEditBinding(LinearLayout rootView, TextView editTextCount, EditText inputEdit,
      TextView inputReasonTitle, LinearLayout titleContainer, TextView tvRequired,
      TextView tvSourceLink, TextView tvWarning, View viewDivider) {
    this.rootView = rootView;
    this.editTextCount = editTextCount;
    this.inputEdit = inputEdit;
    this.inputReasonTitle = inputReasonTitle;
    this.titleContainer = titleContainer;
    this.tvRequired = tvRequired;
    this.tvSourceLink = tvSourceLink;
    this.tvWarning = tvWarning;
    this.viewDivider = viewDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InputTextEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InputTextEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params but the inflater does not attach to it. The manual addView
    // keeps root as this layout's root, so bind's cast to LinearLayout still applies.
    View root = inflater.inflate(LayoutIds.inputTextEdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputTextEditBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in field order, and id always holds the one last tried, so a miss jumps
    // past the return and the exception reports that ID. If two views are missing, say tvWarning
    // and viewDivider, only tvWarning is reported because the search stops there.
    missingId: {
      id = ResIds.editTextCount;
      TextView editTextCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCount == null) {
        break missingId;
      }

      id = ResIds.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ResIds.inputReasonTitle;
      TextView inputReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputReasonTitle == null) {
        break missingId;
      }

      id = ResIds.titleContainer;
      // Unlike a field backed by the root, titleContainer is a child found by ID, so it must be a
      // LinearLayout nested below the root.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ResIds.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = ResIds.tvSourceLink;
      TextView tvSourceLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLink == null) {
        break missingId;
      }

      id = ResIds.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = ResIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // after all lookups have succeeded.
      return new InputTextEditBinding((LinearLayout) rootView, editTextCount, inputEdit,
          inputReasonTitle, titleContainer, tvRequired, tvSourceLink, tvWarning, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
