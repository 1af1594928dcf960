/*
 * Binds a card layout holding a form select view, an error text view and a text view used as a
 * button, so callers reach them through typed fields instead of repeated id lookups. Callers
 * either inflate the layout, which then calls bind on the new root, or call bind on a root that is
 * already inflated. bind resolves all three children by id and throws if any is absent.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.form.FormSelectView;
import com.belberio.lib.common.view.form.FormTextErrorView;

import workbench.ViewIds;
import workbench.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSelectMeterTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final TextView fetchReadingButton;

  @NonNull
  public final FormSelectView selectView;

  /**
   * Private: instances come only from bind, which has already checked that each of the three views
   * was found.
   */
  private CardSelectMeterTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormTextErrorView errorText, @NonNull TextView fetchReadingButton,
      @NonNull FormSelectView selectView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.fetchReadingButton = fetchReadingButton;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectMeterTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectMeterTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent can still supply layout
    // parameters; attaching is done by addView below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(LayoutIds.card_select_meter_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectMeterTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.error_text;
      FormTextErrorView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.fetch_reading_button;
      TextView fetchReadingButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchReadingButton == null) {
        break missingId;
      }

      id = ViewIds.select_view;
      FormSelectView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CardSelectMeterTypeSelectBinding((ConstraintLayout) rootView, errorText,
          fetchReadingButton, selectView);
    }
    // id still holds the lookup that failed. For example, if the select view is absent after the
    // other two were found, the message names the select view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
