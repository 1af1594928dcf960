/*
 * Holds typed references to the link table view layout: three plain line Views, two RecyclerViews
 * (recyclerContent and rvHeadRight) and a head title TextView inside a ConstraintLayout root. The
 * inflate overloads produce the view tree and call bind, which can also wrap an already inflated
 * tree. bind looks up the six children in declaration order and throws a NullPointerException with
 * the resource name of the first missing id, so a returned binding never has a null field.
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

public final class LayoutLinkTabelViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three line fields are plain Views; only View methods are available on them without a cast.
   */
  @NonNull
  public final View firstColunmLine;

  @NonNull
  public final View headBottomLine;

  @NonNull
  public final View headTopLine;

  /**
   * Both RecyclerViews show nothing until a caller supplies an adapter and layout manager; this
   * binding only holds the references.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView rvHeadRight;

  @NonNull
  public final TextView tvHeadTitle;

  private LayoutLinkTabelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstColunmLine, @NonNull View headBottomLine, @NonNull View headTopLine,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView rvHeadRight,
      @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.firstColunmLine = firstColunmLine;
    this.headBottomLine = headBottomLine;
    this.headTopLine = headTopLine;
    this.recyclerContent = recyclerContent;
    this.rvHeadRight = rvHeadRight;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkTabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkTabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the explicit addView
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layoutLinkTabelView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkTabelViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Each null lookup breaks to the error code; id is updated before every lookup, so for example
    // a missing headTopLine leaves ResIds.headTopLine in id.
    missingId: {
      id = ResIds.firstColunmLine;
      View firstColunmLine = ViewBindings.findChildViewById(rootView, id);
      if (firstColunmLine == null) {
        break missingId;
      }

      id = ResIds.headBottomLine;
      View headBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = ResIds.headTopLine;
      View headTopLine = ViewBindings.findChildViewById(rootView, id);
      if (headTopLine == null) {
        break missingId;
      }

      id = ResIds.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = ResIds.rvHeadRight;
      RecyclerView rvHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadRight == null) {
        break missingId;
      }

      id = ResIds.tvHeadTitle;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to ConstraintLayout, throwing
      // ClassCastException for any other root type.
      return new LayoutLinkTabelViewBinding((ConstraintLayout) rootView, firstColunmLine,
          headBottomLine, headTopLine, recyclerContent, rvHeadRight, tvHeadTitle);
    }
    // Builds the message from the id's package:type/name so the failing view can be identified in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
