/*
 * Binds the item_contact_list layout: a ConstraintLayout root with three TextViews, found in the
 * order tvHead, tvJobTitle, tvName. Inflating goes through bind, so a binding either holds all
 * three views or is never created, because bind throws instead.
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

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Private constructor with bind as its one caller, so every field is set from a lookup that
   * returned non-null.
   */
  private ItemContactListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHead,
      @NonNull TextView tvJobTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvHead = tvHead;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned root is the layout itself. When
    // attachToParent is true the view is added to parent afterwards, and parent then must not be
    // null.
    View root = inflater.inflate(LayoutIds.item_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = ViewIds.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout, which is the type getRoot
      // returns.
      return new ItemContactListBinding((ConstraintLayout) rootView, tvHead, tvJobTitle, tvName);
    }
    // With tvHead and tvJobTitle present but tvName absent, the block is left at the last check.
    // id is then ViewIds.tvName, and its resource name closes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
