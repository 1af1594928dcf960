/*
 * Gives typed access to the input widget layout: an EditText, a clear ImageView, required, select,
 * title and warning TextViews, and a plain divider View under a ConstraintLayout root. Either
 * inflate overload inflates the layout detached, attaches it on request, and passes it to bind;
 * bind can also wrap an existing tree. bind resolves all seven children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * has a null field.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutInputWidgetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClearFaultType;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  private LayoutInputWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClearFaultType, @NonNull TextView tvRequired,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull TextView tvWarning,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClearFaultType = ivClearFaultType;
    this.tvRequired = tvRequired;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching
    // happens below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.layoutInputWidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputWidgetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The label turns every failed lookup into a jump to the error code; id is reassigned before
    // each lookup so it always names the view just sought.
    missingId: {
      id = ResIds.etInput;
      // findChildViewById searches the whole subtree under the root, not just its direct children.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ResIds.ivClearFaultType;
      ImageView ivClearFaultType = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFaultType == null) {
        break missingId;
      }

      id = ResIds.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = ResIds.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResIds.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = ResIds.viewDivider;
      // Last of the seven lookups; once it succeeds every field is known to be non-null.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutInputWidgetBinding((ConstraintLayout) rootView, etInput, ivClearFaultType,
          tvRequired, tvSelect, tvTitle, tvWarning, viewDivider);
    }
    // For example, if tvWarning is absent, id still equals ResIds.tvWarning here and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
