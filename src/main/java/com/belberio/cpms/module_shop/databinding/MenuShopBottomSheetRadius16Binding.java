/*
 * Wraps the bottom-sheet layout's root ConstraintLayout and four required child views (header,
 * close icon, node container and title) in one holder. Both inflate overloads end in bind, and
 * callers may also pass an already inflated root to bind directly. bind looks up each child by id
 * and throws with the name of the first one that is missing, so a returned instance holds all four
 * views.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import shop.LayoutIds;
import shop.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuShopBottomSheetRadius16Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout nodeLayout;

  @NonNull
  public final TextView tvTitle;

  private MenuShopBottomSheetRadius16Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView ivClose,
      @NonNull FrameLayout nodeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivClose = ivClose;
    this.nodeLayout = nodeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuShopBottomSheetRadius16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuShopBottomSheetRadius16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // root and not the parent. Attaching is then done by hand, which means attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.menu_shop_bottom_sheet_radius16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuShopBottomSheetRadius16Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a break leaves the labeled block, id still holds the
    // id of the view that was missing. Views are checked in the order header, iv_close,
    // node_layout, tv_title.
    int id;
    missingId: {
      id = ResIds.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResIds.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResIds.node_layout;
      FrameLayout nodeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nodeLayout == null) {
        break missingId;
      }

      id = ResIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another view type fails here with a
      // ClassCastException.
      return new MenuShopBottomSheetRadius16Binding((ConstraintLayout) rootView, header, ivClose,
          nodeLayout, tvTitle);
    }
    // Reached only through a break. The message carries the resource name resolved from id rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
