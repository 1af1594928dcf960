/*
 * View-binding holder for the Mibevex list confirmation fragment layout: it collects the operation
 * text view, the date container, two RecyclerViews, a PageListWidget, a placeholder container and
 * a title into final fields over a ConstraintLayout root. inflate creates the view tree and passes
 * it to bind, which finds every child by id and throws NullPointerException naming the first one
 * it cannot find.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.page.PageListWidget;

import tenantresources.LayoutIds;
import tenantresources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMibevexListConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btOperation;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final PageListWidget list;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvTitle;

  private FragmentMibevexListConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btOperation, @NonNull ConstraintLayout clDate,
      @NonNull RecyclerView itemList, @NonNull PageListWidget list,
      @NonNull ConstraintLayout placeHolder, @NonNull RecyclerView rvTags,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOperation = btOperation;
    this.clDate = clDate;
    this.itemList = itemList;
    this.list = list;
    this.placeHolder = placeHolder;
    this.rvTags = rvTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMibevexListConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMibevexListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned root is the layout's top
    // view; with attachToParent true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentMibevexListConfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMibevexListConfirmBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first missing view in id.
    int id;
    // Lookup order is btOperation, clDate, itemList, list, placeHolder, rvTags, tvTitle; when
    // several are absent, the earliest in this order is reported.
    missingId: {
      id = ViewIds.btOperation;
      TextView btOperation = ViewBindings.findChildViewById(rootView, id);
      if (btOperation == null) {
        break missingId;
      }

      id = ViewIds.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.list;
      PageListWidget list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.placeHolder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = ViewIds.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout for the
      // cast to hold.
      return new FragmentMibevexListConfirmBinding((ConstraintLayout) rootView, btOperation, clDate,
          itemList, list, placeHolder, rvTags, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
