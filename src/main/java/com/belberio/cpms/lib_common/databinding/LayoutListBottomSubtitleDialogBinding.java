/*
 * Binds the subtitle variant of the list bottom-dialog layout, which adds a subtitle TextView and
 * two divider views to the root, top bar and RecyclerView. inflate produces the root and passes it
 * to bind. bind looks up five required children in a fixed order and converts the top bar view
 * into its own binding. It constructs the instance only when every child is found, so no public
 * field is ever null.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

public final class LayoutListBottomSubtitleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same object as rootView; bind casts the root rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final LayoutBottomDialogTopBarBinding layoutDialogTopBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView subTitle;

  private LayoutListBottomSubtitleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View dividerLine, @NonNull View dividerLine2,
      @NonNull LayoutBottomDialogTopBarBinding layoutDialogTopBar,
      @NonNull RecyclerView recycleView, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.layoutDialogTopBar = layoutDialogTopBar;
    this.recycleView = recycleView;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBottomSubtitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBottomSubtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only provides layout parameters. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_list_bottom_subtitle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBottomSubtitleDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and ends in an exception naming its id.
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so after a break it still holds the one that failed.
      // With several children missing, only the first in this order is reported: divider_line
      // before divider_line2, then the top bar, recycle_view and sub_title.
      id = ResIds.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = ResIds.divider_line2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = ResIds.layout_dialog_top_bar;
      View layoutDialogTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogTopBar == null) {
        break missingId;
      }
      // The top bar child is bound through its own binding class before the remaining lookups run,
      // so that class's own checks apply first.
      LayoutBottomDialogTopBarBinding binding_layoutDialogTopBar = LayoutBottomDialogTopBarBinding.bind(layoutDialogTopBar);

      id = ResIds.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = ResIds.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new LayoutListBottomSubtitleDialogBinding((ConstraintLayout) rootView, clRoot,
          dividerLine, dividerLine2, binding_layoutDialogTopBar, recycleView, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
