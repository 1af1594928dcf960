/*
 * Wraps an inflated item_community_list layout in typed references to its ConstraintLayout root,
 * an ImageView (iv_label), a plain View (place) and a TextView (tv_community_name). Inflate
 * creates the tree and passes its root to bind, which checks the three ids in order and throws on
 * the first one absent. Instances come only from bind, so no field is ever null.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommunityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  /**
   * Typed as plain View, so any widget may sit under place; only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View place;

  @NonNull
  public final TextView tvCommunityName;

  private ItemCommunityListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLabel,
      @NonNull View place, @NonNull TextView tvCommunityName) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.place = place;
    this.tvCommunityName = tvCommunityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so the returned view is the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.item_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = ViewIds.place;
      View place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = ViewIds.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      // Example: if iv_label and place resolve but tv_community_name does not, id is left as
      // ViewIds.tv_community_name and that resource name goes into the exception message.
      if (tvCommunityName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemCommunityListBinding((ConstraintLayout) rootView, ivLabel, place,
          tvCommunityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
