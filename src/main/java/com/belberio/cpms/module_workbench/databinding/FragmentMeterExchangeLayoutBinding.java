/*
 * Wraps the inflated meter exchange layout, a ConstraintLayout root holding one required TextView,
 * in a typed holder. Both inflate overloads end in bind, which looks the text view up by id. A
 * layout that lacks the view therefore fails when the holder is created, not on first use.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import r9.LayoutIds;
import r9.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeterExchangeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView testText;

  private FragmentMeterExchangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView testText) {
    this.rootView = rootView;
    this.testText = testText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. When
    // attachToParent is true the view is added just below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_meter_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterExchangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the last id tried in id, so on a miss the exception names that exact
    // view.
    missingId: {
      id = ViewIds.test_text;
      TextView testText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      return new FragmentMeterExchangeLayoutBinding((ConstraintLayout) rootView, testText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
