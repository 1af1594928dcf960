/*
 * Wraps a layout that consists of a single TextView, exposing it both as the root and as tvName.
 * bind does no id lookup: it rejects a null view and casts the given one, so rootView and tvName
 * always refer to the same object.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resource.LayoutIds;

public final class ItemWorkOrderDispatchIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemWorkOrderDispatchIndexBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderDispatchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderDispatchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens through addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.itemWorkOrderDispatchIndex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderDispatchIndexBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null would be stored as both fields. Here it
    // fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvName = (TextView) rootView;

    return new ItemWorkOrderDispatchIndexBinding((TextView) rootView, tvName);
  }
}
