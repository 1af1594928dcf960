/*
 * View binding for the password setting screen, exposing its confirm and forget buttons,
 * visibility check box, password field, toolbar, two text views and a divider line. inflate
 * creates the views from the layout and passes the root to bind. bind searches for eight children
 * by id in a fixed sequence. Once all are found it builds the binding; the first one not found
 * ends the search and is reported by name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belberio.lib.common.view.NotChineseEditText;

import res.Ids;
import res.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPasswordSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnForget;

  @NonNull
  public final CheckBox cbVisibility;

  @NonNull
  public final NotChineseEditText etPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordSetting;

  @NonNull
  public final View viewLinePassword;

  /**
   * Only bind calls this constructor, after checking every view for null.
   */
  private ActivityPasswordSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnForget, @NonNull CheckBox cbVisibility,
      @NonNull NotChineseEditText etPassword, @NonNull Toolbar toolbar,
      @NonNull TextView tvNewPassword, @NonNull TextView tvPasswordSetting,
      @NonNull View viewLinePassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnForget = btnForget;
    this.cbVisibility = cbVisibility;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordSetting = tvPasswordSetting;
    this.viewLinePassword = viewLinePassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. That root is
    // added to the parent only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(Layouts.activity_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds that view's id.
    int id;
    // Breaking out of this block skips the constructor and reaches the error path. With both
    // tvNewPassword and viewLinePassword missing, the message names tvNewPassword because it is
    // searched first.
    missingId: {
      id = Ids.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = Ids.btnForget;
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = Ids.cbVisibility;
      CheckBox cbVisibility = ViewBindings.findChildViewById(rootView, id);
      if (cbVisibility == null) {
        break missingId;
      }

      id = Ids.etPassword;
      // If the view under this id is not a NotChineseEditText, the generic lookup's cast throws
      // ClassCastException instead of taking the missing-view path.
      NotChineseEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.tvNewPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = Ids.tvPasswordSetting;
      TextView tvPasswordSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSetting == null) {
        break missingId;
      }

      id = Ids.viewLinePassword;
      View viewLinePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePassword == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new ActivityPasswordSettingBinding((CoordinatorLayout) rootView, btnConfirm, btnForget,
          cbVisibility, etPassword, toolbar, tvNewPassword, tvPasswordSetting, viewLinePassword);
    }
    // The id is turned into a resource name and reported through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
