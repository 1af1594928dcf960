/*
 * Binds the book-time request layout: a title, a cancel text, a divider, a RecyclerView, a
 * LinearLayout action container, and three action items that each get their own
 * ItemBookTimeActionBinding. inflate creates the layout unattached, adds it to the parent when
 * asked, and passes it to bind. bind finds each child by id and wraps the three action views in
 * nested bindings. It builds the object only when all eight lookups succeed; otherwise it throws,
 * naming the first missing id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutRequestWorkOrderBookTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; callers reach the action item's own children through it.
   */
  @NonNull
  public final ItemBookTimeActionBinding action1;

  @NonNull
  public final ItemBookTimeActionBinding action2;

  @NonNull
  public final ItemBookTimeActionBinding action3;

  /**
   * Looked up by its own id, separately from the three action items.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutRequestWorkOrderBookTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBookTimeActionBinding action1, @NonNull ItemBookTimeActionBinding action2,
      @NonNull ItemBookTimeActionBinding action3, @NonNull LinearLayout actionContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.actionContainer = actionContainer;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestWorkOrderBookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestWorkOrderBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's root; the optional
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutRequestWorkOrderBookTime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestWorkOrderBookTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResIds.action1;
      // Typed as plain View here because it is only used as the root of the nested binding below.
      View action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }
      // The nested bind runs right after each action view is found and before the next lookup, so
      // any exception it throws propagates out of this method before the remaining ids are
      // checked.
      ItemBookTimeActionBinding binding_action1 = ItemBookTimeActionBinding.bind(action1);

      id = ResIds.action2;
      View action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }
      ItemBookTimeActionBinding binding_action2 = ItemBookTimeActionBinding.bind(action2);

      id = ResIds.action3;
      View action3 = ViewBindings.findChildViewById(rootView, id);
      if (action3 == null) {
        break missingId;
      }
      ItemBookTimeActionBinding binding_action3 = ItemBookTimeActionBinding.bind(action3);

      id = ResIds.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ResIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; casting rootView throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutRequestWorkOrderBookTimeBinding((ConstraintLayout) rootView,
          binding_action1, binding_action2, binding_action3, actionContainer, recyclerView,
          tvCancel, tvTitle, viewDivider);
    }
    // The id left in place by the failed lookup is turned into its resource name so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
