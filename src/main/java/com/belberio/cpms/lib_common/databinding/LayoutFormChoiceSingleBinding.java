/*
 * Gives typed access to the single-choice form block: a title, a subtitle, an optional marker, a
 * help icon and a RecyclerView named checkGroup, all under a ConstraintLayout root. The inflate
 * overloads create the view tree and hand it to bind, and bind can also wrap a tree the caller
 * already holds. bind resolves the five children in declaration order and stops at the first
 * missing one, throwing a NullPointerException with that id's resource name, so no partly filled
 * binding is ever returned.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutFormChoiceSingleBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkGroup is a RecyclerView, so what it shows depends on the adapter and layout manager a
   * caller sets on it.
   */
  @NonNull
  public final RecyclerView checkGroup;

  @NonNull
  public final ImageView formHelp;

  @NonNull
  public final TextView formOptional;

  @NonNull
  public final TextView formSubText;

  @NonNull
  public final TextView formTitle;

  private LayoutFormChoiceSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkGroup, @NonNull ImageView formHelp,
      @NonNull TextView formOptional, @NonNull TextView formSubText, @NonNull TextView formTitle) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.formHelp = formHelp;
    this.formOptional = formOptional;
    this.formSubText = formSubText;
    this.formTitle = formTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent, if any, supplies layout params without the
    // inflater adding the view; the addView below attaches only when asked.
    View root = inflater.inflate(LayoutIds.layoutFormChoiceSingle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormChoiceSingleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // A break from this block means a lookup returned null; for example, if formOptional is
    // absent, id still holds ResIds.formOptional when control reaches the throw.
    missingId: {
      id = ResIds.checkGroup;
      RecyclerView checkGroup = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches the root's descendants, so the views may sit at any depth under
      // the root.
      if (checkGroup == null) {
        break missingId;
      }

      id = ResIds.formHelp;
      ImageView formHelp = ViewBindings.findChildViewById(rootView, id);
      if (formHelp == null) {
        break missingId;
      }

      id = ResIds.formOptional;
      TextView formOptional = ViewBindings.findChildViewById(rootView, id);
      if (formOptional == null) {
        break missingId;
      }

      id = ResIds.formSubText;
      TextView formSubText = ViewBindings.findChildViewById(rootView, id);
      if (formSubText == null) {
        break missingId;
      }

      id = ResIds.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new LayoutFormChoiceSingleBinding((ConstraintLayout) rootView, checkGroup, formHelp,
          formOptional, formSubText, formTitle);
    }
    // Reached only through a break; the name comes from the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
