/*
 * Binds the card_seal_overview layout: a ConstraintLayout root holding an inner ConstraintLayout,
 * a SemicircleProgressBar, a SegmentedPickerSeal and five TextViews. inflate creates the tree,
 * adds it to a parent only when asked, and passes it to bind. bind finds each child by id and
 * builds the binding only if all eight are present; otherwise it throws with the resource name of
 * the first absent id.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.cpms.workbench.view.card.SemicircleProgressBar;
import com.belberio.lib.common.view.SegmentedPickerSeal;

import workbench.LayoutIds;
import workbench.ViewIds;

/**
 * Lets callers reach the progress widget, segment picker and title and value texts directly,
 * without searching by id.
 */
public final class CardSealOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner container found by id inside the root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout cardProgress;

  /**
   * Typed as the custom semicircle view, so the layout element with this id must be that class or
   * a subclass.
   */
  @NonNull
  public final SemicircleProgressBar progressBar;

  /**
   * Likewise typed as the custom picker class.
   */
  @NonNull
  public final SegmentedPickerSeal segmentPicker;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvPreSealTitle;

  @NonNull
  public final TextView tvPreSealValue;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSealTitle;

  @NonNull
  public final TextView tvSealValue;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private CardSealOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardProgress, @NonNull SemicircleProgressBar progressBar,
      @NonNull SegmentedPickerSeal segmentPicker, @NonNull TextView tvCardTitle,
      @NonNull TextView tvPreSealTitle, @NonNull TextView tvPreSealValue, @NonNull TextView tvRate,
      @NonNull TextView tvSealTitle, @NonNull TextView tvSealValue) {
    this.rootView = rootView;
    this.cardProgress = cardProgress;
    this.progressBar = progressBar;
    this.segmentPicker = segmentPicker;
    this.tvCardTitle = tvCardTitle;
    this.tvPreSealTitle = tvPreSealTitle;
    this.tvPreSealValue = tvPreSealValue;
    this.tvRate = tvRate;
    this.tvSealTitle = tvSealTitle;
    this.tvSealValue = tvSealValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static CardSealOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSealOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the root is returned ready to add and bind
    // always receives the inflated root itself.
    View root = inflater.inflate(LayoutIds.card_seal_overview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSealOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: any null lookup jumps past the constructor call,
    // with id holding the id that failed.
    missingId: {
      id = ViewIds.card_progress;
      ConstraintLayout cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      // The generic lookup is cast to the custom progress class; a mismatched view type would fail
      // here.
      SemicircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.segment_picker;
      SegmentedPickerSeal segmentPicker = ViewBindings.findChildViewById(rootView, id);
      if (segmentPicker == null) {
        break missingId;
      }

      id = ViewIds.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_pre_seal_title;
      TextView tvPreSealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSealTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_pre_seal_value;
      TextView tvPreSealValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSealValue == null) {
        break missingId;
      }

      id = ViewIds.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = ViewIds.tv_seal_title;
      TextView tvSealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSealTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_seal_value;
      TextView tvSealValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSealValue == null) {
        break missingId;
      }

      // All eight children were found, so each non-null field annotation holds for the new
      // instance.
      return new CardSealOverviewBinding((ConstraintLayout) rootView, cardProgress, progressBar,
          segmentPicker, tvCardTitle, tvPreSealTitle, tvPreSealValue, tvRate, tvSealTitle,
          tvSealValue);
    }
    // Converts the failed id to a resource name for the exception text. For example, a missing
    // tv_rate produces a message ending with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
