/*
 * Binds the activity_location_select layout. Its CoordinatorLayout root holds a confirm TextView,
 * a ClearEditText search field, a LinearLayout, two RecyclerViews, two RelativeLayouts (one under
 * the swipe_refresh_layout id) and an included header. bind resolves eight ids in a fixed order
 * and throws a NullPointerException naming the first one that is missing. The included header is
 * found as a plain view and then wrapped by HeaderLayoutBinding.bind from the common library
 * module, so every field of a returned binding is non-null.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.cpms.lib_common.databinding.HeaderLayoutBinding;
import com.belberio.lib.common.view.ClearEditText;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ActivityLocationSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ClearEditText etSerach;

  /**
   * A HeaderLayoutBinding built over the included header view, not the view itself; the header's
   * own children are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RecyclerView selectedList;

  /**
   * Typed RelativeLayout here, while ActivityCreateWorkOrderNoticeBinding reads the same
   * swipe_refresh_layout id as a ConstraintLayout; the type depends on the layout being bound.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  private ActivityLocationSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ClearEditText etSerach,
      @NonNull HeaderLayoutBinding include, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlConfirm,
      @NonNull RecyclerView selectedList, @NonNull RelativeLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSerach = etSerach;
    this.include = include;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlConfirm = rlConfirm;
    this.selectedList = selectedList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CoordinatorLayout root that bind casts. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.et_serach;
      ClearEditText etSerach = ViewBindings.findChildViewById(rootView, id);
      if (etSerach == null) {
        break missingId;
      }

      id = ViewIds.include;
      // Only checked for presence as a View; its real type is left to HeaderLayoutBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before ll_search and the later ids are checked, so any exception from the nested bind
      // surfaces before those lookups.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = ViewIds.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = ViewIds.selected_list;
      RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
      if (selectedList == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh_layout;
      RelativeLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The nested header binding is stored in place of the
      // raw include view.
      return new ActivityLocationSelectBinding((CoordinatorLayout) rootView, btnConfirm, etSerach,
          binding_include, llSearch, recyclerView, rlConfirm, selectedList, swipeRefreshLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
