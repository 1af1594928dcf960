/*
 * Wraps the inflated preprocessing form, whose root is a ConstraintLayout, in an object exposing
 * its widgets as final fields. Either inflate overload builds the tree from
 * ResourceIds.layoutTaskOperationPreprocess and hands the root to bind. bind resolves each
 * required child by its ViewIds entry in a fixed order and fails on the first one that is missing.
 * Every field here is a direct view; none is built from a nested binding. Nothing changes after
 * construction, so one instance stays tied to the view tree it was bound to.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

/**
 * Implements ViewBinding, with getRoot returning the ConstraintLayout that bind was given.
 */
public final class LayoutTaskOperationPreprocessBinding implements ViewBinding {
  /**
   * Private; bind casts its argument to ConstraintLayout before storing it here, so the root type
   * is fixed by that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper, which is not drawn itself and is used to change the
   * visibility of the views it references together.
   */
  @NonNull
  public final Group areaTypeGroup;

  @NonNull
  public final Button btnClassify2Switch;

  @NonNull
  public final Button btnClassifySwitch;

  @NonNull
  public final Button btnLocationSwitch;

  @NonNull
  public final Button btnStaffSwitch;

  @NonNull
  public final TextView classify2Content;

  @NonNull
  public final ConstraintLayout classify2Group;

  @NonNull
  public final TextView classify2Title;

  @NonNull
  public final TextView classifyContent;

  @NonNull
  public final ConstraintLayout classifyGroup;

  @NonNull
  public final TextView classifyTitle;

  @NonNull
  public final TextView communityContent;

  @NonNull
  public final ConstraintLayout communityGroup;

  @NonNull
  public final TextView locationContent;

  @NonNull
  public final ConstraintLayout locationGroup;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final EditText placeContent;

  @NonNull
  public final ConstraintLayout placeGroup;

  @NonNull
  public final TextView placeTitle;

  @NonNull
  public final TextView staffContent;

  @NonNull
  public final ConstraintLayout staffGroup;

  @NonNull
  public final TextView staffTitle;

  @NonNull
  public final TextView textView3;

  /**
   * view1 through view6 are typed only as View, so the layout may use any widget for these ids and
   * bind checks only that each exists.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final LinearLayout workOrderInfo;

  @NonNull
  public final EditText workOrderInfoEdit;

  @NonNull
  public final TextView workOrderInfoTextCount;

  @NonNull
  public final TextView workOrderInfoTitle;

  /**
   * Private, so the only way to get an instance is bind, which calls it after every lookup has
   * returned non-null.
   */
  private LayoutTaskOperationPreprocessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group areaTypeGroup, @NonNull Button btnClassify2Switch,
      @NonNull Button btnClassifySwitch, @NonNull Button btnLocationSwitch,
      @NonNull Button btnStaffSwitch, @NonNull TextView classify2Content,
      @NonNull ConstraintLayout classify2Group, @NonNull TextView classify2Title,
      @NonNull TextView classifyContent, @NonNull ConstraintLayout classifyGroup,
      @NonNull TextView classifyTitle, @NonNull TextView communityContent,
      @NonNull ConstraintLayout communityGroup, @NonNull TextView locationContent,
      @NonNull ConstraintLayout locationGroup, @NonNull TextView locationTitle,
      @NonNull EditText placeContent, @NonNull ConstraintLayout placeGroup,
      @NonNull TextView placeTitle, @NonNull TextView staffContent,
      @NonNull ConstraintLayout staffGroup, @NonNull TextView staffTitle,
      @NonNull TextView textView3, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull LinearLayout workOrderInfo, @NonNull EditText workOrderInfoEdit,
      @NonNull TextView workOrderInfoTextCount, @NonNull TextView workOrderInfoTitle) {
    this.rootView = rootView;
    this.areaTypeGroup = areaTypeGroup;
    this.btnClassify2Switch = btnClassify2Switch;
    this.btnClassifySwitch = btnClassifySwitch;
    this.btnLocationSwitch = btnLocationSwitch;
    this.btnStaffSwitch = btnStaffSwitch;
    this.classify2Content = classify2Content;
    this.classify2Group = classify2Group;
    this.classify2Title = classify2Title;
    this.classifyContent = classifyContent;
    this.classifyGroup = classifyGroup;
    this.classifyTitle = classifyTitle;
    this.communityContent = communityContent;
    this.communityGroup = communityGroup;
    this.locationContent = locationContent;
    this.locationGroup = locationGroup;
    this.locationTitle = locationTitle;
    this.placeContent = placeContent;
    this.placeGroup = placeGroup;
    this.placeTitle = placeTitle;
    this.staffContent = staffContent;
    this.staffGroup = staffGroup;
    this.staffTitle = staffTitle;
    this.textView3 = textView3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.workOrderInfo = workOrderInfo;
    this.workOrderInfoEdit = workOrderInfoEdit;
    this.workOrderInfoTextCount = workOrderInfoTextCount;
    this.workOrderInfoTitle = workOrderInfoTitle;
  }

  /**
   * Returns the root given to bind; after inflate this is the layout's own root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the tree is inflated without parent layout params and stays detached.
   */
  @NonNull
  public static LayoutTaskOperationPreprocessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutTaskOperationPreprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects; parent, when present, only supplies layout params here.
    View root = inflater.inflate(ResourceIds.layoutTaskOperationPreprocess, parent, false);
    // Attaching happens after inflation and before bind, so if bind then throws, the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all required ids below it; lookups run
   * top to bottom and stop at the first miss.
   */
  @NonNull
  public static LayoutTaskOperationPreprocessBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by its resource name.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the return and
    // lands on the error path after the block.
    missingId: {
      // Setting id first means that when, say, areaTypeGroup is present but btnClassify2Switch is
      // absent, id holds ViewIds.btnClassify2Switch at the break, and the message names that view.
      id = ViewIds.areaTypeGroup;
      // findChildViewById returns null rather than throwing when no child has the id, which is
      // what each null check relies on.
      Group areaTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaTypeGroup == null) {
        break missingId;
      }

      id = ViewIds.btnClassify2Switch;
      Button btnClassify2Switch = ViewBindings.findChildViewById(rootView, id);
      if (btnClassify2Switch == null) {
        break missingId;
      }

      id = ViewIds.btnClassifySwitch;
      Button btnClassifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnClassifySwitch == null) {
        break missingId;
      }

      id = ViewIds.btnLocationSwitch;
      Button btnLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationSwitch == null) {
        break missingId;
      }

      id = ViewIds.btnStaffSwitch;
      Button btnStaffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnStaffSwitch == null) {
        break missingId;
      }

      id = ViewIds.classify2Content;
      TextView classify2Content = ViewBindings.findChildViewById(rootView, id);
      if (classify2Content == null) {
        break missingId;
      }

      id = ViewIds.classify2Group;
      ConstraintLayout classify2Group = ViewBindings.findChildViewById(rootView, id);
      if (classify2Group == null) {
        break missingId;
      }

      id = ViewIds.classify2Title;
      TextView classify2Title = ViewBindings.findChildViewById(rootView, id);
      if (classify2Title == null) {
        break missingId;
      }

      id = ViewIds.classifyContent;
      TextView classifyContent = ViewBindings.findChildViewById(rootView, id);
      if (classifyContent == null) {
        break missingId;
      }

      id = ViewIds.classifyGroup;
      ConstraintLayout classifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (classifyGroup == null) {
        break missingId;
      }

      id = ViewIds.classifyTitle;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = ViewIds.communityContent;
      TextView communityContent = ViewBindings.findChildViewById(rootView, id);
      if (communityContent == null) {
        break missingId;
      }

      id = ViewIds.communityGroup;
      ConstraintLayout communityGroup = ViewBindings.findChildViewById(rootView, id);
      if (communityGroup == null) {
        break missingId;
      }

      id = ViewIds.locationContent;
      TextView locationContent = ViewBindings.findChildViewById(rootView, id);
      if (locationContent == null) {
        break missingId;
      }

      id = ViewIds.locationGroup;
      ConstraintLayout locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = ViewIds.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = ViewIds.placeContent;
      EditText placeContent = ViewBindings.findChildViewById(rootView, id);
      if (placeContent == null) {
        break missingId;
      }

      id = ViewIds.placeGroup;
      ConstraintLayout placeGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeGroup == null) {
        break missingId;
      }

      id = ViewIds.placeTitle;
      TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeTitle == null) {
        break missingId;
      }

      id = ViewIds.staffContent;
      TextView staffContent = ViewBindings.findChildViewById(rootView, id);
      if (staffContent == null) {
        break missingId;
      }

      id = ViewIds.staffGroup;
      ConstraintLayout staffGroup = ViewBindings.findChildViewById(rootView, id);
      if (staffGroup == null) {
        break missingId;
      }

      id = ViewIds.staffTitle;
      TextView staffTitle = ViewBindings.findChildViewById(rootView, id);
      if (staffTitle == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Plain View results get the same null check, so these ids are required just like the typed
      // ones.
      id = ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = ViewIds.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = ViewIds.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfo;
      LinearLayout workOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfo == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoEdit;
      EditText workOrderInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoEdit == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoTextCount;
      TextView workOrderInfoTextCount = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTextCount == null) {
        break missingId;
      }

      id = ViewIds.workOrderInfoTitle;
      TextView workOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderInfoTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all children are found; a root of another
      // type throws ClassCastException here.
      return new LayoutTaskOperationPreprocessBinding((ConstraintLayout) rootView, areaTypeGroup,
          btnClassify2Switch, btnClassifySwitch, btnLocationSwitch, btnStaffSwitch,
          classify2Content, classify2Group, classify2Title, classifyContent, classifyGroup,
          classifyTitle, communityContent, communityGroup, locationContent, locationGroup,
          locationTitle, placeContent, placeGroup, placeTitle, staffContent, staffGroup,
          staffTitle, textView3, view1, view2, view3, view4, view5, view6, workOrderInfo,
          workOrderInfoEdit, workOrderInfoTextCount, workOrderInfoTitle);
    }
    // getResourceName converts the failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and both inflate overloads pass it up without declaring it, and the
    // caller sees which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
