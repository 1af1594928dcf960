/*
 * Binds the card_divider_style_item_no_padding layout, which has no child views to expose, so the
 * binding keeps only its root ConstraintLayout. The single-argument inflate passes a null parent
 * and false, giving a detached root. The three-argument inflate can add the root to a parent, and
 * both then hand the view to bind.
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

public final class CardDividerStyleItemNoPaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CardDividerStyleItemNoPaddingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDividerStyleItemNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDividerStyleItemNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the root returned by inflate is the layout's own root and
    // not the parent.
    View root = inflater.inflate(LayoutIds.card_divider_style_item_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDividerStyleItemNoPaddingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of another type throws ClassCastException at this cast.
    return new CardDividerStyleItemNoPaddingBinding((ConstraintLayout) rootView);
  }
}
