/*
 * Binds the list tag item layout: a RelativeLayout root holding a single tag TextView. inflate
 * builds it from LayoutIds.itemListTag and passes it to bind. bind returns the binding or throws
 * with the resource name of the missing view.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ItemListTagBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so every instance carries a tvTag that bind found.
   */
  private ItemListTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is only added below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.itemListTag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTagBinding bind(@NonNull View rootView) {
    int id = ViewIds.tvTag;
    // Only the root's descendants are searched for the id.
    TextView tvTag = ViewBindings.findChildViewById(rootView, id);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or the cast throws.
    return new ItemListTagBinding((RelativeLayout) rootView, tvTag);
  }
}
