/*
 * Holds direct references to the three child views of the cardTextInput layout, with no model,
 * dirty bits or rebind logic. inflate builds the view tree and passes it to bind. bind finds each
 * child by id and fails fast, naming the first child it cannot find.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.form.FormInputTextView;
import com.belberio.lib.common.view.form.FormTextErrorView;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final FormInputTextView inputEdit;

  @NonNull
  public final TextView tvRightLabel;

  private CardTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormTextErrorView errorText, @NonNull FormInputTextView inputEdit,
      @NonNull TextView tvRightLabel) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.inputEdit = inputEdit;
    this.tvRightLabel = tvRightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.cardTextInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = ResIds.errorText;
      FormTextErrorView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResIds.inputEdit;
      FormInputTextView inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ResIds.tvRightLabel;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new CardTextInputBinding((ConstraintLayout) rootView, errorText, inputEdit,
          tvRightLabel);
    }
    // Turns the int id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
