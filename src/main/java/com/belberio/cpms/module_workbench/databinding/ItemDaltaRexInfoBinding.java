/*
 * Binds the children of the item_ratio_edit_info layout to typed fields. inflate inflates that
 * layout and passes the root to bind. bind looks up ten children by id and builds the holder only
 * when every one is found. The root must be a FrameLayout because bind casts it, and a missing
 * child ends in a NullPointerException that names the absent id. All fields are final and set once
 * by the private constructor, so callers read views straight off the returned object instead of
 * searching the tree again.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the root plus one reference per required child, each fixed for the life of the object.
 */
public final class ItemDaltaRexInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divFourth;

  @NonNull
  public final View divSecond;

  @NonNull
  public final View divThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvInMark;

  @NonNull
  public final TextView tvOutMark;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final LinearLayout vgFirst;

  private ItemDaltaRexInfoBinding(@NonNull FrameLayout rootView, @NonNull View divFourth,
      @NonNull View divSecond, @NonNull View divThird, @NonNull TextView tvFirst,
      @NonNull TextView tvFourth, @NonNull TextView tvInMark, @NonNull TextView tvOutMark,
      @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull LinearLayout vgFirst) {
    this.rootView = rootView;
    this.divFourth = divFourth;
    this.divSecond = divSecond;
    this.divThird = divThird;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvInMark = tvInMark;
    this.tvOutMark = tvOutMark;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.vgFirst = vgFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaltaRexInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaltaRexInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the add,
    // when asked for, happens on the next line. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(LayoutIds.item_ratio_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaltaRexInfoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // The labelled block is left with break as soon as a lookup returns null. Reaching its end
    // means all ten views exist; falling out of it means id still holds the one that failed.
    // Lookups run in this fixed order, so when several views are missing only the first in this
    // order is reported.
    missingId: {
      id = ViewIds.div_fourth;
      View divFourth = ViewBindings.findChildViewById(rootView, id);
      if (divFourth == null) {
        break missingId;
      }

      id = ViewIds.div_second;
      View divSecond = ViewBindings.findChildViewById(rootView, id);
      if (divSecond == null) {
        break missingId;
      }

      id = ViewIds.div_third;
      View divThird = ViewBindings.findChildViewById(rootView, id);
      if (divThird == null) {
        break missingId;
      }

      id = ViewIds.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = ViewIds.tv_fourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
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

      id = ViewIds.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = ViewIds.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = ViewIds.vg_first;
      LinearLayout vgFirst = ViewBindings.findChildViewById(rootView, id);
      if (vgFirst == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemDaltaRexInfoBinding((FrameLayout) rootView, divFourth, divSecond, divThird,
          tvFirst, tvFourth, tvInMark, tvOutMark, tvSecond, tvThird, vgFirst);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
