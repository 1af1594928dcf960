/*
 * Wraps one inflated task-handling form layout in an object whose final fields point straight at
 * its widgets, so callers reach each view without repeated lookups. Control runs from either
 * inflate overload into bind. inflate builds the view tree from
 * ResourceIds.layoutTaskOperationHandle, and bind resolves each required child by its ViewIds
 * entry, stopping at the first one that is absent. The pay and sign sections are not held as views
 * but as their own binding objects, which bind builds by passing each found sub-view to the
 * matching binding's bind. Every field is set once in the private constructor and never
 * reassigned.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.picker.ImagePicker;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

/**
 * Implements ViewBinding so code that accepts any binding can reach this form's root through
 * getRoot.
 */
public final class LayoutTaskOperationHandleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout; bind
   * casts the view it was given to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addHelperGroup;

  @NonNull
  public final Button btnClassify2Switch;

  @NonNull
  public final Button btnClassifySwitch;

  @NonNull
  public final Button btnDeviceSwitch;

  @NonNull
  public final SwitchCompat chargeSwitch;

  @NonNull
  public final ConstraintLayout clDevice;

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
  public final ConstraintLayout costSwitchGroup;

  @NonNull
  public final ImagePicker imagePicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHelper;

  @NonNull
  public final TextView textHelperCount;

  @NonNull
  public final TextView textHelperTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceAddHint;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final ConstraintLayout workOrderImages;

  @NonNull
  public final TextView workOrderImagesSubtitle;

  @NonNull
  public final TextView workOrderImagesTitle;

  @NonNull
  public final LinearLayout workOrderInfo;

  @NonNull
  public final EditText workOrderInfoEdit;

  @NonNull
  public final TextView workOrderInfoTextCount;

  @NonNull
  public final TextView workOrderInfoTitle;

  @NonNull
  public final LinearLayout workOrderMaterial;

  @NonNull
  public final EditText workOrderMaterialEdit;

  @NonNull
  public final TextView workOrderMaterialTextCount;

  @NonNull
  public final TextView workOrderMaterialTitle;

  /**
   * Holds the nested binding built from the included pay section, not the section's view, so that
   * section's widgets are reached through the nested object's own fields.
   */
  @NonNull
  public final ItemWorkOrderPayBinding workOrderPay;

  /**
   * Same arrangement as workOrderPay, built from the view found under ViewIds.workOrderSign.
   */
  @NonNull
  public final ItemWorkOrderSignBinding workOrderSign;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; that is what lets every field carry NonNull.
   */
  private LayoutTaskOperationHandleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addHelperGroup, @NonNull Button btnClassify2Switch,
      @NonNull Button btnClassifySwitch, @NonNull Button btnDeviceSwitch,
      @NonNull SwitchCompat chargeSwitch, @NonNull ConstraintLayout clDevice,
      @NonNull TextView classify2Content, @NonNull ConstraintLayout classify2Group,
      @NonNull TextView classify2Title, @NonNull TextView classifyContent,
      @NonNull ConstraintLayout classifyGroup, @NonNull TextView classifyTitle,
      @NonNull ConstraintLayout costSwitchGroup, @NonNull ImagePicker imagePicker,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHelper,
      @NonNull TextView textHelperCount, @NonNull TextView textHelperTitle,
      @NonNull TextView textView, @NonNull TextView tvDeviceAddHint, @NonNull TextView tvDeviceTitle,
      @NonNull ConstraintLayout workOrderImages, @NonNull TextView workOrderImagesSubtitle,
      @NonNull TextView workOrderImagesTitle, @NonNull LinearLayout workOrderInfo,
      @NonNull EditText workOrderInfoEdit, @NonNull TextView workOrderInfoTextCount,
      @NonNull TextView workOrderInfoTitle, @NonNull LinearLayout workOrderMaterial,
      @NonNull EditText workOrderMaterialEdit, @NonNull TextView workOrderMaterialTextCount,
      @NonNull TextView workOrderMaterialTitle, @NonNull ItemWorkOrderPayBinding workOrderPay,
      @NonNull ItemWorkOrderSignBinding workOrderSign) {
    this.rootView = rootView;
    this.addHelperGroup = addHelperGroup;
    this.btnClassify2Switch = btnClassify2Switch;
    this.btnClassifySwitch = btnClassifySwitch;
    this.btnDeviceSwitch = btnDeviceSwitch;
    this.chargeSwitch = chargeSwitch;
    this.clDevice = clDevice;
    this.classify2Content = classify2Content;
    this.classify2Group = classify2Group;
    this.classify2Title = classify2Title;
    this.classifyContent = classifyContent;
    this.classifyGroup = classifyGroup;
    this.classifyTitle = classifyTitle;
    this.costSwitchGroup = costSwitchGroup;
    this.imagePicker = imagePicker;
    this.recyclerView = recyclerView;
    this.recyclerViewHelper = recyclerViewHelper;
    this.textHelperCount = textHelperCount;
    this.textHelperTitle = textHelperTitle;
    this.textView = textView;
    this.tvDeviceAddHint = tvDeviceAddHint;
    this.tvDeviceTitle = tvDeviceTitle;
    this.workOrderImages = workOrderImages;
    this.workOrderImagesSubtitle = workOrderImagesSubtitle;
    this.workOrderImagesTitle = workOrderImagesTitle;
    this.workOrderInfo = workOrderInfo;
    this.workOrderInfoEdit = workOrderInfoEdit;
    this.workOrderInfoTextCount = workOrderInfoTextCount;
    this.workOrderInfoTitle = workOrderInfoTitle;
    this.workOrderMaterial = workOrderMaterial;
    this.workOrderMaterialEdit = workOrderMaterialEdit;
    this.workOrderMaterialTextCount = workOrderMaterialTextCount;
    this.workOrderMaterialTitle = workOrderMaterialTitle;
    this.workOrderPay = workOrderPay;
    this.workOrderSign = workOrderSign;
  }

  /**
   * Returns the same view that was handed to bind, which after inflate is the root of the freshly
   * inflated layout rather than any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated tree is created without parent layout params
   * and left detached.
   */
  @NonNull
  public static LayoutTaskOperationHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true a non-null parent must be supplied, because addView is called on
   * it directly.
   */
  @NonNull
  public static LayoutTaskOperationHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps the return value equal to the layout's own
    // root; with true, LayoutInflater returns the parent instead, and bind would then cast and
    // search that parent. The parent, when present, still supplies layout params for the root.
    View root = inflater.inflate(ResourceIds.layoutTaskOperationHandle, parent, false);
    // Attaching by hand after inflation puts the view in the parent just as inflating with
    // attachment would, while bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind, after the view may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as well, provided its root is a LinearLayout
   * containing every required id below it; the first absent view ends the method with an
   * exception.
   */
  @NonNull
  public static LayoutTaskOperationHandleBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of this labeled block,
    // skipping the return, so the code after the block runs only when a view is missing.
    missingId: {
      // The id is written before each lookup so that, on a break, it still names the view that
      // failed. For example, if addHelperGroup is found but btnClassify2Switch is not, the checks
      // stop there with id equal to ViewIds.btnClassify2Switch and no later lookups run.
      id = ViewIds.addHelperGroup;
      // ViewBindings.findChildViewById returns null instead of throwing when nothing matches,
      // which is what each null check below relies on.
      ConstraintLayout addHelperGroup = ViewBindings.findChildViewById(rootView, id);
      if (addHelperGroup == null) {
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

      id = ViewIds.btnDeviceSwitch;
      Button btnDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceSwitch == null) {
        break missingId;
      }

      id = ViewIds.chargeSwitch;
      SwitchCompat chargeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chargeSwitch == null) {
        break missingId;
      }

      id = ViewIds.clDevice;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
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

      id = ViewIds.costSwitchGroup;
      ConstraintLayout costSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (costSwitchGroup == null) {
        break missingId;
      }

      id = ViewIds.imagePicker;
      ImagePicker imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewHelper;
      RecyclerView recyclerViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHelper == null) {
        break missingId;
      }

      id = ViewIds.textHelperCount;
      TextView textHelperCount = ViewBindings.findChildViewById(rootView, id);
      if (textHelperCount == null) {
        break missingId;
      }

      id = ViewIds.textHelperTitle;
      TextView textHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHelperTitle == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceAddHint;
      TextView tvDeviceAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddHint == null) {
        break missingId;
      }

      id = ViewIds.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = ViewIds.workOrderImages;
      ConstraintLayout workOrderImages = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImages == null) {
        break missingId;
      }

      id = ViewIds.workOrderImagesSubtitle;
      TextView workOrderImagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesSubtitle == null) {
        break missingId;
      }

      id = ViewIds.workOrderImagesTitle;
      TextView workOrderImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderImagesTitle == null) {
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

      id = ViewIds.workOrderMaterial;
      LinearLayout workOrderMaterial = ViewBindings.findChildViewById(rootView, id);
      if (workOrderMaterial == null) {
        break missingId;
      }

      id = ViewIds.workOrderMaterialEdit;
      EditText workOrderMaterialEdit = ViewBindings.findChildViewById(rootView, id);
      if (workOrderMaterialEdit == null) {
        break missingId;
      }

      id = ViewIds.workOrderMaterialTextCount;
      TextView workOrderMaterialTextCount = ViewBindings.findChildViewById(rootView, id);
      if (workOrderMaterialTextCount == null) {
        break missingId;
      }

      id = ViewIds.workOrderMaterialTitle;
      TextView workOrderMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (workOrderMaterialTitle == null) {
        break missingId;
      }

      id = ViewIds.workOrderPay;
      // Looked up as a plain View because only the included section's root is needed here; its
      // inner widgets are resolved by the nested binding below.
      View workOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (workOrderPay == null) {
        break missingId;
      }
      // The nested bind performs its own lookups on the section, so a widget missing inside the
      // pay section is reported by that call rather than by this method's error path.
      ItemWorkOrderPayBinding binding_workOrderPay = ItemWorkOrderPayBinding.bind(workOrderPay);

      id = ViewIds.workOrderSign;
      View workOrderSign = ViewBindings.findChildViewById(rootView, id);
      if (workOrderSign == null) {
        break missingId;
      }
      // Reached only after the pay binding was built, since the lookups run strictly in order.
      ItemWorkOrderSignBinding binding_workOrderSign = ItemWorkOrderSignBinding.bind(workOrderSign);

      // The cast assumes the root handed to bind is a LinearLayout; any other root type fails here
      // with ClassCastException even though all children were found.
      return new LayoutTaskOperationHandleBinding((LinearLayout) rootView, addHelperGroup,
          btnClassify2Switch, btnClassifySwitch, btnDeviceSwitch, chargeSwitch, clDevice,
          classify2Content, classify2Group, classify2Title, classifyContent, classifyGroup,
          classifyTitle, costSwitchGroup, imagePicker, recyclerView, recyclerViewHelper,
          textHelperCount, textHelperTitle, textView, tvDeviceAddHint, tvDeviceTitle,
          workOrderImages, workOrderImagesSubtitle, workOrderImagesTitle, workOrderInfo,
          workOrderInfoEdit, workOrderInfoTextCount, workOrderInfoTitle, workOrderMaterial,
          workOrderMaterialEdit, workOrderMaterialTextCount, workOrderMaterialTitle, binding_workOrderPay,
          binding_workOrderSign);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view in the layout rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so bind and both inflate overloads propagate it without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
