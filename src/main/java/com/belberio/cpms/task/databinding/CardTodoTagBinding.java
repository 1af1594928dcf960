/*
 * Inflates or binds the to-do tag card layout and exposes its root ConstraintLayout and its one
 * content TextView as typed fields. Both inflate overloads end in bind, which looks the child up
 * by id and either builds the binding or throws, naming the id it could not find.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import taskresources.TaskLayoutIds;
import taskresources.TaskViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTodoTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardContent;

  private CardTodoTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardContent) {
    this.rootView = rootView;
    this.tvCardContent = tvCardContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTodoTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTodoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards by addView, so bind always receives
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(TaskLayoutIds.CARD_TODO_TAG, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTodoTagBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports the id that was looked up last.
    int id;
    missingId: {
      id = TaskViewIds.TV_CARD_CONTENT;
      TextView tvCardContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new CardTodoTagBinding((ConstraintLayout) rootView, tvCardContent);
    }
    // getResourceName turns the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
