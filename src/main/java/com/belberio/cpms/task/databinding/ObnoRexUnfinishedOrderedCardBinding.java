/*
 * Wraps the ordered unfinished-card layout in an object with a typed field for each of its seven
 * required child views, one of them a plain View named line. inflate builds
 * ResourceIds.obnoRexUnfinishedOrderedCard and hands its root to bind. bind looks each child up in
 * declaration order and calls the private constructor when all are found. It stops at the first
 * one it does not find and throws with that view's resource name.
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

public final class ObnoRexUnfinishedOrderedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndexTag;

  @NonNull
  public final View line;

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

  private ObnoRexUnfinishedOrderedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndexTag, @NonNull View line, @NonNull TextView tvAction,
      @NonNull TextView tvDeviceTag, @NonNull TextView tvDeviceValue, @NonNull TextView tvIndexTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndexTag = ivIndexTag;
    this.line = line;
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
  public static ObnoRexUnfinishedOrderedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObnoRexUnfinishedOrderedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the card root, not parent. Attaching
    // happens on the next line only when asked, and that step needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.obnoRexUnfinishedOrderedCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObnoRexUnfinishedOrderedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivIndexTag;
      ImageView ivIndexTag = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexTag == null) {
        break missingId;
      }

      // Typed as View, so any kind of view carrying this id satisfies the lookup.
      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Reached only after all seven lookups returned non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new ObnoRexUnfinishedOrderedCardBinding((ConstraintLayout) rootView, ivIndexTag, line,
          tvAction, tvDeviceTag, tvDeviceValue, tvIndexTag, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
