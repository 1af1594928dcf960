/*
 * Holds typed references to the ranking layout's views. These are a rank bar, dot containers,
 * dots, two sets of check text views, image views and three Groups, each named for first, second,
 * third, fourth or last. Callers either inflate the layout, which creates the view and passes it
 * to bind, or call bind directly on a view they already have. bind looks up all thirty children by
 * id and builds the object only when every one is found, so each public field of a built instance
 * is non-null. The root itself must be a ConstraintLayout, because bind casts it.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.LayoutIds;
import app.resource.ResIds;

/**
 * Immutable once built: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class LayoutRankingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstDot;

  @NonNull
  public final ConstraintLayout clFourthDot;

  @NonNull
  public final ConstraintLayout clLastDot;

  @NonNull
  public final ConstraintLayout clRankBar;

  @NonNull
  public final ConstraintLayout clRankDot;

  @NonNull
  public final ConstraintLayout clRankText;

  @NonNull
  public final ConstraintLayout clSecDot;

  @NonNull
  public final ConstraintLayout clThirdDot;

  /**
   * Each position has two CheckedTextView fields, one with the ctv prefix and one with the tv
   * prefix; each matches its own id, and both are required by bind.
   */
  @NonNull
  public final CheckedTextView ctvFirst;

  @NonNull
  public final CheckedTextView ctvFourth;

  @NonNull
  public final CheckedTextView ctvLast;

  @NonNull
  public final CheckedTextView ctvSec;

  @NonNull
  public final CheckedTextView ctvThird;

  /**
   * Typed as plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View dotFirst;

  @NonNull
  public final View dotFourth;

  @NonNull
  public final View dotLast;

  @NonNull
  public final View dotSecond;

  @NonNull
  public final View dotThird;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together; only the
   * third, fourth and last positions have one here.
   */
  @NonNull
  public final Group groupFourth;

  @NonNull
  public final Group groupLast;

  @NonNull
  public final Group groupThird;

  /**
   * Image views exist only for the first three positions; fourth and last have none.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSec;

  @NonNull
  public final ImageView ivThird;

  /**
   * A plain View, distinct from the clRankBar container that sits under its own id.
   */
  @NonNull
  public final View rankBar;

  @NonNull
  public final CheckedTextView tvFirst;

  @NonNull
  public final CheckedTextView tvFourth;

  @NonNull
  public final CheckedTextView tvLast;

  @NonNull
  public final CheckedTextView tvSecond;

  @NonNull
  public final CheckedTextView tvThird;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private LayoutRankingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstDot, @NonNull ConstraintLayout clFourthDot,
      @NonNull ConstraintLayout clLastDot, @NonNull ConstraintLayout clRankBar,
      @NonNull ConstraintLayout clRankDot, @NonNull ConstraintLayout clRankText,
      @NonNull ConstraintLayout clSecDot, @NonNull ConstraintLayout clThirdDot,
      @NonNull CheckedTextView ctvFirst, @NonNull CheckedTextView ctvFourth,
      @NonNull CheckedTextView ctvLast, @NonNull CheckedTextView ctvSec,
      @NonNull CheckedTextView ctvThird, @NonNull View dotFirst, @NonNull View dotFourth,
      @NonNull View dotLast, @NonNull View dotSecond, @NonNull View dotThird,
      @NonNull Group groupFourth, @NonNull Group groupLast, @NonNull Group groupThird,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSec, @NonNull ImageView ivThird,
      @NonNull View rankBar, @NonNull CheckedTextView tvFirst, @NonNull CheckedTextView tvFourth,
      @NonNull CheckedTextView tvLast, @NonNull CheckedTextView tvSecond,
      @NonNull CheckedTextView tvThird) {
    this.rootView = rootView;
    this.clFirstDot = clFirstDot;
    this.clFourthDot = clFourthDot;
    this.clLastDot = clLastDot;
    this.clRankBar = clRankBar;
    this.clRankDot = clRankDot;
    this.clRankText = clRankText;
    this.clSecDot = clSecDot;
    this.clThirdDot = clThirdDot;
    this.ctvFirst = ctvFirst;
    this.ctvFourth = ctvFourth;
    this.ctvLast = ctvLast;
    this.ctvSec = ctvSec;
    this.ctvThird = ctvThird;
    this.dotFirst = dotFirst;
    this.dotFourth = dotFourth;
    this.dotLast = dotLast;
    this.dotSecond = dotSecond;
    this.dotThird = dotThird;
    this.groupFourth = groupFourth;
    this.groupLast = groupLast;
    this.groupThird = groupThird;
    this.ivFirst = ivFirst;
    this.ivSec = ivSec;
    this.ivThird = ivThird;
    this.rankBar = rankBar;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvLast = tvLast;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from the XML root are not resolved against any
   * parent.
   */
  @NonNull
  public static LayoutRankingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; when attachToParent is true, the root is added afterwards by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.layoutRanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookup works on the same root whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutRankingViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup the code below the
    // block can name the missing view.
    int id;
    // Each lookup leaves this labelled block on the first missing view, and control falls through
    // to the error below; later ids are not checked. Example: if clFirstDot is present but
    // clFourthDot is absent, id equals ResIds.clFourthDot at the break and the exception names
    // that resource.
    missingId: {
      id = ResIds.clFirstDot;
      // findChildViewById searches the children under rootView and returns null when none has the
      // id; the root itself is not a candidate.
      ConstraintLayout clFirstDot = ViewBindings.findChildViewById(rootView, id);
      if (clFirstDot == null) {
        break missingId;
      }

      id = ResIds.clFourthDot;
      ConstraintLayout clFourthDot = ViewBindings.findChildViewById(rootView, id);
      if (clFourthDot == null) {
        break missingId;
      }

      id = ResIds.clLastDot;
      ConstraintLayout clLastDot = ViewBindings.findChildViewById(rootView, id);
      if (clLastDot == null) {
        break missingId;
      }

      id = ResIds.clRankBar;
      ConstraintLayout clRankBar = ViewBindings.findChildViewById(rootView, id);
      if (clRankBar == null) {
        break missingId;
      }

      id = ResIds.clRankDot;
      ConstraintLayout clRankDot = ViewBindings.findChildViewById(rootView, id);
      if (clRankDot == null) {
        break missingId;
      }

      id = ResIds.clRankText;
      ConstraintLayout clRankText = ViewBindings.findChildViewById(rootView, id);
      if (clRankText == null) {
        break missingId;
      }

      id = ResIds.clSecDot;
      ConstraintLayout clSecDot = ViewBindings.findChildViewById(rootView, id);
      if (clSecDot == null) {
        break missingId;
      }

      id = ResIds.clThirdDot;
      ConstraintLayout clThirdDot = ViewBindings.findChildViewById(rootView, id);
      if (clThirdDot == null) {
        break missingId;
      }

      id = ResIds.ctvFirst;
      CheckedTextView ctvFirst = ViewBindings.findChildViewById(rootView, id);
      if (ctvFirst == null) {
        break missingId;
      }

      id = ResIds.ctvFourth;
      CheckedTextView ctvFourth = ViewBindings.findChildViewById(rootView, id);
      if (ctvFourth == null) {
        break missingId;
      }

      id = ResIds.ctvLast;
      CheckedTextView ctvLast = ViewBindings.findChildViewById(rootView, id);
      if (ctvLast == null) {
        break missingId;
      }

      id = ResIds.ctvSec;
      CheckedTextView ctvSec = ViewBindings.findChildViewById(rootView, id);
      if (ctvSec == null) {
        break missingId;
      }

      id = ResIds.ctvThird;
      CheckedTextView ctvThird = ViewBindings.findChildViewById(rootView, id);
      if (ctvThird == null) {
        break missingId;
      }

      id = ResIds.dotFirst;
      View dotFirst = ViewBindings.findChildViewById(rootView, id);
      if (dotFirst == null) {
        break missingId;
      }

      id = ResIds.dotFourth;
      View dotFourth = ViewBindings.findChildViewById(rootView, id);
      if (dotFourth == null) {
        break missingId;
      }

      id = ResIds.dotLast;
      View dotLast = ViewBindings.findChildViewById(rootView, id);
      if (dotLast == null) {
        break missingId;
      }

      id = ResIds.dotSecond;
      View dotSecond = ViewBindings.findChildViewById(rootView, id);
      if (dotSecond == null) {
        break missingId;
      }

      id = ResIds.dotThird;
      View dotThird = ViewBindings.findChildViewById(rootView, id);
      if (dotThird == null) {
        break missingId;
      }

      id = ResIds.groupFourth;
      Group groupFourth = ViewBindings.findChildViewById(rootView, id);
      if (groupFourth == null) {
        break missingId;
      }

      id = ResIds.groupLast;
      Group groupLast = ViewBindings.findChildViewById(rootView, id);
      if (groupLast == null) {
        break missingId;
      }

      id = ResIds.groupThird;
      Group groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = ResIds.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = ResIds.ivSec;
      ImageView ivSec = ViewBindings.findChildViewById(rootView, id);
      if (ivSec == null) {
        break missingId;
      }

      id = ResIds.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = ResIds.rankBar;
      View rankBar = ViewBindings.findChildViewById(rootView, id);
      if (rankBar == null) {
        break missingId;
      }

      id = ResIds.tvFirst;
      CheckedTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = ResIds.tvFourth;
      CheckedTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = ResIds.tvLast;
      CheckedTextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = ResIds.tvSecond;
      CheckedTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = ResIds.tvThird;
      CheckedTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new LayoutRankingViewBinding((ConstraintLayout) rootView, clFirstDot, clFourthDot,
          clLastDot, clRankBar, clRankDot, clRankText, clSecDot, clThirdDot, ctvFirst, ctvFourth,
          ctvLast, ctvSec, ctvThird, dotFirst, dotFourth, dotLast, dotSecond, dotThird, groupFourth,
          groupLast, groupThird, ivFirst, ivSec, ivThird, rankBar, tvFirst, tvFourth, tvLast,
          tvSecond, tvThird);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in keeping with the non-null promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
