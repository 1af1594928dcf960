/*
 * View-binding holder for a date picker tag item: it exposes the item's date name and date content
 * text views over a ConstraintLayout root. inflate creates the item layout and bind locates both
 * text views, throwing if either is missing.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import tenantresources.LayoutIds;
import tenantresources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatePickerTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateContent;

  @NonNull
  public final TextView tvDateName;

  private ItemDatePickerTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateContent, @NonNull TextView tvDateName) {
    this.rootView = rootView;
    this.tvDateContent = tvDateContent;
    this.tvDateName = tvDateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item's own root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.itemDatePickerTag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerTagBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first missing view in id.
    int id;
    // tvDateContent is checked before tvDateName, so when both are missing only tvDateContent is
    // named.
    missingId: {
      id = ViewIds.tvDateContent;
      TextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      id = ViewIds.tvDateName;
      TextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      // The root cast assumes the item's top view is a ConstraintLayout.
      return new ItemDatePickerTagBinding((ConstraintLayout) rootView, tvDateContent, tvDateName);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
