/*
 * Binds a ConstraintLayout-rooted layout to five typed fields, one of which is a binding for an
 * included subtree rather than a plain view. inflate loads ResourceIds.activityWorkOrderDetail and
 * passes the root to bind. bind finds each ID in turn, wraps the header view by calling
 * HeaderWorkOrderDetailInfoBinding.bind on it, and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.BottomOperationButton;
import com.google.android.material.tabs.TabLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomOperationButton btnGroup;

  /**
   * Holds the binding returned by HeaderWorkOrderDetailInfoBinding.bind for the header view, not
   * the header view itself.
   */
  @NonNull
  public final HeaderWorkOrderDetailInfoBinding header;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final ViewPager2 vp2Content;

  private ActivityWorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOperationButton btnGroup,
      @NonNull HeaderWorkOrderDetailInfoBinding header, @NonNull LinearLayout layoutContent,
      @NonNull TabLayout tlContent, @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.header = header;
    this.layoutContent = layoutContent;
    this.tlContent = tlContent;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which is what bind needs; parent only
    // supplies the root's layout params here.
    View root = inflater.inflate(ResourceIds.activityWorkOrderDetail, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a lookup fails, the root stays added to parent when
      // the exception propagates. A null parent with a true flag throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnGroup;
      BottomOperationButton btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.header;
      // Found as a plain View because it is only handed to the nested binding's bind, which takes
      // a View.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as header is found. If a later lookup such as
      // tlContent fails, this binding is discarded and the exception names that later ID.
      HeaderWorkOrderDetailInfoBinding binding_header = HeaderWorkOrderDetailInfoBinding.bind(header);

      id = ViewIds.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.tlContent;
      TabLayout tlContent = ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = ViewIds.vp2Content;
      ViewPager2 vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWorkOrderDetailBinding((ConstraintLayout) rootView, btnGroup,
          binding_header, layoutContent, tlContent, vp2Content);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
