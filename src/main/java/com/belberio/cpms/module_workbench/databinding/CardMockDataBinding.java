/*
 * Binds the card_mock_data layout's root and three TextViews. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by id and either builds the binding or throws, naming the first id not found.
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

/**
 * Holds direct references to the views, so callers use fields instead of repeated id lookups.
 */
public final class CardMockDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvInspectorForm;

  @NonNull
  public final TextView tvInspectorList;

  private CardMockDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardTitle,
      @NonNull TextView tvInspectorForm, @NonNull TextView tvInspectorList) {
    this.rootView = rootView;
    this.tvCardTitle = tvCardTitle;
    this.tvInspectorForm = tvInspectorForm;
    this.tvInspectorList = tvInspectorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMockDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent is used only to build
    // layout parameters, and attachment is done explicitly below.
    View root = inflater.inflate(LayoutIds.card_mock_data, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMockDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = ViewIds.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_inspector_form;
      TextView tvInspectorForm = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectorForm == null) {
        break missingId;
      }

      id = ViewIds.tv_inspector_list;
      TextView tvInspectorList = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectorList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CardMockDataBinding((ConstraintLayout) rootView, tvCardTitle, tvInspectorForm,
          tvInspectorList);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
