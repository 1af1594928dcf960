/*
 * Wraps the single-choice card layout that has a background: its root, plus a choice view, an
 * error text and a list, all found by id. inflate creates the view from
 * LayoutIds.cardChoiseSingleStyleWithBg and hands it to bind. bind checks the three children in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.form.FormChoiceView;
import com.belberio.lib.common.view.form.FormTextErrorView;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardChoiseSingleStyleWithBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormChoiceView choiceCheckType;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final RecyclerView subLayout;

  private CardChoiseSingleStyleWithBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormChoiceView choiceCheckType, @NonNull FormTextErrorView errorText,
      @NonNull RecyclerView subLayout) {
    this.rootView = rootView;
    this.choiceCheckType = choiceCheckType;
    this.errorText = errorText;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChoiseSingleStyleWithBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChoiseSingleStyleWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so the view gets parent's layout params but
    // is not added yet. The explicit addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.cardChoiseSingleStyleWithBg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChoiseSingleStyleWithBgBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: on the first missing child, the break jumps past the constructor call with id
    // still set to that child, and the code after the block reports it.
    missingId: {
      id = ResIds.choiceCheckType;
      FormChoiceView choiceCheckType = (FormChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (choiceCheckType == null) {
        break missingId;
      }

      id = ResIds.errorText;
      FormTextErrorView errorText = (FormTextErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResIds.subLayout;
      RecyclerView subLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a root of another type fails with
      // ClassCastException.
      return new CardChoiseSingleStyleWithBgBinding((ConstraintLayout) rootView, choiceCheckType,
          errorText, subLayout);
    }
    // Turns the id into a readable resource name for the message. A missing view therefore always
    // surfaces here as a NullPointerException, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
