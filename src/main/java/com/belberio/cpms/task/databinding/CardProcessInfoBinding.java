/*
 * Binds the process-information card, a RelativeLayout holding a title and six label/value
 * TextView pairs, to typed fields. inflate produces the layout, and bind resolves the thirteen
 * children in declaration order. The first absent ID ends the lookup and is reported by name
 * through a NullPointerException. All fields are final, so a binding keeps pointing at the same
 * views for as long as it is held.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardProcessInfoBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as RelativeLayout, which is the type bind casts the
   * incoming view to.
   */
  private final RelativeLayout rootView;

  /**
   * Each tvTag field pairs with the tvValue field of the same suffix, and bind requires both
   * halves of every pair.
   */
  public final TextView tvTagAssistant;

  public final TextView tvTagClassify;

  public final TextView tvTagMajorMan;

  public final TextView tvTagProcessTime;

  public final TextView tvTagSecondClassify;

  public final TextView tvTagTotalProcessTime;

  public final TextView tvTitle;

  public final TextView tvValueAssistant;

  public final TextView tvValueClassify;

  public final TextView tvValueMajorMan;

  public final TextView tvValueProcessTime;

  public final TextView tvValueSecondClassify;

  public final TextView tvValueTotalProcessTime;

  /**
   * Reachable only from bind, after every lookup has returned non-null.
   */
  private CardProcessInfoBinding(RelativeLayout rootView,
      TextView tvTagAssistant, TextView tvTagClassify,
      TextView tvTagMajorMan, TextView tvTagProcessTime,
      TextView tvTagSecondClassify, TextView tvTagTotalProcessTime,
      TextView tvTitle, TextView tvValueAssistant,
      TextView tvValueClassify, TextView tvValueMajorMan,
      TextView tvValueProcessTime, TextView tvValueSecondClassify,
      TextView tvValueTotalProcessTime) {
    this.rootView = rootView;
    this.tvTagAssistant = tvTagAssistant;
    this.tvTagClassify = tvTagClassify;
    this.tvTagMajorMan = tvTagMajorMan;
    this.tvTagProcessTime = tvTagProcessTime;
    this.tvTagSecondClassify = tvTagSecondClassify;
    this.tvTagTotalProcessTime = tvTagTotalProcessTime;
    this.tvTitle = tvTitle;
    this.tvValueAssistant = tvValueAssistant;
    this.tvValueClassify = tvValueClassify;
    this.tvValueMajorMan = tvValueMajorMan;
    this.tvValueProcessTime = tvValueProcessTime;
    this.tvValueSecondClassify = tvValueSecondClassify;
    this.tvValueTotalProcessTime = tvValueTotalProcessTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CardProcessInfoBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back without
    // LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  public static CardProcessInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card's root; at this point a parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(ResourceIds.card_process_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardProcessInfoBinding bind(View rootView) {
    // Updated before each lookup so the exception below reports the ID that failed. For example,
    // if tvTagClassify is absent, id still equals ViewIds.tvTagClassify when control leaves the
    // block.
    int id;
    // A break from any check skips the constructor call and lands on the exception, so no
    // partially built binding is returned.
    missingId: {
      id = ViewIds.tvTagAssistant;
      TextView tvTagAssistant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagAssistant == null) {
        break missingId;
      }

      id = ViewIds.tvTagClassify;
      TextView tvTagClassify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagClassify == null) {
        break missingId;
      }

      id = ViewIds.tvTagMajorMan;
      TextView tvTagMajorMan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagMajorMan == null) {
        break missingId;
      }

      id = ViewIds.tvTagProcessTime;
      TextView tvTagProcessTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagProcessTime == null) {
        break missingId;
      }

      id = ViewIds.tvTagSecondClassify;
      TextView tvTagSecondClassify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagSecondClassify == null) {
        break missingId;
      }

      id = ViewIds.tvTagTotalProcessTime;
      TextView tvTagTotalProcessTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagTotalProcessTime == null) {
        break missingId;
      }

      // Other card bindings use the same ViewIds.tvTitle constant; the search is scoped to this
      // rootView, so only this card's title is matched.
      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvValueAssistant;
      TextView tvValueAssistant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueAssistant == null) {
        break missingId;
      }

      id = ViewIds.tvValueClassify;
      TextView tvValueClassify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueClassify == null) {
        break missingId;
      }

      id = ViewIds.tvValueMajorMan;
      TextView tvValueMajorMan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueMajorMan == null) {
        break missingId;
      }

      id = ViewIds.tvValueProcessTime;
      TextView tvValueProcessTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueProcessTime == null) {
        break missingId;
      }

      id = ViewIds.tvValueSecondClassify;
      TextView tvValueSecondClassify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueSecondClassify == null) {
        break missingId;
      }

      id = ViewIds.tvValueTotalProcessTime;
      TextView tvValueTotalProcessTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalProcessTime == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a root of another type throws ClassCastException even
      // when every child was found.
      return new CardProcessInfoBinding((RelativeLayout) rootView, tvTagAssistant, tvTagClassify,
          tvTagMajorMan, tvTagProcessTime, tvTagSecondClassify, tvTagTotalProcessTime, tvTitle,
          tvValueAssistant, tvValueClassify, tvValueMajorMan, tvValueProcessTime,
          tvValueSecondClassify, tvValueTotalProcessTime);
    }
    // Building the message reads the view's Resources; getResourceName throws
    // Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
