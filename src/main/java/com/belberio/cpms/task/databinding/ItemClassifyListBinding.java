/*
 * Wraps an inflated item_classify_list layout in typed references to its ConstraintLayout root and
 * a single TextView, tv_name. With one child to check, bind uses a plain if rather than a labeled
 * block; both inflate overloads end in bind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassifyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemClassifyListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and never attaches here; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(ResourceIds.item_classify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyListBinding bind(@NonNull View rootView) {
    int id = ViewIds.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_name throws NullPointerException carrying the id's full resource name instead
    // of returning a binding with a null field.
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemClassifyListBinding((ConstraintLayout) rootView, tvName);
  }
}
