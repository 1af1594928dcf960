/*
 * Binds a work-order classify sheet with a confirm button, a recycler view, a text view and a
 * plain view, all under a ConstraintLayout root. inflate loads the layout, optionally attaches it,
 * and calls bind. bind resolves the children in a fixed order and builds the holder only when
 * every one is present. contentGroup is never looked up by id: it is the root cast to
 * ConstraintLayout, so contentGroup and getRoot() return the same object.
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

public final class LayoutWorkOrderClassifySheet2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view6;

  private LayoutWorkOrderClassifySheet2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutWorkOrderClassifySheet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkOrderClassifySheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here. Attaching happens below, so
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(LayoutIds.layoutWorkOrderClassifySheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkOrderClassifySheet2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnConfirm, recyclerViewOne, textView7, view6, and id is reassigned before each
    // one, so the exception names the first child absent. If btnConfirm and recyclerViewOne
    // resolve but textView7 does not, the message carries the name of ResIds.textView7 and view6
    // is never searched.
    missingId: {
      id = ResIds.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step cannot reach the missing-id
      // path. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // recycler lookup runs.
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
      // Typed as plain View, so any widget carrying this id satisfies the check.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new LayoutWorkOrderClassifySheet2Binding((ConstraintLayout) rootView, btnConfirm,
          contentGroup, recyclerViewOne, textView7, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
