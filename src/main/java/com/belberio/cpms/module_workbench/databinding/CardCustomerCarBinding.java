/*
 * Provides typed access to the card_customer_car layout: a RecyclerView, a card title and two
 * action TextViews under a ConstraintLayout root. The static inflate overloads create the tree,
 * optionally attach it, and always finish in bind. bind resolves the four children in a fixed
 * order and builds the holder only when all of them are present.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class CardCustomerCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActionMore;

  @NonNull
  public final TextView tvActionMoreTag;

  @NonNull
  public final TextView tvCardTitle;

  private CardCustomerCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvActionMore,
      @NonNull TextView tvActionMoreTag, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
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
  public static CardCustomerCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCustomerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only shapes layout parameters. Attaching
    // happens afterwards via addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.card_customer_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCustomerCarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookups run recyclerView, tvActionMore, tvActionMoreTag, then tvCardTitle. If both
    // action views are missing, the message names tvActionMore because it is checked first.
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new CardCustomerCarBinding((ConstraintLayout) rootView, recyclerView, tvActionMore,
          tvActionMoreTag, tvCardTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
