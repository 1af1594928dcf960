/*
 * Turns an inflated view tree into one object that holds typed references to nine required child
 * views, so callers do not repeat id lookups. Both inflate overloads inflate the layout and can
 * add it to a parent, then pass the root to bind. bind finds each child by id in a fixed order. It
 * wraps the headerCard child with HeaderWorkbenchDataCardBinding.bind, which binds
 * ItemDataCardAllBinding in turn, so a view missing at any of the three levels stops construction.
 * An instance exists only when every lookup succeeds, and its fields never change afterwards.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.ResourceIds;
import resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once it exists.
 */
public final class FragmentWorkbenchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardImportant;

  @NonNull
  public final RecyclerView cardNormal;

  @NonNull
  public final HeaderWorkbenchDataCardBinding headerCard;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final FrameLayout messageList;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  private FragmentWorkbenchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardImportant, @NonNull RecyclerView cardNormal,
      @NonNull HeaderWorkbenchDataCardBinding headerCard, @NonNull ImageView ivMessage,
      @NonNull ImageView ivScan, @NonNull FrameLayout messageList, @NonNull View redDot,
      @NonNull TextView tvDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardImportant = cardImportant;
    this.cardNormal = cardNormal;
    this.headerCard = headerCard;
    this.ivMessage = ivMessage;
    this.ivScan = ivScan;
    this.messageList = messageList;
    this.redDot = redDot;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached view, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the view is added afterwards. With true, inflate would
    // return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(LayoutIds.fragmentWorkbench, parent, false);
    if (attachToParent) {
      // The parent is marked Nullable, but it is dereferenced here, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides which id is reported. If both ivScan and tvDesc are
    // missing, ivScan is named because it is checked first.
    missingId: {
      id = ResourceIds.cardImportant;
      // findChildViewById searches the descendants of rootView, not rootView itself, and casts the
      // match to the declared type.
      RecyclerView cardImportant = ViewBindings.findChildViewById(rootView, id);
      if (cardImportant == null) {
        break missingId;
      }

      id = ResourceIds.cardNormal;
      RecyclerView cardNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardNormal == null) {
        break missingId;
      }

      id = ResourceIds.headerCard;
      View headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }
      // If the header lacks one of its own children, the nested bind throws its own
      // NullPointerException, which names that child's id instead of one from this layout.
      HeaderWorkbenchDataCardBinding binding_headerCard = HeaderWorkbenchDataCardBinding.bind(headerCard);

      id = ResourceIds.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = ResourceIds.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = ResourceIds.messageList;
      FrameLayout messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = ResourceIds.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = ResourceIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast expects the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentWorkbenchBinding((ConstraintLayout) rootView, cardImportant, cardNormal,
          binding_headerCard, ivMessage, ivScan, messageList, redDot, tvDesc, tvUserName);
    }
    // This line is reached only through a break, and id still holds the value set just before the
    // failed lookup. getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
