/*
 * Binds the card_select layout, exposing its FormTextErrorView and FormSelectView as final fields
 * beside a ConstraintLayout root. Inflation always goes through bind, which resolves errorText
 * first and then selectView. If either lookup fails, bind throws a NullPointerException carrying
 * the resource name of the missing view instead of returning a partial binding.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ResIds;

import com.belberio.lib.common.view.form.FormSelectView;
import com.belberio.lib.common.view.form.FormTextErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormTextErrorView errorText;

  @NonNull
  public final FormSelectView selectView;

  private CardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormTextErrorView errorText, @NonNull FormSelectView selectView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built. Attaching is done separately
    // below, which keeps root as the layout's own view.
    View root = inflater.inflate(LayoutIds.card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResIds.errorText;
      FormTextErrorView errorText = (FormTextErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Reached only when errorText was found. With both views missing, the exception names
      // errorText.
      id = ResIds.selectView;
      FormSelectView selectView = (FormSelectView) ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      return new CardSelectBinding((ConstraintLayout) rootView, errorText, selectView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
