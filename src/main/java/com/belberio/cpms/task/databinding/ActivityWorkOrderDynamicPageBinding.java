/*
 * Binds a ConstraintLayout-rooted layout to six typed fields: three nested bindings for included
 * subtrees, two plain child views, and the root itself under a second name. bind performs five ID
 * lookups in order and wraps the basic, contact and process views with the bind methods of their
 * binding classes. It throws a NullPointerException naming the first ID that finds no view.
 * inflate loads ResourceIds.activityWorkOrderDynamicPage and hands the root to bind.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWorkOrderDynamicPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardWorkorderBasicInfoBinding basic;

  /**
   * Refers to the same object as rootView, so clRoot and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardContactInfoBinding contact;

  @NonNull
  public final CardProcessInfoBinding process;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout top;

  private ActivityWorkOrderDynamicPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardWorkorderBasicInfoBinding basic, @NonNull ConstraintLayout clRoot,
      @NonNull CardContactInfoBinding contact, @NonNull CardProcessInfoBinding process,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.basic = basic;
    this.clRoot = clRoot;
    this.contact = contact;
    this.process = process;
    this.recyclerView = recyclerView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDynamicPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDynamicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attachment, if requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.activityWorkOrderDynamicPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDynamicPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.basic;
      // Found as a plain View and immediately wrapped by CardWorkorderBasicInfoBinding.bind; the
      // field stores that wrapper, not the view.
      View basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }
      CardWorkorderBasicInfoBinding binding_basic = CardWorkorderBasicInfoBinding.bind(basic);

      // No lookup is done for clRoot. It is rootView cast, so it cannot be missing and id is not
      // updated. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.contact;
      View contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }
      // Built only after contact is found. If a later lookup fails, the nested bindings already
      // made here and for basic are discarded.
      CardContactInfoBinding binding_contact = CardContactInfoBinding.bind(contact);

      id = ViewIds.process;
      View process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }
      // Same pattern as contact. After this point only recyclerView and top can still fail.
      CardProcessInfoBinding binding_process = CardProcessInfoBinding.bind(process);

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ActivityWorkOrderDynamicPageBinding((ConstraintLayout) rootView, binding_basic,
          clRoot, binding_contact, binding_process, recyclerView, top);
    }
    // Reached only by a break; id names the lookup that returned null, never clRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
