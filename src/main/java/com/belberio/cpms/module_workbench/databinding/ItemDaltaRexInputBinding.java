/*
 * Binds the children of the item_ratio_edit_input layout: one EditText, three TextViews and a
 * LinearLayout, under a FrameLayout root. inflate inflates the layout without attaching and hands
 * the root to bind. bind returns a holder only when all five children are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import workbench.LayoutIds;
import workbench.ViewIds;

/**
 * Every field is final and filled once by the private constructor, so a caller reads the input
 * field and labels directly.
 */
public final class ItemDaltaRexInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvInMark;

  @NonNull
  public final TextView tvOutMark;

  @NonNull
  public final LinearLayout vgFirst;

  private ItemDaltaRexInputBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvFirst, @NonNull TextView tvInMark, @NonNull TextView tvOutMark,
      @NonNull LinearLayout vgFirst) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvFirst = tvFirst;
    this.tvInMark = tvInMark;
    this.tvOutMark = tvOutMark;
    this.vgFirst = vgFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaltaRexInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaltaRexInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lends layout params. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(LayoutIds.item_ratio_edit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaltaRexInputBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // Each failed lookup breaks out with id still set to that view, so the error below reports the
    // first missing child in this order: et_input, tv_first, tv_in_mark, tv_out_mark, vg_first.
    missingId: {
      id = ViewIds.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = ViewIds.tv_in_mark;
      TextView tvInMark = ViewBindings.findChildViewById(rootView, id);
      if (tvInMark == null) {
        break missingId;
      }

      id = ViewIds.tv_out_mark;
      TextView tvOutMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMark == null) {
        break missingId;
      }

      id = ViewIds.vg_first;
      LinearLayout vgFirst = ViewBindings.findChildViewById(rootView, id);
      if (vgFirst == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; otherwise this throws
      // ClassCastException.
      return new ItemDaltaRexInputBinding((FrameLayout) rootView, etInput, tvFirst, tvInMark,
          tvOutMark, vgFirst);
    }
    // The id is turned into its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
