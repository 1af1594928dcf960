/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes fifteen of its child views as
 * typed final fields. Either inflate overload inflates the layout resource and hands the root to
 * bind. bind looks up each child by ID in a fixed order and builds the instance only when all of
 * them are found. The first ID that yields no view ends the lookup, and its resource name goes
 * into a NullPointerException, so a layout missing any of these views fails at bind time rather
 * than later on field access.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taskresources.ResourceIds;
import app.task.resources.ViewIds;

/**
 * Holds references only and does no inflating or lookup after construction, so each field is set
 * exactly once, by bind.
 */
public final class LayoutTaskOperationTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addHelperGroup;

  @NonNull
  public final Button btnClassifySwitch;

  @NonNull
  public final TextView classifyContent;

  @NonNull
  public final ConstraintLayout classifyGroup;

  @NonNull
  public final TextView classifyTitle;

  @NonNull
  public final ConstraintLayout processGroup;

  @NonNull
  public final RecyclerView recyclerViewGroup;

  @NonNull
  public final RecyclerView recyclerViewHelper;

  @NonNull
  public final TextView textGroupTitle;

  @NonNull
  public final TextView textHelperTitle;

  @NonNull
  public final TextView tvMustTag;

  @NonNull
  public final LinearLayout workOrderInfo;

  @NonNull
  public final EditText workOrderInfoEdit;

  @NonNull
  public final TextView workOrderInfoTextCount;

  @NonNull
  public final TextView workOrderInfoTitle;

  /**
   * Private so that bind is the only way in; it receives views already checked for null and just
   * stores them.
   */
  private LayoutTaskOperationTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addHelperGroup, @NonNull Button btnClassifySwitch,
      @NonNull TextView classifyContent, @NonNull ConstraintLayout classifyGroup,
      @NonNull TextView classifyTitle, @NonNull ConstraintLayout processGroup,
      @NonNull RecyclerView recyclerViewGroup, @NonNull RecyclerView recyclerViewHelper,
      @NonNull TextView textGroupTitle, @NonNull TextView textHelperTitle,
      @NonNull TextView tvMustTag, @NonNull LinearLayout workOrderInfo,
      @NonNull EditText workOrderInfoEdit, @NonNull TextView workOrderInfoTextCount,
      @NonNull TextView workOrderInfoTitle) {
    this.rootView = rootView;
    this.addHelperGroup = addHelperGroup;
    this.btnClassifySwitch = btnClassifySwitch;
    this.classifyContent = classifyContent;
    this.classifyGroup = classifyGroup;
    this.classifyTitle = classifyTitle;
    this.processGroup = processGroup;
    this.recyclerViewGroup = recyclerViewGroup;
    this.recyclerViewHelper = recyclerViewHelper;
    this.textGroupTitle = textGroupTitle;
    this.textHelperTitle = textHelperTitle;
    this.tvMustTag = tvMustTag;
    this.workOrderInfo = workOrderInfo;
    this.workOrderInfoEdit = workOrderInfoEdit;
    this.workOrderInfoTextCount = workOrderInfoTextCount;
    this.workOrderInfoTitle = workOrderInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutTaskOperationTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskOperationTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is a
    // separate step, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(ResourceIds.layoutTaskOperationTransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached, and the lookups search only under
    // that root.
    return bind(root);
  }

  @NonNull
  public static LayoutTaskOperationTransferBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with one
    // break, skipping construction.
    missingId: {
      id = ViewIds.addHelperGroup;
      ConstraintLayout addHelperGroup = ViewBindings.findChildViewById(rootView, id);
      if (addHelperGroup == null) {
        break missingId;
      }

      id = ViewIds.btnClassifySwitch;
      Button btnClassifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnClassifySwitch == null) {
        break missingId;
      }

      id = ViewIds.classifyContent;
      TextView classifyContent = ViewBindings.findChildViewById(rootView, id);
      if (classifyContent == null) {
        break missingId;
      }

      id = ViewIds.classifyGroup;
      ConstraintLayout classifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (classifyGroup == null) {
        break missingId;
      }

      id = ViewIds.classifyTitle;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = ViewIds.processGroup;
      ConstraintLayout processGroup = ViewBindings.findChildViewById(rootView, id);
      if (processGroup == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewGroup;
      RecyclerView recyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroup == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewHelper;
      RecyclerView recyclerViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHelper == null) {
        break missingId;
      }

      id = ViewIds.textGroupTitle;
      TextView textGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      id = ViewIds.textHelperTitle;
      TextView textHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHelperTitle == null) {
        break missingId;
      }

      id = ViewIds.tvMustTag;
      TextView tvMustTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMustTag == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfo;
      LinearLayout workOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfo == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoEdit;
      EditText workOrderInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoEdit == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoTextCount;
      TextView workOrderInfoTextCount = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTextCount == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoTitle;
      TextView workOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root itself is the LinearLayout, not
      // one of the looked-up children.
      return new LayoutTaskOperationTransferBinding((LinearLayout) rootView, addHelperGroup,
          btnClassifySwitch, classifyContent, classifyGroup, classifyTitle, processGroup,
          recyclerViewGroup, recyclerViewHelper, textGroupTitle, textHelperTitle, tvMustTag,
          workOrderInfo, workOrderInfoEdit, workOrderInfoTextCount, workOrderInfoTitle);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
