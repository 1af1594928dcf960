/*
 * Declares the binding type for the detail attachment card, exposing its ImagePicker and title
 * TextView. It also supplies static factories that inflate the layout or bind an existing view.
 * Every overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.cardDetailAttachment, using DataBindingUtil's default component when none is passed.
 */
package com.belberio.cpms.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.picker.ImagePicker;

import androidx.databinding.DataBindingUtil;

import app.resource.LayoutIds;

public abstract class CardDetailAttachmentBinding extends ViewDataBinding {
    public final ImagePicker imagePicker;

    public final TextView title;

    /**
     * _localFieldCount is forwarded to ViewDataBinding. CardDetailAttachmentBindingImpl passes 0
     * because it observes no fields.
     */
    public CardDetailAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImagePicker imagePicker, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePicker = imagePicker;
        this.title = title;
    }

    public static CardDetailAttachmentBinding inflate(LayoutInflater inflater) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardDetailAttachmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailAttachmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding created for this layout id is a
        // CardDetailAttachmentBinding; otherwise it throws ClassCastException.
        return (CardDetailAttachmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardDetailAttachment, root, attachToRoot, component);
    }

    @Deprecated
    public static CardDetailAttachmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching.
        return (CardDetailAttachmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardDetailAttachment, null, false, component);
    }

    public static CardDetailAttachmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailAttachmentBinding bind(View view, Object component) {
        // Binds a view tree already inflated from this layout, with the same cast requirement as
        // inflate.
        return (CardDetailAttachmentBinding)ViewDataBinding.bind(component, view, LayoutIds.cardDetailAttachment);
    }
}
