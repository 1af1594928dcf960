/*
 * Binds the views of the layout ResourceIds.page_plan_job_detail to typed fields, including a
 * nested binding for the header subtree. inflate creates the tree and passes it to bind. bind
 * finds each child in a fixed order, wraps the header view with
 * HeaderWorkOrderDetailInfoBinding.bind, and constructs the instance only after every lookup has
 * succeeded. The first missing child ends binding with an exception naming its ID.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PageObnoRexDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomOperationButton btnGroup;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonRight;

  @NonNull
  public final ConstraintLayout globalTips;

  /**
   * Holds a nested binding rather than a View. bind builds it from the child found under
   * ViewIds.header, and its views are reached through that binding's own fields.
   */
  @NonNull
  public final HeaderWorkOrderDetailInfoBinding header;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout rlTitleBar;

  /**
   * tlContent and vp2Content are only located here. Any linking of the tabs to the pager's pages
   * has to be done by the caller.
   */
  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final ViewPager2 vp2Content;

  @NonNull
  public final TextView workOrderNightNotice;

  /**
   * The constructor is private, so instances come only from bind, which supplies the header as an
   * already-built binding.
   */
  private PageObnoRexDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomOperationButton btnGroup, @NonNull ImageView buttonClose,
      @NonNull ImageView buttonRight, @NonNull ConstraintLayout globalTips,
      @NonNull HeaderWorkOrderDetailInfoBinding header, @NonNull ImageView ivSearch,
      @NonNull ImageView ivWarning, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout rlTitleBar, @NonNull TabLayout tlContent,
      @NonNull TextView tvHeadTitle, @NonNull ViewPager2 vp2Content,
      @NonNull TextView workOrderNightNotice) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.buttonClose = buttonClose;
    this.buttonRight = buttonRight;
    this.globalTips = globalTips;
    this.header = header;
    this.ivSearch = ivSearch;
    this.ivWarning = ivWarning;
    this.layoutContent = layoutContent;
    this.rlTitleBar = rlTitleBar;
    this.tlContent = tlContent;
    this.tvHeadTitle = tvHeadTitle;
    this.vp2Content = vp2Content;
    this.workOrderNightNotice = workOrderNightNotice;
  }

  /**
   * Returns the view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes.
   */
  @NonNull
  public static PageObnoRexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PageObnoRexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree comes from page_plan_job_detail, so every ID that bind checks must exist in that
    // layout. attachToRoot is false, so the layout root, not the parent, is returned.
    View root = inflater.inflate(ResourceIds.page_plan_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageObnoRexDetailBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // id is assigned before each search, so a break leaves the block with id naming the child that
    // was not found. Example: if btn_group is present but button_close is absent, the exception
    // names ViewIds.button_close.
    missingId: {
      id = ViewIds.btn_group;
      BottomOperationButton btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIds.button_right;
      ImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = ViewIds.global_tips;
      ConstraintLayout globalTips = ViewBindings.findChildViewById(rootView, id);
      if (globalTips == null) {
        break missingId;
      }

      // The header follows the same rule: if it is missing, the break fires with id equal to
      // ViewIds.header.
      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is wrapped in its own binding here, and that call completes before
      // iv_search is searched.
      HeaderWorkOrderDetailInfoBinding binding_header = HeaderWorkOrderDetailInfoBinding.bind(header);

      id = ViewIds.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.rl_title_bar;
      ConstraintLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = ViewIds.tl_content;
      TabLayout tlContent = ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = ViewIds.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = ViewIds.vp2_content;
      ViewPager2 vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      id = ViewIds.work_order_night_notice;
      TextView workOrderNightNotice = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNightNotice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // passed view is not a ConstraintLayout.
      return new PageObnoRexDetailBinding((ConstraintLayout) rootView, btnGroup, buttonClose,
          buttonRight, globalTips, binding_header, ivSearch, ivWarning, layoutContent, rlTitleBar,
          tlContent, tvHeadTitle, vp2Content, workOrderNightNotice);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
