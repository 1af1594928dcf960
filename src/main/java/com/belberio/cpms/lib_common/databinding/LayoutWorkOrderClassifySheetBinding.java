/*
 * Binds the work-order classify sheet layout: a confirm button, a recycler view, a text view and a
 * plain view beneath a ConstraintLayout root. Both inflate overloads go through bind, which checks
 * each child in turn and fails on the first one missing. contentGroup is the root itself rather
 * than a separate child, so holding it adds no lookup and no failure case.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkOrderClassifySheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view6;

  private LayoutWorkOrderClassifySheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout contentGroup,
      @NonNull RecyclerView recyclerViewOne, @NonNull TextView textView7, @NonNull View view6) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentGroup = contentGroup;
    this.recyclerViewOne = recyclerViewOne;
    this.textView7 = textView7;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkOrderClassifySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderClassifySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, not the parent, which bind needs. The
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layoutWorkOrderClassifySheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderClassifySheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Because id is updated before every lookup,
    // the resource name in the exception is the one that was just missed. For example, a layout
    // lacking view6 passes the first three checks and reports ResIds.view6.
    missingId: {
      id = ResIds.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No search and no null check: the cast either yields the root or throws ClassCastException.
      ConstraintLayout contentGroup = (ConstraintLayout) rootView;

      id = ResIds.recyclerViewOne;
      RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = ResIds.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = ResIds.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new LayoutWorkOrderClassifySheetBinding((ConstraintLayout) rootView, btnConfirm,
          contentGroup, recyclerViewOne, textView7, view6);
    }
    // Converts the failing numeric id into its resource entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
