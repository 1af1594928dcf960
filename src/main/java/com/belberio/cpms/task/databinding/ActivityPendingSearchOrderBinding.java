/*
 * Holds direct references to the views of the activity_pending_search_order layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id and builds the binding only when all seven are found. There
 * is no observable state or rebinding, and the references are fixed at construction.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.cpms.task.R;
import com.belberio.lib.common.view.ClearEditText;

public final class ActivityPendingSearchOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final TextView tvCancel;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group typeSwitch;

  private ActivityPendingSearchOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkedTextView, @NonNull View divider,
      @NonNull ClearEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchGroup, @NonNull TextView tvCancel, @NonNull Group typeSwitch) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchGroup = searchGroup;
    this.tvCancel = tvCancel;
    this.typeSwitch = typeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params from parent, then
    // adds it by hand; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pending_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingSearchOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view in this order that was
    // not found.
    missingId: {
      id = R.id.checked_text_view;
      CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_group;
      LinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.type_switch;
      Group typeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (typeSwitch == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPendingSearchOrderBinding((ConstraintLayout) rootView, checkedTextView,
          divider, etSearch, recyclerView, searchGroup, tvCancel, typeSwitch);
    }
    // Resolves the numeric id to its resource name, so the message reports a missing et_search
    // view by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
