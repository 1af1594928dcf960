/*
 * Binds the search bar layout. inflate builds the view tree, and bind fetches the check toggle,
 * the divider, the clearable edit field, the cancel text and a constraint Group, then wraps them
 * together with the root. llTop is the root view itself, not a child found by lookup. A missing
 * child stops binding with an exception naming the first ID not found in lookup order.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.ClearEditText;

import app.resource.ResIds;
import app.resource.LayoutIds;

public final class WidgetSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView tvCancel;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies properties such as visibility to the
   * views it references.
   */
  @NonNull
  public final Group typeSwitch;

  private WidgetSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkedTextView, @NonNull View divider,
      @NonNull ClearEditText etSearch, @NonNull ConstraintLayout llTop,
      @NonNull TextView tvCancel, @NonNull Group typeSwitch) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.typeSwitch = typeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.widget_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the message: with both divider and tvCancel missing, id holds the divider's
    // value at the break, so the divider is reported.
    missingId: {
      id = ResIds.checkedTextView;
      CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = ResIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResIds.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so this step sets no id and cannot
      // trigger the missing-ID path.
      ConstraintLayout llTop = (ConstraintLayout) rootView;

      id = ResIds.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResIds.typeSwitch;
      Group typeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitch == null) {
        break missingId;
      }

      return new WidgetSearchBinding((ConstraintLayout) rootView, checkedTextView, divider,
          etSearch, llTop, tvCancel, typeSwitch);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
