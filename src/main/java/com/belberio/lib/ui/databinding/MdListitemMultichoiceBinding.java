/*
 * Binds a multiple-choice list item layout: a LinearLayout root with an AppCompatCheckBox
 * mdControl and an RtlTextView mdTitle. bind finds the control and then the title, and throws with
 * the resource name of the first one missing. Only after both lookups succeed is the root cast and
 * the binding built. inflate loads the layout and hands its root to bind.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.internal.rtl.RtlTextView;

import res.LayoutIds;
import res.ViewIds;

public final class MdListitemMultichoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox mdControl;

  @NonNull
  public final RtlTextView mdTitle;

  private MdListitemMultichoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox mdControl, @NonNull RtlTextView mdTitle) {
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
  public static MdListitemMultichoiceBinding bind(@NonNull View rootView) {
    int id;
    // The control is looked up before the title, so a layout missing both reports md_control.
    missingId: {
      id = ViewIds.md_control;
      // The single-choice binding types this same md_control ID as an AppCompatRadioButton. Here
      // the result is assigned to AppCompatCheckBox, so a view of another type under this ID
      // throws ClassCastException at the assignment.
      AppCompatCheckBox mdControl = ViewBindings.findChildViewById(rootView, id);
      if (mdControl == null) {
        break missingId;
      }

      id = ViewIds.md_title;
      RtlTextView mdTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdTitle == null) {
        break missingId;
      }

      return new MdListitemMultichoiceBinding((LinearLayout) rootView, mdControl, mdTitle);
    }
    // id still holds the ID whose lookup returned null, so its resource name identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MdListitemMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdListitemMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.md_listitem_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
