/*
 * Binds a header layout whose root is a constraint layout holding six text views, and exposes each
 * view as a final field. inflate loads the layout resource and delegates to bind. bind looks up
 * each text view in a fixed order and constructs the binding only once all six are found. The root
 * also serves as header, so getRoot and header return the same view.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

public final class HeaderLorroRiaDetailInfoBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout header;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTagCreateTime;

  public final TextView tvTagProcessor;

  public final TextView tvValueCreateTime;

  public final TextView tvValueProcessor;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private HeaderLorroRiaDetailInfoBinding(
    ConstraintLayout rootView,
    ConstraintLayout header,
    TextView tvName,
    TextView tvStatus,
    TextView tvTagCreateTime,
    TextView tvTagProcessor,
    TextView tvValueCreateTime,
    TextView tvValueProcessor) {
    this.rootView = rootView;
    this.header = header;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTagCreateTime = tvTagCreateTime;
    this.tvTagProcessor = tvTagProcessor;
    this.tvValueCreateTime = tvValueCreateTime;
    this.tvValueProcessor = tvValueProcessor;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeaderLorroRiaDetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null, as the one-argument overload passes; with
   * true, a null parent makes parent.addView throw.
   */
  public static HeaderLorroRiaDetailInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.headerLorroRiaDetailInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderLorroRiaDetailInfoBinding bind(View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out of this block leaves it naming
    // the first missing view. For example, if tvName and tvStatus are found but tvTagCreateTime is
    // not, id equals ViewIds.tvTagCreateTime when the message is built.
    missingId: {
      // Throws ClassCastException before any lookup if rootView is not a ConstraintLayout.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.tvTagCreateTime;
      TextView tvTagCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tvTagProcessor;
      TextView tvTagProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvTagProcessor == null) {
        break missingId;
      }

      id = ViewIds.tvValueCreateTime;
      TextView tvValueCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tvValueProcessor;
      TextView tvValueProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvValueProcessor == null) {
        break missingId;
      }

      return new HeaderLorroRiaDetailInfoBinding((ConstraintLayout) rootView, header, tvName,
          tvStatus, tvTagCreateTime, tvTagProcessor, tvValueCreateTime, tvValueProcessor);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
