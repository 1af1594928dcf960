/*
 * Gives typed access to the compare-bottom layout. The root ConstraintLayout itself is exposed as
 * layoutRotateScreen, and tvText is an optional child. inflate builds the tree from
 * LayoutIds.layout_shop_compare_bottom, adds it to the parent only when asked, and passes it to
 * bind. bind throws nothing for a missing tvText.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ResIds;

public final class LayoutShopCompareBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRotateScreen;

  /**
   * This is null when the bound tree has no tv_text child, so callers must check it before use.
   */
  @Nullable
  public final TextView tvText;

  private LayoutShopCompareBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRotateScreen, @Nullable TextView tvText) {
    this.rootView = rootView;
    this.layoutRotateScreen = layoutRotateScreen;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCompareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCompareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root that bind casts. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_shop_compare_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCompareBottomBinding bind(@NonNull View rootView) {
    // This is the same object as the root. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout layoutRotateScreen = (ConstraintLayout) rootView;

    // tvText is not required, so a missing view is passed on as null
    TextView tvText = ViewBindings.findChildViewById(rootView, ResIds.tv_text);

    return new LayoutShopCompareBottomBinding((ConstraintLayout) rootView, layoutRotateScreen,
        tvText);
  }
}
