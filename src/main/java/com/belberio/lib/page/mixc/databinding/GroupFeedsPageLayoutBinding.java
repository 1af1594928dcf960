/*
 * Inflates or binds the group feeds page layout and exposes its root ConstraintLayout, a
 * ViewPager2, a TabLayout and two TextViews as typed fields. Both inflate overloads inflate the
 * layout and hand its root to bind. Bind looks up the four children in a fixed order and returns a
 * binding only when all four are found. Otherwise it throws, naming the first id that was missing.
 */
package com.belberio.lib.page.mixc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import pageresources.PageLayoutIds;
import pageresources.PageViewIds;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupFeedsPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final TextView tabEnd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabStart;

  private GroupFeedsPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager2, @NonNull TextView tabEnd, @NonNull TabLayout tabLayout,
      @NonNull TextView tabStart) {
    this.rootView = rootView;
    this.pager2 = pager2;
    this.tabEnd = tabEnd;
    this.tabLayout = tabLayout;
    this.tabStart = tabStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupFeedsPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupFeedsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards by addView, so bind gets the inflated
    // root rather than the parent.
    View root = inflater.inflate(PageLayoutIds.GROUP_FEEDS_PAGE_LAYOUT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupFeedsPageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports the id that was looked up last.
    int id;
    // The lookups run in order: pager, tab end, tab layout, tab start, and id is set again before
    // each one. For example, if pager and tab end are found but TAB_LAYOUT is not, the break
    // leaves id at TAB_LAYOUT, and TAB_START is never looked up.
    missingId: {
      id = PageViewIds.PAGER;
      ViewPager2 pager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      id = PageViewIds.TAB_END;
      TextView tabEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabEnd == null) {
        break missingId;
      }

      id = PageViewIds.TAB_LAYOUT;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = PageViewIds.TAB_START;
      TextView tabStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new GroupFeedsPageLayoutBinding((ConstraintLayout) rootView, pager2, tabEnd, tabLayout,
          tabStart);
    }
    // The failing int id is turned into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
