/*
 * Binds a ConstraintLayout layout made of two Buttons, a nested ConstraintLayout, an EditText
 * inside a LinearLayout, a divider View and three TextViews. inflate inflates the layout and
 * passes the root to bind. bind looks up all nine children by id, in field order, and throws on
 * the first one absent, so a returned binding has every field non-null. Unlike the root-aliased
 * groups in sibling bindings, btnGroup here is a real child found by id.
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

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDealDialogBinding implements ViewBinding {
  /**
   * The layout root passed to bind; distinct from btnGroup, which is a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout btnGroup;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutDealDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull Button btnCancel, @NonNull ConstraintLayout btnGroup, @NonNull EditText etInput,
      @NonNull View lineView, @NonNull LinearLayout llInput, @NonNull TextView tvCount,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnCancel = btnCancel;
    this.btnGroup = btnGroup;
    this.etInput = etInput;
    this.lineView = lineView;
    this.llInput = llInput;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached; the caller adds getRoot to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layoutDealDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealDialogBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the throw after a break can name the missing view.
    int id;
    missingId: {
      id = ViewIds.btn;
      Button btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ViewIds.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnGroup;
      // Found by id like any child, so btnGroup is a nested ConstraintLayout and not the root.
      ConstraintLayout btnGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.etInput;
      // A view under this id that is not an EditText throws ClassCastException here.
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds.lineView;
      // Plain View field, so only presence is checked.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = ViewIds.llInput;
      LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = ViewIds.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another class throws ClassCastException after all
      // lookups succeed.
      return new LayoutDealDialogBinding((ConstraintLayout) rootView, btn, btnCancel, btnGroup,
          etInput, lineView, llInput, tvCount, tvSubTitle, tvTitle);
    }
    // Reached only through a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
