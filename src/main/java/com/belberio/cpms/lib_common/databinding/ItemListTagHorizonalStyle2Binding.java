/*
 * Binds the item_list_tag_horizonal_style2 layout. Its ConstraintLayout root must contain a
 * CheckedTextView with ID tv_tag. inflate creates the view tree and delegates to bind, which
 * either returns a complete binding or throws naming the missing ID.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListTagHorizonalStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView tvTag;

  private ItemListTagHorizonalStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTagHorizonalStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTagHorizonalStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent. A true
    // attachToParent then adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_list_tag_horizonal_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTagHorizonalStyle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required view means any failure here reports tv_tag.
      id = ResIds.tv_tag;
      CheckedTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so a different root type throws
      // ClassCastException.
      return new ItemListTagHorizonalStyle2Binding((ConstraintLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
