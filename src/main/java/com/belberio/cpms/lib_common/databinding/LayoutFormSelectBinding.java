/*
 * Binds the form select layout, exposing a LinearLayoutCompat container, five TextViews and
 * clRoot, which is the ConstraintLayout root itself. Both inflate overloads inflate detached,
 * attach on request, and call bind. bind casts the root once, then looks up the six remaining
 * views by id in declaration order; the first one missing aborts with a NullPointerException
 * naming its id, so a returned binding holds all seven views.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutFormSelectBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, so changes made through clRoot or through getRoot()
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView formSelectButton;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private LayoutFormSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView formSelectButton,
      @NonNull LinearLayoutCompat llContainer, @NonNull TextView tvOption, @NonNull TextView tvPic,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.formSelectButton = formSelectButton;
    this.llContainer = llContainer;
    this.tvOption = tvOption;
    this.tvPic = tvPic;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view the parent's layout params while
    // leaving it unattached until the addView below.
    View root = inflater.inflate(LayoutIds.layoutFormSelect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSelectBinding bind(@NonNull View rootView) {
    // The root view itself doubles as clRoot; the other views break out to the error below when missing.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // Holds the id of the current lookup so that the code after the block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = ResIds.formSelectButton;
      // Lookups run in declaration order; the first missing view decides the error even if later
      // ones are also absent.
      TextView formSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (formSelectButton == null) {
        break missingId;
      }

      id = ResIds.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = ResIds.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = ResIds.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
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

      // rootView and clRoot are passed as the same view, filling both the private root field and
      // the public clRoot field.
      return new LayoutFormSelectBinding((ConstraintLayout) rootView, clRoot, formSelectButton,
          llContainer, tvOption, tvPic, tvSelect, tvTitle);
    }
    // Reached only via break, with id set to the missing view's id; the message gives its
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
