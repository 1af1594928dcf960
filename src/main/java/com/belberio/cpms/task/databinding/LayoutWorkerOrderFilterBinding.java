/*
 * Binds the worker-order filter layout's views to typed fields: two buttons, a Group, five
 * RadioGroups, a plain View and a set of TextViews whose names start with rb or tv. inflate builds
 * the tree from ResourceIds.layout_worker_order_filter and passes it to bind. bind resolves the
 * children in a fixed order and builds the instance only after every lookup has succeeded. clRoot
 * is not looked up by ID; it is the root itself, so clRoot and getRoot() return the same object.
 * The first absent child stops binding with an exception that names that child's ID.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class LayoutWorkerOrderFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is the same object as clRoot, because
   * bind casts the one passed view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Filled by casting the root, not by a lookup, so it can never cause a missing-view error. It is
   * only an alias of getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupDataRange;

  /**
   * The rb fields are held as plain TextView, the type bind assigns them to. Any TextView subclass
   * in the layout fits the lookup, but only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView rbAllGroup;

  @NonNull
  public final TextView rbAllStatus;

  @NonNull
  public final TextView rbAllTime;

  @NonNull
  public final TextView rbBeforeOneDay;

  @NonNull
  public final TextView rbBeforeOneMonth;

  @NonNull
  public final TextView rbBeforeSevenDay;

  @NonNull
  public final TextView rbBeforeThreeDay;

  @NonNull
  public final TextView rbGroup;

  @NonNull
  public final TextView rbInOneDay;

  @NonNull
  public final TextView rbInTime;

  @NonNull
  public final TextView rbNotStart;

  @NonNull
  public final TextView rbOverTime;

  /**
   * The five RadioGroups are only located here. This class sets no check-change listeners and
   * makes no selection.
   */
  @NonNull
  public final RadioGroup rgFilterGroup;

  @NonNull
  public final RadioGroup rgFilterStatus;

  @NonNull
  public final RadioGroup rgFilterStatusSec;

  @NonNull
  public final RadioGroup rgFilterTime;

  @NonNull
  public final RadioGroup rgFilterTimeSec;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvStatus;

  /**
   * Held as plain View, so the lookup succeeds for whatever element carries ViewIds.view.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind. The rootView and clRoot
   * arguments are both the same cast root.
   */
  private LayoutWorkerOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull ConstraintLayout clRoot,
      @NonNull Group groupDataRange, @NonNull TextView rbAllGroup, @NonNull TextView rbAllStatus,
      @NonNull TextView rbAllTime, @NonNull TextView rbBeforeOneDay,
      @NonNull TextView rbBeforeOneMonth, @NonNull TextView rbBeforeSevenDay,
      @NonNull TextView rbBeforeThreeDay, @NonNull TextView rbGroup, @NonNull TextView rbInOneDay,
      @NonNull TextView rbInTime, @NonNull TextView rbNotStart, @NonNull TextView rbOverTime,
      @NonNull RadioGroup rgFilterGroup, @NonNull RadioGroup rgFilterStatus,
      @NonNull RadioGroup rgFilterStatusSec, @NonNull RadioGroup rgFilterTime,
      @NonNull RadioGroup rgFilterTimeSec, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGroup, @NonNull TextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.clRoot = clRoot;
    this.groupDataRange = groupDataRange;
    this.rbAllGroup = rbAllGroup;
    this.rbAllStatus = rbAllStatus;
    this.rbAllTime = rbAllTime;
    this.rbBeforeOneDay = rbBeforeOneDay;
    this.rbBeforeOneMonth = rbBeforeOneMonth;
    this.rbBeforeSevenDay = rbBeforeSevenDay;
    this.rbBeforeThreeDay = rbBeforeThreeDay;
    this.rbGroup = rbGroup;
    this.rbInOneDay = rbInOneDay;
    this.rbInTime = rbInTime;
    this.rbNotStart = rbNotStart;
    this.rbOverTime = rbOverTime;
    this.rgFilterGroup = rgFilterGroup;
    this.rgFilterStatus = rgFilterStatus;
    this.rgFilterStatusSec = rgFilterStatusSec;
    this.rgFilterTime = rgFilterTime;
    this.rgFilterTimeSec = rgFilterTimeSec;
    this.tvCreateTime = tvCreateTime;
    this.tvGroup = tvGroup;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  /**
   * Returns the view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes. Pass a parent to
   * the three-argument form when those params are needed.
   */
  @NonNull
  public static LayoutWorkerOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly. With false, the parent only supplies layout params.
   */
  @NonNull
  public static LayoutWorkerOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent. That view is what bind must receive.
    View root = inflater.inflate(ResourceIds.layout_worker_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field non-null or throws. No partial binding is ever
   * returned.
   */
  @NonNull
  public static LayoutWorkerOrderFilterBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // id is set before each search, so a break exits the labeled block with id holding the failed
    // ID. Example: if btn_confirm is found but btn_reset is absent, id equals ViewIds.btn_reset
    // when the break runs, and that name appears in the exception.
    missingId: {
      id = ViewIds.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence. A root that is not a ConstraintLayout
      // throws ClassCastException here, after btn_confirm and btn_reset were found but before any
      // later child is checked. id is left unchanged because this step cannot break.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.group_data_range;
      Group groupDataRange = ViewBindings.findChildViewById(rootView, id);
      if (groupDataRange == null) {
        break missingId;
      }

      id = ViewIds.rb_all_group;
      TextView rbAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbAllGroup == null) {
        break missingId;
      }

      id = ViewIds.rb_all_status;
      TextView rbAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbAllStatus == null) {
        break missingId;
      }

      id = ViewIds.rb_all_time;
      TextView rbAllTime = ViewBindings.findChildViewById(rootView, id);
      if (rbAllTime == null) {
        break missingId;
      }

      id = ViewIds.rb_before_one_day;
      TextView rbBeforeOneDay = ViewBindings.findChildViewById(rootView, id);
      if (rbBeforeOneDay == null) {
        break missingId;
      }

      id = ViewIds.rb_before_one_month;
      TextView rbBeforeOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbBeforeOneMonth == null) {
        break missingId;
      }

      id = ViewIds.rb_before_seven_day;
      TextView rbBeforeSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (rbBeforeSevenDay == null) {
        break missingId;
      }

      id = ViewIds.rb_before_three_day;
      TextView rbBeforeThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (rbBeforeThreeDay == null) {
        break missingId;
      }

      id = ViewIds.rb_group;
      TextView rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = ViewIds.rb_in_one_day;
      TextView rbInOneDay = ViewBindings.findChildViewById(rootView, id);
      if (rbInOneDay == null) {
        break missingId;
      }

      id = ViewIds.rb_in_time;
      TextView rbInTime = ViewBindings.findChildViewById(rootView, id);
      if (rbInTime == null) {
        break missingId;
      }

      id = ViewIds.rb_not_start;
      TextView rbNotStart = ViewBindings.findChildViewById(rootView, id);
      if (rbNotStart == null) {
        break missingId;
      }

      id = ViewIds.rb_over_time;
      TextView rbOverTime = ViewBindings.findChildViewById(rootView, id);
      if (rbOverTime == null) {
        break missingId;
      }

      id = ViewIds.rg_filter_group;
      RadioGroup rgFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterGroup == null) {
        break missingId;
      }

      id = ViewIds.rg_filter_status;
      RadioGroup rgFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterStatus == null) {
        break missingId;
      }

      id = ViewIds.rg_filter_status_sec;
      RadioGroup rgFilterStatusSec = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterStatusSec == null) {
        break missingId;
      }

      id = ViewIds.rg_filter_time;
      RadioGroup rgFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterTime == null) {
        break missingId;
      }

      id = ViewIds.rg_filter_time_sec;
      RadioGroup rgFilterTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterTimeSec == null) {
        break missingId;
      }

      id = ViewIds.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = ViewIds.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the root field, yielding the same object already stored as
      // clRoot.
      return new LayoutWorkerOrderFilterBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          clRoot, groupDataRange, rbAllGroup, rbAllStatus, rbAllTime, rbBeforeOneDay,
          rbBeforeOneMonth, rbBeforeSevenDay, rbBeforeThreeDay, rbGroup, rbInOneDay, rbInTime,
          rbNotStart, rbOverTime, rgFilterGroup, rgFilterStatus, rgFilterStatusSec, rgFilterTime,
          rgFilterTimeSec, tvCreateTime, tvGroup, tvStatus, view);
    }
    // getResourceName converts the numeric ID into its package:type/entry name. It throws
    // Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, so callers never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
