/*
 * Binds the unfinished-card layout, whose root is a ConstraintLayout, to typed fields for its six
 * required child views. inflate creates the layout from ResourceIds.obnoRexUnfinishedCard and
 * defers to bind. bind searches for each child in a fixed order and either builds the instance or
 * throws, naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ObnoRexUnfinishedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndexTag;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDeviceTag;

  @NonNull
  public final TextView tvDeviceValue;

  @NonNull
  public final TextView tvIndexTag;

  @NonNull
  public final TextView tvTitle;

  private ObnoRexUnfinishedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndexTag, @NonNull TextView tvAction, @NonNull TextView tvDeviceTag,
      @NonNull TextView tvDeviceValue, @NonNull TextView tvIndexTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndexTag = ivIndexTag;
    this.tvAction = tvAction;
    this.tvDeviceTag = tvDeviceTag;
    this.tvDeviceValue = tvDeviceValue;
    this.tvIndexTag = tvIndexTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObnoRexUnfinishedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoRexUnfinishedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params that suit parent, while the
    // returned view is still the card root that bind expects. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(ResourceIds.obnoRexUnfinishedCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObnoRexUnfinishedCardBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A break leaves the block with id naming the view that
    // was missing, which the throw below reports.
    int id;
    missingId: {
      id = ViewIds.ivIndexTag;
      ImageView ivIndexTag = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexTag == null) {
        break missingId;
      }

      id = ViewIds.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceTag;
      TextView tvDeviceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTag == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceValue;
      TextView tvDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceValue == null) {
        break missingId;
      }

      id = ViewIds.tvIndexTag;
      TextView tvIndexTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTag == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ObnoRexUnfinishedCardBinding((ConstraintLayout) rootView, ivIndexTag, tvAction,
          tvDeviceTag, tvDeviceValue, tvIndexTag, tvTitle);
    }
    // The resource name, not the raw number, goes into the message, so the failure points straight
    // at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
