/*
 * Gives typed access to a LinearLayout holding a WrapContentViewPager and a DotsIndicator. The
 * inflate overloads build the tree and call bind. bind finds the pager first and the dots second,
 * returning a binding only when both exist. If the pager is missing, the dots are never looked up
 * and the error names the pager's id.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.materialdialogs.datetime.internal.WrapContentViewPager;
import com.afollestad.viewpagerdots.DotsIndicator;

import resources.ViewIds;
import resources.LayoutIds;

public final class MdDatetimePickerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapContentViewPager dateTimePickerPager;

  @NonNull
  public final DotsIndicator datetimePickerPagerDots;

  private MdDatetimePickerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull WrapContentViewPager dateTimePickerPager,
      @NonNull DotsIndicator datetimePickerPagerDots) {
    this.rootView = rootView;
    this.dateTimePickerPager = dateTimePickerPager;
    this.datetimePickerPagerDots = datetimePickerPagerDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDatetimePickerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDatetimePickerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here, so bind receives the LinearLayout root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(LayoutIds.mdDatetimePickerPager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDatetimePickerPagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The pager is checked first. With both views missing, the error names dateTimePickerPager,
      // not the dots.
      id = ViewIds.dateTimePickerPager;
      WrapContentViewPager dateTimePickerPager = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePickerPager == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so a failure here names datetimePickerPagerDots.
      id = ViewIds.datetimePickerPagerDots;
      DotsIndicator datetimePickerPagerDots = ViewBindings.findChildViewById(rootView, id);
      if (datetimePickerPagerDots == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MdDatetimePickerPagerBinding((LinearLayout) rootView, dateTimePickerPager,
          datetimePickerPagerDots);
    }
    // id is set before every break, so it names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
