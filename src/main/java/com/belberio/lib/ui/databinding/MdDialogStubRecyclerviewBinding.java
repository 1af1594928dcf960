/*
 * Wraps the recycler-view stub layout, whose root is the DialogRecyclerView itself; it is exposed
 * both through getRoot and as mdRecyclerviewContent. inflate loads the layout and passes its root
 * to bind. bind only rejects null and casts, so both entry points yield the same one-view binding.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;

import res.LayoutIds;

public final class MdDialogStubRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final DialogRecyclerView rootView;

  @NonNull
  public final DialogRecyclerView mdRecyclerviewContent;

  private MdDialogStubRecyclerviewBinding(@NonNull DialogRecyclerView rootView,
      @NonNull DialogRecyclerView mdRecyclerviewContent) {
    this.rootView = rootView;
    this.mdRecyclerviewContent = mdRecyclerviewContent;
  }

  @Override
  @NonNull
  public DialogRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogStubRecyclerviewBinding bind(@NonNull View rootView) {
    // The layout has no children to find, so null is the only case rejected here. A non-null view
    // of the wrong type throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DialogRecyclerView mdRecyclerviewContent = (DialogRecyclerView) rootView;

    return new MdDialogStubRecyclerviewBinding((DialogRecyclerView) rootView, mdRecyclerviewContent);
  }

  @NonNull
  public static MdDialogStubRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogStubRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand only when attachToParent is true, and parent must then be
    // non-null or addView throws. With false, parent only supplies layout parameters, or none when
    // it is null.
    View root = inflater.inflate(LayoutIds.md_dialog_stub_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
