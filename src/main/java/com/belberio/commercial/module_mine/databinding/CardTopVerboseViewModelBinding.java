/*
 * Holds typed references to the root ConstraintLayout, the ivAttention image and the text view of
 * the card_top_verbose_view_model layout. inflate builds the tree, attaches it to the parent only
 * on request, and hands it to bind, which looks each child up by id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTopVerboseViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final TextView text;

  private CardTopVerboseViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttention, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivAttention = ivAttention;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTopVerboseViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTopVerboseViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root comes back instead of the parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(LayoutIds.card_top_verbose_view_model, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTopVerboseViewModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        // Breaking out leaves id holding the id that was not found, for the message below.
        break missingId;
      }

      id = ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast fails.
      return new CardTopVerboseViewModelBinding((ConstraintLayout) rootView, ivAttention, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
