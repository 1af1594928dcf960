/*
 * Wraps the layout resource activity_rule_assign and holds typed references to fourteen of its
 * views: three containers, a submit button, a time text field, a time selector, a helper list, two
 * single-choice views and five labels. Both inflate overloads create the tree and defer to bind,
 * which looks up all fourteen ids in a fixed order and constructs the object only if every one is
 * found. Each field is final and assigned once in the private constructor, so a binding stays tied
 * to the tree it was made from.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.SingleChoiceView;
import com.belberio.lib.common.view.input.InputSelectAction;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, since the constructor is private, and bind passes only non-null
 * views, so the non-null annotation on every field holds.
 */
public final class ActivityRuleAssignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addHelperGroup;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final InputSelectAction isTimeChoose;

  @NonNull
  public final RecyclerView recyclerViewHelper;

  /**
   * singleChoice and singleChoiceTime share a type, so only their ids tell them apart; bind looks
   * them up under ViewIds.singleChoice and ViewIds.singleChoiceTime respectively.
   */
  @NonNull
  public final SingleChoiceView singleChoice;

  @NonNull
  public final SingleChoiceView singleChoiceTime;

  @NonNull
  public final TextView textHelperTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsEnd;

  @NonNull
  public final TextView tvTipsProcessor;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type, such as the
   * five TextView arguments, so swapping two would still compile but bind the wrong views to the
   * fields.
   */
  private ActivityRuleAssignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addHelperGroup, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clTime, @NonNull ConstraintLayout clUnit, @NonNull EditText etTime,
      @NonNull InputSelectAction isTimeChoose, @NonNull RecyclerView recyclerViewHelper,
      @NonNull SingleChoiceView singleChoice, @NonNull SingleChoiceView singleChoiceTime,
      @NonNull TextView textHelperTitle, @NonNull TextView tvTips, @NonNull TextView tvTipsEnd,
      @NonNull TextView tvTipsProcessor, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.addHelperGroup = addHelperGroup;
    this.btnSubmit = btnSubmit;
    this.clTime = clTime;
    this.clUnit = clUnit;
    this.etTime = etTime;
    this.isTimeChoose = isTimeChoose;
    this.recyclerViewHelper = recyclerViewHelper;
    this.singleChoice = singleChoice;
    this.singleChoiceTime = singleChoiceTime;
    this.textHelperTitle = textHelperTitle;
    this.tvTips = tvTips;
    this.tvTipsEnd = tvTipsEnd;
    this.tvTipsProcessor = tvTipsProcessor;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false attaches nothing yet while still deriving layout params
    // from it. attachToParent true then adds the root, which requires parent to be non-null.
    View root = inflater.inflate(ResourceIds.activity_rule_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleAssignBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break out of this labeled block leaves
    // the failing id for the message below. With fourteen lookups in order, the earliest missing
    // one is the one reported.
    missingId: {
      id = ViewIds.addHelperGroup;
      ConstraintLayout addHelperGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addHelperGroup == null) {
        break missingId;
      }

      id = ViewIds.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.clTime;
      ConstraintLayout clTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = ViewIds.clUnit;
      ConstraintLayout clUnit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = ViewIds.etTime;
      EditText etTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      // The view found here must be an InputSelectAction; a view of another type under this id
      // makes the cast throw ClassCastException rather than the missing-view error.
      id = ViewIds.isTimeChoose;
      InputSelectAction isTimeChoose = (InputSelectAction) ViewBindings.findChildViewById(rootView, id);
      if (isTimeChoose == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewHelper;
      RecyclerView recyclerViewHelper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHelper == null) {
        break missingId;
      }

      id = ViewIds.singleChoice;
      SingleChoiceView singleChoice = (SingleChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (singleChoice == null) {
        break missingId;
      }

      id = ViewIds.singleChoiceTime;
      SingleChoiceView singleChoiceTime = (SingleChoiceView) ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceTime == null) {
        break missingId;
      }

      id = ViewIds.textHelperTitle;
      TextView textHelperTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHelperTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tvTipsEnd;
      TextView tvTipsEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsEnd == null) {
        break missingId;
      }

      id = ViewIds.tvTipsProcessor;
      TextView tvTipsProcessor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsProcessor == null) {
        break missingId;
      }

      id = ViewIds.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the root is cast to
      // ConstraintLayout, so the layout must have one at its top.
      return new ActivityRuleAssignBinding((ConstraintLayout) rootView, addHelperGroup, btnSubmit,
          clTime, clUnit, etTime, isTimeChoose, recyclerViewHelper, singleChoice, singleChoiceTime,
          textHelperTitle, tvTips, tvTipsEnd, tvTipsProcessor, tvUnit);
    }
    // For example, if tvTipsProcessor is the first absent view, id holds ViewIds.tvTipsProcessor
    // and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
