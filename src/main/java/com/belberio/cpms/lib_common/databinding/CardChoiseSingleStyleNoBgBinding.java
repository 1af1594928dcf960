/*
 * Holds the three child views of a single-choice card layout without a background, looked up by id
 * from its root. Callers either inflate the layout or wrap an existing root with bind, and both
 * paths end in bind. bind finds all three views or throws, so a returned instance never holds a
 * null view.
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

public final class CardChoiseSingleStyleNoBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormChoiceView choiceCheckType;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final RecyclerView subLayout;

  private CardChoiseSingleStyleNoBgBinding(@NonNull ConstraintLayout rootView,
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
  public static CardChoiseSingleStyleNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChoiseSingleStyleNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is added only below when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.cardChoiseSingleStyleNoBg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChoiseSingleStyleNoBgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is missing the labeled break leaves the block with
    // id naming that view. For example, if errorText is absent, choiceCheckType was found, the
    // break skips the subLayout lookup and the exception names the errorText resource.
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

      // The root is cast to ConstraintLayout, so binding a root of any other type fails with
      // ClassCastException.
      return new CardChoiseSingleStyleNoBgBinding((ConstraintLayout) rootView, choiceCheckType,
          errorText, subLayout);
    }
    // Reached only through a break; getResourceName turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
