/*
 * Binds the card_seal_overview_v2 layout. This is the largest binding here: fourteen children
 * under a ConstraintLayout root, among them an inner ConstraintLayout, a ProgressBar, a
 * RecyclerView, ten TextViews and two plain Views. inflate creates the tree, adds it to a parent
 * only when requested, and passes the root to bind. bind checks every child by id in a fixed order
 * and either builds the binding or throws, naming the first missing id.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import workbench.LayoutIds;
import workbench.ViewIds;

/**
 * All view references are final and set once in the private constructor, so a binding never points
 * at views from another inflation.
 */
public final class CardSealOverviewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner container inside the root, looked up by its own id.
   */
  @NonNull
  public final ConstraintLayout contentCard;

  /**
   * A platform ProgressBar, unlike the custom semicircle bar in the first seal overview card.
   */
  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActionMore;

  @NonNull
  public final TextView tvActionMoreTag;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimeProgress;

  @NonNull
  public final TextView tvTimeProgressEnd;

  @NonNull
  public final TextView tvTimeProgressStart;

  /**
   * Typed only as View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View vProgress;

  /**
   * Also a plain View; it is looked up last, so it is reported only when every earlier child was
   * found.
   */
  @NonNull
  public final View vSecondProgress;

  /**
   * Private: only bind creates instances, after all fourteen lookups have returned non-null.
   */
  private CardSealOverviewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCard, @NonNull ProgressBar pbProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvActionMore,
      @NonNull TextView tvActionMoreTag, @NonNull TextView tvCardTitle,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTimeProgress, @NonNull TextView tvTimeProgressEnd,
      @NonNull TextView tvTimeProgressStart, @NonNull View vProgress,
      @NonNull View vSecondProgress) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.pbProgressBar = pbProgressBar;
    this.recyclerView = recyclerView;
    this.tvActionMore = tvActionMore;
    this.tvActionMoreTag = tvActionMoreTag;
    this.tvCardTitle = tvCardTitle;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeProgress = tvTimeProgress;
    this.tvTimeProgressEnd = tvTimeProgressEnd;
    this.tvTimeProgressStart = tvTimeProgressStart;
    this.vProgress = vProgress;
    this.vSecondProgress = vSecondProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root keeps its ConstraintLayout type here, so callers can use constraint-specific APIs
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CardSealOverviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; layout parameters then come from the inflater defaults rather than
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSealOverviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; adding it to parent is the explicit step below.
    View root = inflater.inflate(LayoutIds.card_seal_overview_v2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSealOverviewV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the view that was not
    // found. The order content_card, pb_progress_bar, recycler_view, then the texts and the two
    // plain views decides which id is reported when several are missing.
    missingId: {
      id = ViewIds.content_card;
      ConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = ViewIds.pb_progress_bar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_action_more;
      TextView tvActionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMore == null) {
        break missingId;
      }

      id = ViewIds.tv_action_more_tag;
      TextView tvActionMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMoreTag == null) {
        break missingId;
      }

      id = ViewIds.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = ViewIds.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_time_progress;
      TextView tvTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeProgress == null) {
        break missingId;
      }

      id = ViewIds.tv_time_progress_end;
      TextView tvTimeProgressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeProgressEnd == null) {
        break missingId;
      }

      id = ViewIds.tv_time_progress_start;
      TextView tvTimeProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeProgressStart == null) {
        break missingId;
      }

      id = ViewIds.v_progress;
      // findChildViewById searches only below rootView, so the root's own id would not satisfy
      // this lookup.
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = ViewIds.v_second_progress;
      View vSecondProgress = ViewBindings.findChildViewById(rootView, id);
      if (vSecondProgress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new CardSealOverviewV2Binding((ConstraintLayout) rootView, contentCard, pbProgressBar,
          recyclerView, tvActionMore, tvActionMoreTag, tvCardTitle, tvProgress, tvProgressTitle,
          tvSubtitle, tvTimeProgress, tvTimeProgressEnd, tvTimeProgressStart, vProgress,
          vSecondProgress);
    }
    // For example, if tv_progress and v_progress are both missing, tv_progress is reported because
    // it is checked first, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
