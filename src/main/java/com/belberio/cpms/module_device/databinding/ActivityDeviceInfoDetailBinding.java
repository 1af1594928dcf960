/*
 * Binds the activity_device_info_detail layout, rooted in a CoordinatorLayout, to its app bar, tab
 * layout, ViewPager2, toolbar, title, content and bottom button views. The view under the header
 * id is not stored directly; it is bound with HeaderDeviceInfoDetailBinding.bind and kept as that
 * nested binding. inflate creates the tree and calls bind. bind finds the children in order and
 * throws with the resource name of the first one that is missing.
 */
package com.belberio.cpms.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.BottomOperationButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import device.network.ViewIds;
import device.LayoutIds;

public final class ActivityDeviceInfoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds a nested binding, not a view: its views are reached through this object's own fields.
   */
  @NonNull
  public final HeaderDeviceInfoDetailBinding header;

  @NonNull
  public final BottomOperationButton layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp2Content;

  private ActivityDeviceInfoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull HeaderDeviceInfoDetailBinding header,
      @NonNull BottomOperationButton layoutBottom, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView title, @NonNull TabLayout tlContent, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.header = header;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.title = title;
    this.tlContent = tlContent;
    this.toolbar = toolbar;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag; the inflater only uses the parent for layout params.
    View root = inflater.inflate(LayoutIds.activity_device_info_detail, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Children are looked up in field order: appBar, header, layoutBottom, layoutContent, title,
      // tlContent, toolbar, vp2Content.
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.header;
      // Kept as a plain View because it is only passed to the nested binding, which does its own
      // lookups inside it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A failure inside the nested bind is thrown from HeaderDeviceInfoDetailBinding, so its
      // message names a child of the header. The lookups after this line are then never reached.
      HeaderDeviceInfoDetailBinding binding_header = HeaderDeviceInfoDetailBinding.bind(header);

      id = ViewIds.layoutBottom;
      BottomOperationButton layoutBottom = (BottomOperationButton) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ViewIds.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tlContent;
      TabLayout tlContent = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.vp2Content;
      ViewPager2 vp2Content = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a CoordinatorLayout.
      return new ActivityDeviceInfoDetailBinding((CoordinatorLayout) rootView, appBar,
          binding_header, layoutBottom, layoutContent, title, tlContent, toolbar, vp2Content);
    }
    // Only failures in this method's own lookups reach here; id still holds the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
