/*
 * Holds typed references to the main screen's LinearLayout root, its ViewPager2 and its
 * CustomTabView. inflate inflates the layout detached, attaches it to the parent only on request,
 * then passes it to bind. bind resolves the pager first and the tab view second, so a missing
 * pager is reported even when the tab view is missing as well.
 */
package com.belberio.cpms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.belberio.cpms.R;
import com.belberio.cpms.task.custom.CustomTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewpagerContent;

  @NonNull
  public final CustomTabView customTabContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewpagerContent, @NonNull CustomTabView customTabContainer) {
    this.rootView = rootView;
    this.viewpagerContent = viewpagerContent;
    this.customTabContainer = customTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view the layout's own
    // root, which bind casts to LinearLayout. Passing attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewpagerContent;
      ViewPager2 viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      id = R.id.customTabContainer;
      CustomTabView customTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTabContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, viewpagerContent, customTabContainer);
    }
    // Reached only through a break, with id set to the view not found. Its full resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
