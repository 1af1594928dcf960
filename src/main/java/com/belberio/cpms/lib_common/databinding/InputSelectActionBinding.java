/*
 * Gives typed access to a select-action input row under a ConstraintLayout root: a title, a
 * required marker, the selected content text and a switch button. Inflation goes through bind,
 * which resolves the four TextViews by ID in a fixed order and throws naming the first missing
 * one. classifyGroup is not looked up; it is the root view itself, so getRoot() and classifyGroup
 * return the same object.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class InputSelectActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnClassifySwitch;

  public final TextView classifyContent;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by ID.
   */
  public final ConstraintLayout classifyGroup;

  public final TextView classifyTitle;

  public final TextView tvRequired;

  private InputSelectActionBinding(ConstraintLayout rootView, TextView btnClassifySwitch,
      TextView classifyContent, ConstraintLayout classifyGroup, TextView classifyTitle,
      TextView tvRequired) {
    this.rootView = rootView;
    this.btnClassifySwitch = btnClassifySwitch;
    this.classifyContent = classifyContent;
    this.classifyGroup = classifyGroup;
    this.classifyTitle = classifyTitle;
    this.tvRequired = tvRequired;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InputSelectActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InputSelectActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.inputSelectAction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputSelectActionBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so the exception after the block names the first view not
    // found. For example, a layout without tvRequired reports that ID even though the three
    // earlier lookups succeeded.
    missingId: {
      id = ResIds.btnClassifySwitch;
      TextView btnClassifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnClassifySwitch == null) {
        break missingId;
      }

      id = ResIds.classifyContent;
      TextView classifyContent = ViewBindings.findChildViewById(rootView, id);
      if (classifyContent == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup and cannot break out here; a root that
      // is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout classifyGroup = (ConstraintLayout) rootView;

      id = ResIds.classifyTitle;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = ResIds.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      return new InputSelectActionBinding((ConstraintLayout) rootView, btnClassifySwitch,
          classifyContent, classifyGroup, classifyTitle, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
