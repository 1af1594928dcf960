/*
 * View binding for the meter exchange selection dialog layout. inflate always inflates detached,
 * optionally adds the view to the parent, and hands the root to bind. bind looks up each required
 * child by id and either builds this holder of direct view references or throws, naming the first
 * missing id. There is no data binding or dirty tracking here.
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

import ic.LayoutIds;
import ic.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMeterExchangeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  private DialogMeterExchangeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull View divider, @NonNull RecyclerView list,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.list = list;
    this.rootContainer = rootContainer;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and also stored as rootContainer.
    return rootView;
  }

  @NonNull
  public static DialogMeterExchangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeterExchangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching.
    // addView then attaches only when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_meter_exchange_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeterExchangeSelectBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each missing view breaks out with id still holding the id that failed,
    // which the code after the block turns into an error message.
    missingId: {
      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself serves as rootContainer, so no lookup is needed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new DialogMeterExchangeSelectBinding((ConstraintLayout) rootView, cancel, divider,
          list, rootContainer, title, titleContainer);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/name,
    // so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
