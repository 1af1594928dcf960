/*
 * Wraps an inflated card layout whose root is a ConstraintLayout holding two title TextViews and
 * two value TextViews, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves every child view once and builds the immutable
 * holder, and getRoot hands back the layout root for adding to a hierarchy.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class CardItemDecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private CardItemDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static CardItemDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the card root and bind would search the wrong view. When attachToParent is true
    // the parent must be non-null, since it is then added to by hand.
    View root = inflater.inflate(LayoutIds.CARD_ITEM_DECORATION, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemDecorationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in declaration order. For example, if tvTitle1 exists but tvTitle2 does
    // not, id still holds tvTitle2's id at the break, and its resource name goes into the
    // exception message.
    missingId: {
      id = ViewIds.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = ViewIds.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = ViewIds.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = ViewIds.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, and any other root throws
      // ClassCastException here.
      return new CardItemDecorationBinding((ConstraintLayout) rootView, tvTitle1, tvTitle2,
          tvValue1, tvValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
