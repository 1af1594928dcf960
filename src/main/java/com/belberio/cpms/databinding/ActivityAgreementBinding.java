/*
 * Holds typed references to an agreement screen's ConstraintLayout root, its WebView, and a
 * BottomOperationButton kept in the field linearLayoutCompat. Inflation always goes through
 * LayoutInflater unattached, optionally adds the view to the parent, then calls bind. bind looks
 * up both children by id in a fixed order and throws a NullPointerException naming the first one
 * not found.
 */
package com.belberio.cpms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.cpms.R;
import com.belberio.lib.common.view.BottomOperationButton;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final BottomOperationButton linearLayoutCompat;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView, @NonNull BottomOperationButton linearLayoutCompat) {
    this.rootView = rootView;
    this.webView = webView;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so id still holds the id that failed. If both
    // views are missing, only webView is named.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      BottomOperationButton linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose top view has
      // another type fails here with ClassCastException.
      return new ActivityAgreementBinding((ConstraintLayout) rootView, webView, linearLayoutCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
