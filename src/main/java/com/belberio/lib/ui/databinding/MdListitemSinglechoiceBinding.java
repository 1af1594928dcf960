/*
 * Binds a single-choice list item layout: a LinearLayout root with an AppCompatRadioButton
 * mdControl and an RtlTextView mdTitle. bind finds the control and then the title, stopping with
 * an exception that names the first missing ID. It casts the root only once both are present.
 * inflate loads the layout and passes its root to bind.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.internal.rtl.RtlTextView;

import res.LayoutIds;
import res.ViewIds;

public final class MdListitemSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton mdControl;

  @NonNull
  public final RtlTextView mdTitle;

  private MdListitemSinglechoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton mdControl, @NonNull RtlTextView mdTitle) {
    this.rootView = rootView;
    this.mdControl = mdControl;
    this.mdTitle = mdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdListitemSinglechoiceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If the control is present but the title is not, the break
    // leaves id at md_title, and the message names that view.
    missingId: {
      id = ViewIds.md_control;
      // The multiple-choice binding reads this same md_control ID as an AppCompatCheckBox. Here a
      // view of any type other than AppCompatRadioButton under this ID throws ClassCastException
      // at the assignment.
      AppCompatRadioButton mdControl = ViewBindings.findChildViewById(rootView, id);
      if (mdControl == null) {
        break missingId;
      }

      id = ViewIds.md_title;
      RtlTextView mdTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so it is reached only when both children exist.
      return new MdListitemSinglechoiceBinding((LinearLayout) rootView, mdControl, mdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MdListitemSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdListitemSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.md_listitem_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
