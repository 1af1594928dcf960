/*
 * View binding for the login screen's layout, holding typed references to its buttons, check
 * boxes, edit fields, toolbar, protocol text and divider lines. Layout inflation goes through
 * inflate, which feeds bind. bind looks up eleven children by id in a fixed order and builds the
 * binding only if all of them are found; otherwise it reports the first missing id by resource
 * name. Every field is final and set once in the private constructor, so callers get instances
 * only through bind or inflate.
 */
package com.torrerex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belberio.lib.common.view.NotChineseEditText;

import res.Ids;
import res.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnForget;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbReadProtocol;

  @NonNull
  public final CheckBox cbVisibility;

  @NonNull
  public final NotChineseEditText etPassword;

  @NonNull
  public final NotChineseEditText etPhone;

  /**
   * A ConstraintLayout Group, so the visibility set on it applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View viewLinePassword;

  @NonNull
  public final View viewLinePhone;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnForget,
      @NonNull Button btnNext, @NonNull CheckBox cbReadProtocol, @NonNull CheckBox cbVisibility,
      @NonNull NotChineseEditText etPassword, @NonNull NotChineseEditText etPhone,
      @NonNull Group passwordGroup, @NonNull Toolbar toolbar, @NonNull TextView tvProtocol,
      @NonNull View viewLinePassword, @NonNull View viewLinePhone) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnNext = btnNext;
    this.cbReadProtocol = cbReadProtocol;
    this.cbVisibility = cbVisibility;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.passwordGroup = passwordGroup;
    this.toolbar = toolbar;
    this.tvProtocol = tvProtocol;
    this.viewLinePassword = viewLinePassword;
    this.viewLinePhone = viewLinePhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually, so root is always the layout's
    // own root and not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(Layouts.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Because the lookups
    // run in order, if both btnForget and toolbar are missing, only btnForget is reported.
    missingId: {
      id = Ids.btnForget;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than reaching the error path.
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = Ids.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = Ids.cbReadProtocol;
      CheckBox cbReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbReadProtocol == null) {
        break missingId;
      }

      id = Ids.cbVisibility;
      CheckBox cbVisibility = ViewBindings.findChildViewById(rootView, id);
      if (cbVisibility == null) {
        break missingId;
      }

      id = Ids.etPassword;
      NotChineseEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = Ids.etPhone;
      NotChineseEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = Ids.passwordGroup;
      Group passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      id = Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = Ids.viewLinePassword;
      View viewLinePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePassword == null) {
        break missingId;
      }

      id = Ids.viewLinePhone;
      View viewLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, btnForget, btnNext,
          cbReadProtocol, cbVisibility, etPassword, etPhone, passwordGroup, toolbar, tvProtocol,
          viewLinePassword, viewLinePhone);
    }
    // Converts the numeric id to its resource name for the message, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
