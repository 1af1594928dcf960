/*
 * Wraps the carousel photo viewer layout: a RelativeLayout root holding a CustomIndicator, an
 * index TextView and a ViewPager2. inflate builds it from LayoutIds.carouselPhotoViewer and passes
 * the root to bind. bind finds indicator, tvIndex and viewPager in turn, so a binding exists only
 * when all three are present.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.ui.photoview.CustomIndicator;

import res.LayoutIds;
import res.ViewIds;

public final class CarouselPhotoViewerBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The indicator's own type is taken from the photoview package, so the layout must declare that
   * exact class for the field type to match.
   */
  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, keeping construction inside bind where every view is checked.
   */
  private CarouselPhotoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomIndicator indicator, @NonNull TextView tvIndex,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is attached below when requested, and a null
    // parent in that case fails at addView.
    View root = inflater.inflate(LayoutIds.carouselPhotoViewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPhotoViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.indicator;
      // Searches below rootView; the root itself is excluded from the match.
      CustomIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new CarouselPhotoViewerBinding((RelativeLayout) rootView, indicator, tvIndex,
          viewPager);
    }
    // If viewPager is absent, id equals ViewIds.viewPager, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
