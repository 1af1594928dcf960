/*
 * Wraps the root ConstraintLayout of the card_divider_style_item layout behind the ViewBinding
 * interface. The layout exposes no child views, so the binding holds only that root. Both inflate
 * overloads end in bind, which rejects a null view and casts it, so getRoot returns the very view
 * that was inflated or passed in.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class CardDividerStyleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CardDividerStyleItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDividerStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDividerStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can still supply layout params, while
    // attaching is left to the step below.
    View root = inflater.inflate(LayoutIds.card_divider_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDividerStyleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new CardDividerStyleItemBinding((ConstraintLayout) rootView);
  }
}
