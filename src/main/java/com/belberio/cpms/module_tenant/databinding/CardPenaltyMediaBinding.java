/*
 * Gives callers typed references to the views of the penalty media card layout. It declares no
 * bindable variable, so code outside the layout fills in the card's content. The inflate and bind
 * overloads without a component argument add the default data binding component and forward to the
 * overloads that take one. Those overloads pass the card_penalty_media layout to the
 * ViewDataBinding helpers. The concrete subclass finds the views and supplies a binding pass that
 * does nothing.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.view.picker.ImagePicker;

import androidx.databinding.DataBindingUtil;

public abstract class CardPenaltyMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attachmentOther;

  @NonNull
  public final View divider;

  @NonNull
  public final ImagePicker imagePicker;

  @NonNull
  public final RecyclerView rlAttachmentList;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * The fields are assigned from views the subclass has already found in the inflated layout.
   */
  public CardPenaltyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attachmentOther, View divider, ImagePicker imagePicker,
      RecyclerView rlAttachmentList, TextView tvApplyTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentOther = attachmentOther;
    this.divider = divider;
    this.imagePicker = imagePicker;
    this.rlAttachmentList = rlAttachmentList;
    this.tvApplyTitle = tvApplyTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static CardPenaltyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardPenaltyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPenaltyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_penalty_media under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<CardPenaltyMediaBinding>inflateInternal(inflater, ob.R.layout.card_penalty_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardPenaltyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment gives a detached root, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<CardPenaltyMediaBinding>inflateInternal(inflater, ob.R.layout.card_penalty_media, null, false, component);
  }

  public static CardPenaltyMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPenaltyMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of card_penalty_media. bind chooses the binding class
    // from that layout id.
    return (CardPenaltyMediaBinding)bind(component, view, ob.R.layout.card_penalty_media);
  }
}
