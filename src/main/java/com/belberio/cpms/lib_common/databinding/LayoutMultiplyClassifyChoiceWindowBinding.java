/*
 * Binds the layout_multiply_classify_choice_window layout to typed fields. These cover its root,
 * two buttons, an inner ConstraintLayout, two RecyclerViews, a TagList, three TextViews and a
 * plain View. Either inflate overload produces the root and passes it to bind. bind looks up ten
 * required children in a fixed order and constructs the instance only when each one is found. A
 * missing child stops bind with an exception naming its id, so a built binding never holds a null
 * view field.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.TagList;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutMultiplyClassifyChoiceWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout clAllType;

  /**
   * Refers to the root itself, the same object returned by getRoot; bind casts the root rather
   * than finding a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView recyclerViewCatalog;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Typed as TagList, so the view found under top_tag_list must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TagList topTagList;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View view;

  private LayoutMultiplyClassifyChoiceWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull ConstraintLayout clAllType,
      @NonNull ConstraintLayout clRoot, @NonNull RecyclerView recyclerViewCatalog,
      @NonNull RecyclerView recyclerViewList, @NonNull TagList topTagList,
      @NonNull TextView tvClassify, @NonNull TextView tvClassifyCount, @NonNull TextView tvEmpty,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clAllType = clAllType;
    this.clRoot = clRoot;
    this.recyclerViewCatalog = recyclerViewCatalog;
    this.recyclerViewList = recyclerViewList;
    this.topTagList = topTagList;
    this.tvClassify = tvClassify;
    this.tvClassifyCount = tvClassifyCount;
    this.tvEmpty = tvEmpty;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiplyClassifyChoiceWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiplyClassifyChoiceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout parameters. The addView below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_multiply_classify_choice_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiplyClassifyChoiceWindowBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and ends in an exception naming its id.
    int id;
    missingId: {
      // Every lookup first stores its id in id, so after a break id holds the one that failed. If
      // several children are missing, the earliest in this sequence is the one reported.
      id = ResIds.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResIds.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = ResIds.cl_all_type;
      ConstraintLayout clAllType = ViewBindings.findChildViewById(rootView, id);
      if (clAllType == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException only after the three earlier children were found; a missing earlier
      // child reports its id first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ResIds.recycler_view_catalog;
      RecyclerView recyclerViewCatalog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCatalog == null) {
        break missingId;
      }

      id = ResIds.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = ResIds.top_tag_list;
      TagList topTagList = ViewBindings.findChildViewById(rootView, id);
      if (topTagList == null) {
        break missingId;
      }

      id = ResIds.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = ResIds.tv_classify_count;
      TextView tvClassifyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyCount == null) {
        break missingId;
      }

      id = ResIds.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The last required child is looked up under the plain id view and kept as an untyped View.
      id = ResIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and clRoot are the same object, passed twice to fill both the private root and
      // the public clRoot field.
      return new LayoutMultiplyClassifyChoiceWindowBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, clAllType, clRoot, recyclerViewCatalog, recyclerViewList, topTagList,
          tvClassify, tvClassifyCount, tvEmpty, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
