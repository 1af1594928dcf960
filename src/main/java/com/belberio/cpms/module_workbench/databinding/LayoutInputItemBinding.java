/*
 * Binds a single input row from LayoutIds.layout_input_item, which holds a title, a content text,
 * a required marker and a button. inflate creates the tree and passes it to bind, which looks up
 * four children and treats the root itself as classifyGroup. Other bindings reuse this class for
 * nested rows by calling bind on a view they found, as the rent-area binding does for shopName.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutInputItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnClassifySwitch;

  public final TextView classifyContent;

  /**
   * Refers to the same object as rootView, so it is never looked up and can never be the id
   * reported missing.
   */
  public final ConstraintLayout classifyGroup;

  public final TextView classifyTitle;

  public final TextView tvRequired;

  private LayoutInputItemBinding(ConstraintLayout rootView,
      Button btnClassifySwitch, TextView classifyContent,
      ConstraintLayout classifyGroup, TextView classifyTitle,
      TextView tvRequired) {
    this.rootView = rootView;
    this.btnClassifySwitch = btnClassifySwitch;
    this.classifyContent = classifyContent;
    this.classifyGroup = classifyGroup;
    this.classifyTitle = classifyTitle;
    this.tvRequired = tvRequired;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the row gets no container layout parameters and is left unattached.
   */
  public static LayoutInputItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true flag requires a non-null parent, since addView is called on it after inflation.
   */
  public static LayoutInputItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_classify_switch, classify_content, classify_title and tv_required in that order;
   * the first one absent is the one named in the exception.
   */
  public static LayoutInputItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.btn_classify_switch;
      Button btnClassifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnClassifySwitch == null) {
        break missingId;
      }

      id = ViewIds.classify_content;
      TextView classifyContent = ViewBindings.findChildViewById(rootView, id);
      if (classifyContent == null) {
        break missingId;
      }

      // Cast without a lookup: the root is the group. A root that is not a ConstraintLayout throws
      // ClassCastException here, after only two lookups.
      ConstraintLayout classifyGroup = (ConstraintLayout) rootView;

      id = ViewIds.classify_title;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as classifyGroup; both fields refer to the same
      // view.
      return new LayoutInputItemBinding((ConstraintLayout) rootView, btnClassifySwitch,
          classifyContent, classifyGroup, classifyTitle, tvRequired);
    }
    // id holds the last id tried; the classifyGroup step assigns none, so it cannot change which
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
