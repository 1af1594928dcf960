/*
 * Holds the root ConstraintLayout of the single-choice select layout, three radio buttons, their
 * RadioGroup, a tvRequired label and tvTitle. inflate creates the layout and bind looks up all six
 * children by id in a fixed order, building the holder only when every one is found and otherwise
 * throwing with the name of the first missing id.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ResIds;
import app.resource.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleChoiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RadioGroup rgChoice;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private SingleChoiceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbFirst, @NonNull RadioButton rbSecond, @NonNull RadioButton rbThird,
      @NonNull RadioGroup rgChoice, @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rgChoice = rgChoice;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added afterwards only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.singleChoiceSelect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run as rbFirst, rbSecond, rbThird, rgChoice, tvRequired, tvTitle; if both rbThird
      // and tvTitle are absent, only rbThird is named, because the block is left at the first
      // miss.
      id = ResIds.rbFirst;
      RadioButton rbFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbFirst == null) {
        break missingId;
      }

      id = ResIds.rbSecond;
      RadioButton rbSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbSecond == null) {
        break missingId;
      }

      id = ResIds.rbThird;
      RadioButton rbThird = ViewBindings.findChildViewById(rootView, id);
      if (rbThird == null) {
        break missingId;
      }

      id = ResIds.rgChoice;
      // Assigned as a RadioGroup, so a view with this id of another type throws ClassCastException
      // rather than counting as missing.
      RadioGroup rgChoice = ViewBindings.findChildViewById(rootView, id);
      if (rgChoice == null) {
        break missingId;
      }

      id = ResIds.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = ResIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new SingleChoiceSelectBinding((ConstraintLayout) rootView, rbFirst, rbSecond, rbThird,
          rgChoice, tvRequired, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failed id into its resource name and throws NullPointerException with it in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
