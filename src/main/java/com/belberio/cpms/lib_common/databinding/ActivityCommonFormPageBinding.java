/*
 * Binds the activity_common_form_page layout, a ConstraintLayout root with a commit Button, a
 * bottom ConstraintLayout and a PageListWidget. Every inflate path ends in bind, which requires
 * all three children and throws otherwise.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.lib.common.view.page.PageListWidget;

import app.resource.LayoutIds;
import app.resource.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommonFormPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCommit;

  public final ConstraintLayout clBottom;

  public final PageListWidget pageList;

  private ActivityCommonFormPageBinding(ConstraintLayout rootView, Button btnCommit,
      ConstraintLayout clBottom, PageListWidget pageList) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBottom = clBottom;
    this.pageList = pageList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCommonFormPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflation itself never attaches, so bind receives
   * the layout root and the parent only shapes its layout params.
   */
  public static ActivityCommonFormPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_common_form_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommonFormPageBinding bind(View rootView) {
    int id;
    // Lookups run btn_commit, then cl_bottom, then page_list. If both cl_bottom and page_list are
    // absent, the exception names only cl_bottom, because the block is left at the first miss.
    missingId: {
      id = ResIds.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = ResIds.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ResIds.page_list;
      PageListWidget pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      return new ActivityCommonFormPageBinding((ConstraintLayout) rootView, btnCommit, clBottom,
          pageList);
    }
    // A missing child is reported as a NullPointerException carrying the id's resource name, never
    // as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
