/*
 * Binds the four child views of a layout whose root is a ConstraintLayout: a frame, two plain
 * views and a ViewPager2. They are held in final fields so callers reach them without repeated
 * lookups. Callers either inflate the layout through one of the inflate methods, which both end in
 * bind, or call bind on a root that is already inflated. If any child is missing, binding stops
 * with an exception that names that child's resource.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import workbench.LayoutIds;
import workbench.ViewIds;

public final class ViewPagerUrgingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout indicatorRoot;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewIndicatorContainer;

  @NonNull
  public final ViewPager2 vpContent;

  private ViewPagerUrgingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout indicatorRoot, @NonNull View viewIndicator,
      @NonNull View viewIndicatorContainer, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.indicatorRoot = indicatorRoot;
    this.viewIndicator = viewIndicator;
    this.viewIndicatorContainer = viewIndicatorContainer;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerUrgingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerUrgingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // is then done by hand before bind. A true flag requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.view_pager_urging_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerUrgingListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first child that was not found, and the message below turns that into its resource name.
    missingId: {
      id = ViewIds.indicator_root;
      FrameLayout indicatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRoot == null) {
        break missingId;
      }

      id = ViewIds.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = ViewIds.view_indicator_container;
      View viewIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorContainer == null) {
        break missingId;
      }

      id = ViewIds.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; a root of any other type
      // fails here with ClassCastException.
      return new ViewPagerUrgingListBinding((ConstraintLayout) rootView, indicatorRoot,
          viewIndicator, viewIndicatorContainer, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
