/*
 * Gives typed access to the card_decoration layout, which contains three included item-decoration
 * layouts plus a card title and two action TextViews. bind resolves each include's root by id and
 * wraps it in a CardItemDecorationBinding as soon as it is found, so all three nested bindings are
 * built before the TextViews are checked. The resulting holder keeps the nested bindings as d1, d2
 * and d3 and returns the ConstraintLayout root from getRoot.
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

import res.LayoutIds;
import res.ViewIds;

public final class CardDecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id itemDecoration1. d2 and d3 follow the same numbering with
   * itemDecoration2 and itemDecoration3.
   */
  @NonNull
  public final CardItemDecorationBinding d1;

  @NonNull
  public final CardItemDecorationBinding d2;

  @NonNull
  public final CardItemDecorationBinding d3;

  @NonNull
  public final TextView tvActionMore;

  @NonNull
  public final TextView tvActionMoreTag;

  @NonNull
  public final TextView tvCardTitle;

  private CardDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardItemDecorationBinding d1,
      @NonNull CardItemDecorationBinding d2,
      @NonNull CardItemDecorationBinding d3, @NonNull TextView tvActionMore,
      @NonNull TextView tvActionMoreTag, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.tvActionMore = tvActionMore;
    this.tvActionMoreTag = tvActionMoreTag;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. A true attachToParent adds
    // the view afterwards and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.card_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDecorationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.itemDecoration1;
      View itemDecoration1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDecoration1 == null) {
        break missingId;
      }
      // Binding the include straight away means a child missing inside it throws from
      // CardItemDecorationBinding.bind before any later id here is looked up.
      CardItemDecorationBinding binding_itemDecoration1 = CardItemDecorationBinding.bind(itemDecoration1);

      id = ViewIds.itemDecoration2;
      View itemDecoration2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDecoration2 == null) {
        break missingId;
      }
      CardItemDecorationBinding binding_itemDecoration2 = CardItemDecorationBinding.bind(itemDecoration2);

      id = ViewIds.itemDecoration3;
      View itemDecoration3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDecoration3 == null) {
        break missingId;
      }
      CardItemDecorationBinding binding_itemDecoration3 = CardItemDecorationBinding.bind(itemDecoration3);

      id = ViewIds.tvActionMore;
      TextView tvActionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMore == null) {
        break missingId;
      }

      id = ViewIds.tvActionMoreTag;
      TextView tvActionMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMoreTag == null) {
        break missingId;
      }

      id = ViewIds.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Argument order maps itemDecoration1 to d1, itemDecoration2 to d2 and itemDecoration3 to
      // d3. Reordering them would cross the three nested bindings without any error.
      return new CardDecorationBinding((ConstraintLayout) rootView, binding_itemDecoration1,
          binding_itemDecoration2, binding_itemDecoration3, tvActionMore, tvActionMoreTag,
          tvCardTitle);
    }
    // Reached only through a break. For example, if itemDecoration2 is absent, id still equals
    // ViewIds.itemDecoration2 here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
