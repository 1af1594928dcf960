/*
 * Binds the header part of the view tree, checking that six required children exist and holding
 * them as typed fields. It is reached either through its own inflate overloads or through
 * FragmentWorkbenchBinding.bind, which hands it the view found for headerCard. Its bind wraps the
 * dataCardAll child with ItemDataCardAllBinding.bind, so that subtree is checked before this
 * object is built. A missing child throws a NullPointerException that names the first missing
 * resource.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.SegmentedPicker;

import resources.ResourceIds;
import resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind. The root and all references are fixed at construction.
 */
public final class HeaderWorkbenchDataCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, so its six children are already resolved whenever this object
   * exists.
   */
  @NonNull
  public final ItemDataCardAllBinding dataCardAll;

  @NonNull
  public final ConstraintLayout dataCardPerson;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SegmentedPicker segmentedPicker;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private HeaderWorkbenchDataCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDataCardAllBinding dataCardAll, @NonNull ConstraintLayout dataCardPerson,
      @NonNull RecyclerView recyclerView, @NonNull SegmentedPicker segmentedPicker,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dataCardAll = dataCardAll;
    this.dataCardPerson = dataCardPerson;
    this.recyclerView = recyclerView;
    this.segmentedPicker = segmentedPicker;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWorkbenchDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWorkbenchDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added below, so the value passed to bind is the
    // layout root and not the parent.
    View root = inflater.inflate(LayoutIds.headerWorkbenchDataCard, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, despite its Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWorkbenchDataCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.dataCardAll;
      // The match is taken as a plain View because ItemDataCardAllBinding.bind does its own
      // lookups and the cast to its root type.
      View dataCardAll = ViewBindings.findChildViewById(rootView, id);
      if (dataCardAll == null) {
        break missingId;
      }
      // A missing child inside this subtree throws from the nested bind, with that subtree's id in
      // the message.
      ItemDataCardAllBinding binding_dataCardAll = ItemDataCardAllBinding.bind(dataCardAll);

      id = ResourceIds.dataCardPerson;
      // The search goes down through every child in order. The ids dataCardPerson and recyclerView
      // are also looked up inside ItemDataCardAllBinding, and here the first match in child order
      // is used, which may sit inside dataCardAll.
      ConstraintLayout dataCardPerson = ViewBindings.findChildViewById(rootView, id);
      if (dataCardPerson == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.segmentedPicker;
      // The generic lookup casts to SegmentedPicker, so a view of another type under this id
      // throws ClassCastException rather than breaking out.
      SegmentedPicker segmentedPicker = ViewBindings.findChildViewById(rootView, id);
      if (segmentedPicker == null) {
        break missingId;
      }

      id = ResourceIds.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the lookups have passed.
      return new HeaderWorkbenchDataCardBinding((ConstraintLayout) rootView, binding_dataCardAll,
          dataCardPerson, recyclerView, segmentedPicker, tvMore, tvTitle);
    }
    // id holds the value from the check that failed. For example, a missing tvMore leaves id at
    // ResourceIds.tvMore, because tvTitle is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
