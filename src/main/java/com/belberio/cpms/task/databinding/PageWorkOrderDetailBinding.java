/*
 * Holds typed references for the work-order detail page layout. Its ConstraintLayout root contains
 * ten required child views plus a header that is itself bound through
 * HeaderWorkOrderDetailInfoBinding. inflate builds ResourceIds.pageWorkOrderDetail and passes the
 * root to bind. bind resolves each child in a fixed order and wraps the header view in its own
 * binding on the way. If any lookup comes back null, it throws with that id's name.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.BottomOperationButton;
import com.google.android.material.tabs.TabLayout;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class PageWorkOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomOperationButton btnGroup;

  @NonNull
  public final LinearLayout footer;

  /**
   * A nested binding rather than a View, built from the view found under the header id.
   */
  @NonNull
  public final HeaderWorkOrderDetailInfoBinding header;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final TextView tvFavoriteAction;

  @NonNull
  public final TextView tvMoreAction;

  @NonNull
  public final TextView tvTopNotice;

  @NonNull
  public final View vMoreAction;

  @NonNull
  public final ViewPager2 vp2Content;

  private PageWorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOperationButton btnGroup, @NonNull LinearLayout footer,
      @NonNull HeaderWorkOrderDetailInfoBinding header, @NonNull LinearLayout layoutContent,
      @NonNull View placeholder, @NonNull TabLayout tlContent, @NonNull TextView tvFavoriteAction,
      @NonNull TextView tvMoreAction, @NonNull TextView tvTopNotice, @NonNull View vMoreAction,
      @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.footer = footer;
    this.header = header;
    this.layoutContent = layoutContent;
    this.placeholder = placeholder;
    this.tlContent = tlContent;
    this.tvFavoriteAction = tvFavoriteAction;
    this.tvMoreAction = tvMoreAction;
    this.tvTopNotice = tvTopNotice;
    this.vMoreAction = vMoreAction;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the page root is returned detached and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets layout params fit parent, yet keeps the page root as
    // the view handed to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.pageWorkOrderDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWorkOrderDetailBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.btnGroup;
      BottomOperationButton btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.header;
      // Looked up as a plain View first, so a missing header is reported by this method like any
      // other absent child.
      View headerView0 = ViewBindings.findChildViewById(rootView, id);
      if (headerView0 == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind passes straight out of the method without
      // reaching the missing-id throw below.
      HeaderWorkOrderDetailInfoBinding header = HeaderWorkOrderDetailInfoBinding.bind(headerView0);

      id = ViewIds.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ViewIds.tlContent;
      // The generic lookup is cast at assignment, so a view of another type under this id throws
      // ClassCastException instead of counting as missing. The same holds for every typed lookup
      // here.
      TabLayout tlContent = ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = ViewIds.tvFavoriteAction;
      TextView tvFavoriteAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAction == null) {
        break missingId;
      }

      id = ViewIds.tvMoreAction;
      TextView tvMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAction == null) {
        break missingId;
      }

      id = ViewIds.tvTopNotice;
      TextView tvTopNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNotice == null) {
        break missingId;
      }

      id = ViewIds.vMoreAction;
      View vMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (vMoreAction == null) {
        break missingId;
      }

      id = ViewIds.vp2Content;
      ViewPager2 vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The header argument is the nested binding from above, not the raw view. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new PageWorkOrderDetailBinding((ConstraintLayout) rootView, btnGroup, footer, header,
          layoutContent, placeholder, tlContent, tvFavoriteAction, tvMoreAction, tvTopNotice,
          vMoreAction, vp2Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
