/*
 * Binds the card_drag_tag layout, exposing its root ConstraintLayout and the TextView
 * tvCardContent. Inflation goes through bind, which finds tvCardContent by ID beneath the root and
 * casts it. Binding fails at once if the view is missing or is not a TextView, so the field is
 * non-null after construction.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardDragTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardContent;

  private CardDragTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardContent) {
    this.rootView = rootView;
    this.tvCardContent = tvCardContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDragTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDragTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.card_drag_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDragTagBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = ResIds.tv_card_content;
      // The cast runs before the null check, so a view with this ID that is not a TextView throws
      // ClassCastException, not the missing-view error.
      TextView tvCardContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardContent == null) {
        break missingId;
      }

      // The root itself is cast only once the child has been found, so a missing child is reported
      // even if the root type is also wrong.
      return new CardDragTagBinding((ConstraintLayout) rootView, tvCardContent);
    }
    // The message carries the full resource name of tv_card_content, resolved from the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
