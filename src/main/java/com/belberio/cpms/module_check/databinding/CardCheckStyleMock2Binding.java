/*
 * Holds a ConstraintLayout root and its one required TextView, tvDirectoryTitle, for the
 * cardCheckStyleMock2 layout. Both inflate overloads end in bind, which finds the title by id.
 * When that view is absent, bind fails fast with a NullPointerException naming the missing
 * resource.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.R_id;

public final class CardCheckStyleMock2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDirectoryTitle;

  private CardCheckStyleMock2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDirectoryTitle) {
    this.rootView = rootView;
    this.tvDirectoryTitle = tvDirectoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCheckStyleMock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCheckStyleMock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. A true
    // attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.cardCheckStyleMock2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCheckStyleMock2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, with id still holding
    // the resource id that was searched.
    missingId: {
      id = R_id.tvDirectoryTitle;
      TextView tvDirectoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectoryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CardCheckStyleMock2Binding((ConstraintLayout) rootView, tvDirectoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
