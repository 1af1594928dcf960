/*
 * Binds a single-field card input, exposing the InputTextEdit found under edit_input on a
 * ConstraintLayout root; inflate creates the views, and bind checks that one child, throwing with
 * its resource name when it is absent.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.input.InputTextEdit;

import res.ViewIds;
import res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 *
 * WORKBENCH模块下抄表卡片输入框对应的binding，实现{@link ViewBinding}包含如下成员
 * <ul>
 *     <li>com.belberio.lib.common.view.input.InputTextEdit         - editInput </li>
 * </ul>
 */
public final class LayoutMeterCardTextInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final InputTextEdit editInput;

  private LayoutMeterCardTextInputBinding(ConstraintLayout rootView, InputTextEdit editInput) {
    this.rootView = rootView;
    this.editInput = editInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutMeterCardTextInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMeterCardTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the returned view the card root; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layout_meter_card_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMeterCardTextInputBinding bind(View rootView) {
    // With only one required child, no labelled block is needed, and the single null check throws
    // directly.
    int id = ViewIds.edit_input;
    InputTextEdit editInput = ViewBindings.findChildViewById(rootView, id);
    if (editInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after the lookup succeeds, so a missing edit_input is reported
    // before a wrong root type would be.
    return new LayoutMeterCardTextInputBinding((ConstraintLayout) rootView, editInput);
  }
}
