/*
 * Binds the plain edit-input form block, exposing an EditText with title, subtitle and
 * optional-marker TextViews beneath a ConstraintLayout root. Inflation and binding follow one
 * path: either inflate overload inflates the layout detached, adds it to the parent on request,
 * and calls bind. bind looks the four children up in a fixed order and throws a
 * NullPointerException carrying the resource name of the first id not found, so every field of a
 * returned binding is non-null.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutFormEditInputNormalBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText the user types into; reading or listening to its text is left to whoever holds
   * this binding.
   */
  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView formOptional;

  @NonNull
  public final TextView formSubtitleText;

  @NonNull
  public final TextView formTitle;

  private LayoutFormEditInputNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editInput, @NonNull TextView formOptional,
      @NonNull TextView formSubtitleText, @NonNull TextView formTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.formOptional = formOptional;
    this.formSubtitleText = formSubtitleText;
    this.formTitle = formTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormEditInputNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormEditInputNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.layoutFormEditInputNormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormEditInputNormalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor, and id keeps the id
    // that failed.
    missingId: {
      id = ResIds.editInput;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = ResIds.formOptional;
      TextView formOptional = ViewBindings.findChildViewById(rootView, id);
      if (formOptional == null) {
        break missingId;
      }

      id = ResIds.formSubtitleText;
      TextView formSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (formSubtitleText == null) {
        break missingId;
      }

      id = ResIds.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      // Casting the root ties this binding to a layout whose root is a ConstraintLayout; any other
      // root throws ClassCastException.
      return new LayoutFormEditInputNormalBinding((ConstraintLayout) rootView, editInput,
          formOptional, formSubtitleText, formTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
