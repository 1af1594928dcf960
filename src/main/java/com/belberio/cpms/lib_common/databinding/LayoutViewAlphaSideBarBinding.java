/*
 * Binds a layout with a TextView, an AlphaBar and a ConstraintLayout as required descendants of a
 * ConstraintLayout root. bind looks them up in that order under contactDialog, contactSidebar and
 * contactSidebarIndicator and returns the binding only if all three exist. The inflate overloads
 * inflate the layout and then call bind.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.alphaSideBar.AlphaBar;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutViewAlphaSideBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactDialog;

  /**
   * findChildViewById returns its result typed generically, so a view of another class under this
   * id fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AlphaBar contactSidebar;

  /**
   * A descendant found by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contactSidebarIndicator;

  private LayoutViewAlphaSideBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactDialog, @NonNull AlphaBar contactSidebar,
      @NonNull ConstraintLayout contactSidebarIndicator) {
    this.rootView = rootView;
    this.contactDialog = contactDialog;
    this.contactSidebar = contactSidebar;
    this.contactSidebarIndicator = contactSidebarIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAlphaSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAlphaSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attaching is the next step.
    View root = inflater.inflate(LayoutIds.layoutViewAlphaSideBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewAlphaSideBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If contactDialog is missing, neither of the other two is looked up and the message names
      // contactDialog.
      id = ResIds.contactDialog;
      TextView contactDialog = ViewBindings.findChildViewById(rootView, id);
      if (contactDialog == null) {
        break missingId;
      }

      id = ResIds.contactSidebar;
      AlphaBar contactSidebar = ViewBindings.findChildViewById(rootView, id);
      if (contactSidebar == null) {
        break missingId;
      }

      id = ResIds.contactSidebarIndicator;
      ConstraintLayout contactSidebarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contactSidebarIndicator == null) {
        break missingId;
      }

      return new LayoutViewAlphaSideBarBinding((ConstraintLayout) rootView, contactDialog,
          contactSidebar, contactSidebarIndicator);
    }
    // Runs only after a break, when id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
