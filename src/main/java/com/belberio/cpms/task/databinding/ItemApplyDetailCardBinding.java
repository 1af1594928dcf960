/*
 * Binds a detail card layout and exposes twenty-seven child views as fields: seven constraint
 * layouts, two CustomGroup views, an image, a list and sixteen text views. inflate loads the
 * layout resource and passes it to bind. bind looks the children up one at a time in field order
 * and gives up at the first missing id. Only after every lookup succeeds is the root cast and the
 * binding built, so a missing child is reported ahead of a wrong root type.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.CustomGroup;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class ItemApplyDetailCardBinding implements ViewBinding {

  /**
   * Returned by getRoot; no public field refers to the root in this binding.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout cl2;

  public final ConstraintLayout cl3;

  public final ConstraintLayout cl4;

  public final ConstraintLayout cl5;

  public final ConstraintLayout cl6;

  public final ConstraintLayout clFirst;

  public final ConstraintLayout clImage;

  /**
   * A library view type; bind requires it under its id and casts the found view to CustomGroup.
   */
  public final CustomGroup groupNormal;

  public final CustomGroup groupPerson;

  public final ImageView ivHeadImage;

  /**
   * bind only finds this list and sets nothing on it, so the caller must supply its adapter and
   * layout manager before it shows items.
   */
  public final RecyclerView rvPerson;

  public final TextView tvCount;

  public final TextView tvFirstKey;

  public final TextView tvFirstValue;

  public final TextView tvKey2;

  public final TextView tvKey3;

  public final TextView tvKey4;

  public final TextView tvKey5;

  public final TextView tvKey6;

  public final TextView tvKeyImage;

  public final TextView tvMore;

  public final TextView tvTitle;

  public final TextView tvValue2;

  public final TextView tvValue3;

  public final TextView tvValue4;

  public final TextView tvValue5;

  public final TextView tvValue6;

  /**
   * Parameters are positional and many share a type. Swapping two of them, for example tvKey2 and
   * tvValue2, would still compile but bind each field to the other's view.
   */
  private ItemApplyDetailCardBinding(ConstraintLayout rootView,
      ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout cl4,
      ConstraintLayout cl5, ConstraintLayout cl6,
      ConstraintLayout clFirst, ConstraintLayout clImage,
      CustomGroup groupNormal, CustomGroup groupPerson,
      ImageView ivHeadImage, RecyclerView rvPerson, TextView tvCount,
      TextView tvFirstKey, TextView tvFirstValue, TextView tvKey2,
      TextView tvKey3, TextView tvKey4, TextView tvKey5,
      TextView tvKey6, TextView tvKeyImage, TextView tvMore,
      TextView tvTitle, TextView tvValue2, TextView tvValue3,
      TextView tvValue4, TextView tvValue5, TextView tvValue6) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.clFirst = clFirst;
    this.clImage = clImage;
    this.groupNormal = groupNormal;
    this.groupPerson = groupPerson;
    this.ivHeadImage = ivHeadImage;
    this.rvPerson = rvPerson;
    this.tvCount = tvCount;
    this.tvFirstKey = tvFirstKey;
    this.tvFirstValue = tvFirstValue;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKeyImage = tvKeyImage;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApplyDetailCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemApplyDetailCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand; a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(ResourceIds.itemApplyDetailCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemApplyDetailCardBinding bind(View rootView) {
    int id;
    // id always holds the latest looked-up id, so after a break it names the first missing view.
    // For example, if cl2 through cl6 are found but clFirst is not, the message is built from
    // ViewIds.clFirst, and the remaining twenty-one lookups never run.
    missingId: {
      // Lookups follow the field order. Adding a view needs a field, a constructor parameter, a
      // lookup here and an argument in the constructor call, all in matching positions.
      id = ViewIds.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = ViewIds.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = ViewIds.cl4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = ViewIds.cl5;
      ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = ViewIds.cl6;
      ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }

      id = ViewIds.clFirst;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = ViewIds.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = ViewIds.groupNormal;
      // The generic lookup casts to CustomGroup on assignment, so another view class under this id
      // throws ClassCastException instead of reaching the null check.
      CustomGroup groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = ViewIds.groupPerson;
      CustomGroup groupPerson = ViewBindings.findChildViewById(rootView, id);
      if (groupPerson == null) {
        break missingId;
      }

      id = ViewIds.ivHeadImage;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = ViewIds.rvPerson;
      // Lookup of the list view; a missing list breaks out like any other child.
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = ViewIds.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds.tvFirstKey;
      TextView tvFirstKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstKey == null) {
        break missingId;
      }

      id = ViewIds.tvFirstValue;
      TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = ViewIds.tvKey2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = ViewIds.tvKey3;
      TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = ViewIds.tvKey4;
      TextView tvKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = ViewIds.tvKey5;
      TextView tvKey5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = ViewIds.tvKey6;
      TextView tvKey6 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = ViewIds.tvKeyImage;
      TextView tvKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyImage == null) {
        break missingId;
      }

      id = ViewIds.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = ViewIds.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = ViewIds.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = ViewIds.tvValue5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = ViewIds.tvValue6;
      TextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      // The root is cast here, after all twenty-seven lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found.
      return new ItemApplyDetailCardBinding((ConstraintLayout) rootView, cl2, cl3, cl4, cl5, cl6,
          clFirst, clImage, groupNormal, groupPerson, ivHeadImage, rvPerson, tvCount, tvFirstKey,
          tvFirstValue, tvKey2, tvKey3, tvKey4, tvKey5, tvKey6, tvKeyImage, tvMore, tvTitle,
          tvValue2, tvValue3, tvValue4, tvValue5, tvValue6);
    }
    // getResourceName turns the id into its resource name for the message; an id with no entry
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
