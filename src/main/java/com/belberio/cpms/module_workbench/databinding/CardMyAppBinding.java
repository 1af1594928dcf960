/*
 * Binds the card_my_app layout, which has a RecyclerView and three TextViews under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves all
 * four children by id in a fixed order and fails on the first one that is absent.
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

import workbench.LayoutIds;
import workbench.ViewIds;

/**
 * Exposes the list and text views as public final fields; the root is reachable only through
 * getRoot.
 */
public final class CardMyAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvTips;

  private CardMyAppBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAction, @NonNull TextView tvCardTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
    this.tvCardTitle = tvCardTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMyAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the attachToParent branch does it, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.card_my_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMyAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, recycler_view first, so when several ids are absent the message
    // names the earliest one. For example, with tv_action and tv_tips both missing, it reports
    // tv_action.
    missingId: {
      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = ViewIds.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new CardMyAppBinding((ConstraintLayout) rootView, recyclerView, tvAction, tvCardTitle,
          tvTips);
    }
    // The id left from the failed step is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
