/*
 * Gives typed access to a button row whose root is a DialogActionButtonLayout holding three
 * DialogActionButtons and an AppCompatCheckBox. The inflate overloads build the tree and hand the
 * root to bind. bind casts the root into mdButtonLayout, then finds negative, neutral, positive
 * and the checkbox by id in that order. The first one missing stops the search and is named in a
 * NullPointerException; a binding is built only when all four are found.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import resources.ViewIds;
import resources.LayoutIds;

public final class MdDialogStubButtonsBinding implements ViewBinding {
  @NonNull
  private final DialogActionButtonLayout rootView;

  @NonNull
  public final DialogActionButtonLayout mdButtonLayout;

  @NonNull
  public final DialogActionButton mdButtonNegative;

  @NonNull
  public final DialogActionButton mdButtonNeutral;

  @NonNull
  public final DialogActionButton mdButtonPositive;

  @NonNull
  public final AppCompatCheckBox mdCheckboxPrompt;

  private MdDialogStubButtonsBinding(@NonNull DialogActionButtonLayout rootView,
      @NonNull DialogActionButtonLayout mdButtonLayout,
      @NonNull DialogActionButton mdButtonNegative, @NonNull DialogActionButton mdButtonNeutral,
      @NonNull DialogActionButton mdButtonPositive,
      @NonNull AppCompatCheckBox mdCheckboxPrompt) {
    this.rootView = rootView;
    this.mdButtonLayout = mdButtonLayout;
    this.mdButtonNegative = mdButtonNegative;
    this.mdButtonNeutral = mdButtonNeutral;
    this.mdButtonPositive = mdButtonPositive;
    this.mdCheckboxPrompt = mdCheckboxPrompt;
  }

  @Override
  @NonNull
  public DialogActionButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so bind receives the button layout root rather than the parent.
    View root = inflater.inflate(LayoutIds.mdDialogStubButtons, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogStubButtonsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-id check runs.
      DialogActionButtonLayout mdButtonLayout = (DialogActionButtonLayout) rootView;

      // id is first set here, before the first possible break, which keeps it definitely assigned
      // for the error path.
      id = ViewIds.mdButtonNegative;
      DialogActionButton mdButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (mdButtonNegative == null) {
        break missingId;
      }

      // The order decides the message. For example, with neutral and positive both absent, only
      // neutral's resource is named.
      id = ViewIds.mdButtonNeutral;
      DialogActionButton mdButtonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (mdButtonNeutral == null) {
        break missingId;
      }

      id = ViewIds.mdButtonPositive;
      DialogActionButton mdButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (mdButtonPositive == null) {
        break missingId;
      }

      // The checkbox is checked last, so its absence is reported only when all three buttons
      // exist.
      id = ViewIds.mdCheckboxPrompt;
      AppCompatCheckBox mdCheckboxPrompt = ViewBindings.findChildViewById(rootView, id);
      if (mdCheckboxPrompt == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mdButtonLayout, so those fields refer to one
      // object.
      return new MdDialogStubButtonsBinding((DialogActionButtonLayout) rootView, mdButtonLayout,
          mdButtonNegative, mdButtonNeutral, mdButtonPositive, mdCheckboxPrompt);
    }
    // Turns the id of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
