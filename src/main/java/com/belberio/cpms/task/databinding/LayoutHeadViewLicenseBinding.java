/*
 * Binds a layout whose ConstraintLayout root has no children referenced by id, so the binding
 * holds only the root. inflate inflates the layout and calls bind, which performs no lookups: it
 * rejects a null view and casts the rest to ConstraintLayout.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeadViewLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHeadViewLicenseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadViewLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadViewLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layoutHeadViewLicense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadViewLicenseBinding bind(@NonNull View rootView) {
    // Needed because no lookup dereferences rootView here: a cast of null succeeds, so without
    // this check a null would become a binding whose getRoot returns null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutHeadViewLicenseBinding((ConstraintLayout) rootView);
  }
}
