/*
 * Holds the views of the multi-input card with a background, which are a text input and an error
 * view, under a ConstraintLayout root. inflate uses LayoutIds.layoutCardMultiInputWithBg and never
 * lets the inflater attach the view. It adds the root to the parent itself when asked and then
 * calls bind. bind resolves the two children by id in order and throws on the first one that is
 * absent.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.form.FormTextErrorView;
import com.belberio.lib.common.view.input.InputTextEdit;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardMultiInputWithBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputTextEdit editText;

  @NonNull
  public final FormTextErrorView errorText;

  /**
   * Reachable only from bind, which has confirmed that both child views exist.
   */
  private CardMultiInputWithBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputTextEdit editText, @NonNull FormTextErrorView errorText) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMultiInputWithBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMultiInputWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card's root, which bind expects, instead of the
    // parent.
    View root = inflater.inflate(LayoutIds.layoutCardMultiInputWithBg, parent, false);
    // Calling with attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMultiInputWithBgBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and leaves id naming the view that was not found.
    missingId: {
      id = ResIds.editText;
      InputTextEdit editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResIds.errorText;
      FormTextErrorView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded; the root is cast to
      // ConstraintLayout.
      return new CardMultiInputWithBgBinding((ConstraintLayout) rootView, editText, errorText);
    }
    // getResourceName gives a readable name instead of the raw integer, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
