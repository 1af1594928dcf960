/*
 * Wraps the finance-info screen layout, which holds a tab strip and a ViewPager2. Both inflate
 * overloads go through bind. bind finds each required child by id and builds the holder only when
 * every one of them exists; otherwise it throws with the resource name of the first id it could
 * not find.
 */
package com.belberio.cpms.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import shopres.LayoutIds;
import shopres.ResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFinanceInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tlContent;

  public final ViewPager2 vp2Content;

  private ActivityFinanceInfoBinding(ConstraintLayout rootView,
      TabLayout tlContent, ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.tlContent = tlContent;
    this.vp2Content = vp2Content;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFinanceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFinanceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // It always inflates with attach false and adds the view afterwards, so the parent still
    // supplies layout params; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activityFinanceInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFinanceInfoBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the id names exactly the view that
    // was missing; for example, if tlContent is found but vp2Content is not, the message names
    // vp2Content.
    missingId: {
      id = ResIds.tlContent;
      TabLayout tlContent = ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = ResIds.vp2Content;
      ViewPager2 vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root raises
      // ClassCastException rather than the missing-view error.
      return new ActivityFinanceInfoBinding((ConstraintLayout) rootView, tlContent, vp2Content);
    }
    // getResourceName converts the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
