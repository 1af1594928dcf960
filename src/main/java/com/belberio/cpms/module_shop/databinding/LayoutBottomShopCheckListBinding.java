/*
 * Gives typed access to the children of the bottom check-list layout, so callers do not look each
 * one up by id. inflate builds the tree from LayoutIds.layout_bottom_shop_check_list without
 * attaching it, adds it to the parent only when asked, and passes it to bind. bind looks up ten
 * required children by id. It either returns a binding that holds all of them or throws, naming
 * the first id it could not find. Every field is final and is set once in the private constructor,
 * so a binding reflects the tree it was bound to and does not follow later view replacements.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ResIds;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a child that was found in the tree passed to bind.
 */
public final class LayoutBottomShopCheckListBinding implements ViewBinding {
  /**
   * This is the inflated layout's top view. bind casts it to ConstraintLayout, so a layout whose
   * root is another view type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atfYearButton;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final TextView preYearButton;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayoutCompat yearContainer;

  @NonNull
  public final TextView yearCurrentTime;

  private LayoutBottomShopCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atfYearButton, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorText, @NonNull ConstraintLayout listContainer,
      @NonNull TextView preYearButton, @NonNull RecyclerView recycleView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull LinearLayoutCompat yearContainer, @NonNull TextView yearCurrentTime) {
    this.rootView = rootView;
    this.atfYearButton = atfYearButton;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.listContainer = listContainer;
    this.preYearButton = preYearButton;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.yearContainer = yearContainer;
    this.yearCurrentTime = yearCurrentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomShopCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomShopCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is the view bind needs, so attaching is done by hand afterwards. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(LayoutIds.layout_bottom_shop_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomShopCheckListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was
    // searched, which skips the return and reaches the throw below. The lookup order decides which
    // id is reported when several are missing; for example, if both tv_cancel and year_container
    // are absent, tv_cancel is named.
    missingId: {
      id = ResIds.atf_year_button;
      TextView atfYearButton = ViewBindings.findChildViewById(rootView, id);
      if (atfYearButton == null) {
        break missingId;
      }

      id = ResIds.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ResIds.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResIds.list_container;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ResIds.pre_year_button;
      TextView preYearButton = ViewBindings.findChildViewById(rootView, id);
      if (preYearButton == null) {
        break missingId;
      }

      id = ResIds.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ResIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResIds.year_container;
      LinearLayoutCompat yearContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      id = ResIds.year_current_time;
      TextView yearCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (yearCurrentTime == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeeded.
      return new LayoutBottomShopCheckListBinding((ConstraintLayout) rootView, atfYearButton,
          errorContainer, errorText, listContainer, preYearButton, recycleView, tvCancel, tvTitle,
          yearContainer, yearCurrentTime);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
