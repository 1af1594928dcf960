/*
 * A view binding for a layout whose root view is a RecyclerView; the inflate overloads inflate
 * that layout and pass the root to bind, which checks it for null and wraps it.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import workbench.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentGarsaRelSubpageInfoBinding implements ViewBinding {
  private final RecyclerView rootView;

  private FragmentGarsaRelSubpageInfoBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentGarsaRelSubpageInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGarsaRelSubpageInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the view is added by hand only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_meter_detail_subpage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGarsaRelSubpageInfoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    return new FragmentGarsaRelSubpageInfoBinding((RecyclerView) rootView);
  }
}
