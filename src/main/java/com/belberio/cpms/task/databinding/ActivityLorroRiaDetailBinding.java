/*
 * Wraps the layout resource activity_plan_rule_detail, exposing its button, button row, tab strip
 * and pager, plus a nested binding for the header view. The inflate overloads create the tree and
 * defer to bind, which looks up five ids in order. For the header, bind passes the found view to
 * HeaderLorroRiaDetailInfoBinding.bind, so the header is reached through a binding of its own. A
 * missing view stops construction with an exception.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.task.resources.ViewIds;
import app.task.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLorroRiaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnGroup;

  /**
   * Holds the header as a binding rather than a plain View; it is built from the view found under
   * ViewIds.header.
   */
  @NonNull
  public final HeaderLorroRiaDetailInfoBinding header;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final ViewPager2 vp2Content;

  private ActivityLorroRiaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout btnGroup, @NonNull HeaderLorroRiaDetailInfoBinding header,
      @NonNull TabLayout tlContent, @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnGroup = btnGroup;
    this.header = header;
    this.tlContent = tlContent;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLorroRiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLorroRiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(ResourceIds.activity_plan_rule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLorroRiaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn;
      Button btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = ViewIds.btnGroup;
      LinearLayout btnGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = ViewIds.header;
      // Kept as a plain View because only its presence is checked here; the typed wrapper is built
      // on the next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Done before the tab and pager lookups, so anything the nested bind throws takes precedence
      // over a later missing id.
      HeaderLorroRiaDetailInfoBinding headerBinding = HeaderLorroRiaDetailInfoBinding.bind(header);

      id = ViewIds.tlContent;
      TabLayout tlContent = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = ViewIds.vp2Content;
      ViewPager2 vp2Content = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      return new ActivityLorroRiaDetailBinding((ConstraintLayout) rootView, btn, btnGroup,
          headerBinding, tlContent, vp2Content);
    }
    // id holds the first id that was not found; for example, a missing tab layout yields a message
    // naming ViewIds.tlContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
