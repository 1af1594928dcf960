/*
 * Gives typed access to nine child views of one inflated layout whose root is a FrameLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id and hands all of them, with the root, to the private constructor. bind can also wrap
 * a tree inflated elsewhere, and an instance holds only final references to that one tree.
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

import res.LayoutIds;
import res.ViewIds;

public final class ItemDaltaRexTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divFourth;

  @NonNull
  public final View divSecond;

  @NonNull
  public final View divThird;

  @NonNull
  public final View holdSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final LinearLayout vgFirst;

  private ItemDaltaRexTitleBinding(@NonNull FrameLayout rootView, @NonNull View divFourth,
      @NonNull View divSecond, @NonNull View divThird, @NonNull View holdSecond,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvSecond,
      @NonNull TextView tvThird, @NonNull LinearLayout vgFirst) {
    this.rootView = rootView;
    this.divFourth = divFourth;
    this.divSecond = divSecond;
    this.divThird = divThird;
    this.holdSecond = holdSecond;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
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
  public static ItemDaltaRexTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaltaRexTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root that bind expects, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_ratio_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in declaration order and stops at the first one missing, so only that id is
   * reported even if several are absent.
   */
  @NonNull
  public static ItemDaltaRexTitleBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Example: if div_fourth and div_second are found but div_third is not, the break leaves id at
    // ViewIds.div_third, the message names that view, and no later lookup runs.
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

      id = ViewIds.hold_second;
      View holdSecond = ViewBindings.findChildViewById(rootView, id);
      if (holdSecond == null) {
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

      return new ItemDaltaRexTitleBinding((FrameLayout) rootView, divFourth, divSecond, divThird,
          holdSecond, tvFirst, tvFourth, tvSecond, tvThird, vgFirst);
    }
    // Turns the numeric id from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
