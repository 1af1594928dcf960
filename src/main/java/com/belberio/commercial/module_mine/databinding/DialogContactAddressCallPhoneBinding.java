/*
 * Holds typed references to the root ConstraintLayout and the cancel and phoneDetail text views of
 * the dialog_contact_address_call_phone layout. inflate builds the tree, attaches it to the parent
 * only when asked, and passes it to bind, which finds each child by id in turn and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogContactAddressCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView phoneDetail;

  private DialogContactAddressCallPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView phoneDetail) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.phoneDetail = phoneDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactAddressCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactAddressCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the new root; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(LayoutIds.dialog_contact_address_call_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactAddressCallPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        // The break leaves id set to the id that was not found, for the message below.
        break missingId;
      }

      id = ViewIds.phoneDetail;
      TextView phoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (phoneDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails the cast.
      return new DialogContactAddressCallPhoneBinding((ConstraintLayout) rootView, cancel,
          phoneDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
