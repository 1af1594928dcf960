/*
 * Gives typed access to the views of the activity_task_operation_dispatch layout: a confirm
 * TextView, a helper RecyclerView, a classify InputSelectAction and a Toolbar inside a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which looks up
 * every required view by id and only then builds the holder through the private constructor.
 * Callers show getRoot and reach the children through the final public fields, which are set once
 * and never reassigned.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.lib.common.view.input.InputSelectAction;

public final class ActivityTaskOperationDispatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerViewHelper;

  @NonNull
  public final InputSelectAction selectClassify;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTaskOperationDispatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm, @NonNull RecyclerView recyclerViewHelper, @NonNull InputSelectAction selectClassify, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerViewHelper = recyclerViewHelper;
    this.selectClassify = selectClassify;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskOperationDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params that the root declares in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskOperationDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches, so it returns
    // the layout root itself. Attaching happens by hand below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(com.belberio.cpms.R.layout.activity_task_operation_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskOperationDispatchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block checks the views in order. The first lookup that finds nothing breaks out
    // with id still holding that view's id, so the exception names the missing view.
    missingId: {
      id = com.belberio.cpms.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.recyclerViewHelper;
      RecyclerView recyclerViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHelper == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.selectClassify;
      InputSelectAction selectClassify = ViewBindings.findChildViewById(rootView, id);
      if (selectClassify == null) {
        break missingId;
      }

      id = com.belberio.cpms.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTaskOperationDispatchBinding((ConstraintLayout) rootView, btnConfirm, recyclerViewHelper, selectClassify, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
