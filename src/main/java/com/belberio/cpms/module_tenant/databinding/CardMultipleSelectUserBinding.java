/*
 * Declares the typed views and view-model slot for the card_multiple_select_user layout: a
 * checkbox, an avatar, a title, a position text and a phone text. A subclass supplies setViewModel
 * and the logic that pushes view-model values into these views. The static bind and inflate
 * methods resolve the binding for that layout id through ViewDataBinding, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.CircleImageView;

import tenant.LayoutIds;

import tenant.select.TenantUserCard;

public abstract class CardMultipleSelectUserBinding extends ViewDataBinding {

    /** The checkbox single. */
    @NonNull
    public final CheckedTextView checkboxSingle;
    /** The iv avatar. */
    @NonNull
    public final CircleImageView ivAvatar;
    /** The title. */
    @NonNull
    public final TextView title;
    /** The tv position. */
    @NonNull
    public final TextView tvPosition;
    /** The tv tel. */
    @NonNull
    public final TextView tvTel;
    // bindable
    /**
     * 获取视图模型
     */
    @Nullable
    public tenant.select.TenantUserCard getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }
    /** The m view model. */
    @Nullable
    public TenantUserCard mViewModel;

    /**
     * 构造函数
     */
    public CardMultipleSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkboxSingle
        , CircleImageView ivAvatar
        , TextView title
        , TextView tvPosition
        , TextView tvTel
        ) {
        // The local field count sets how many observable slots the base class tracks; the Impl
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSingle = checkboxSingle;
        this.ivAvatar = ivAvatar;
        this.title = title;
        this.tvPosition = tvPosition;
        this.tvTel = tvTel;
    }
    /**
     * 设置视图模型
     */
    public abstract void setViewModel(@Nullable tenant.select.TenantUserCard ViewModel);
    @NonNull
    public static CardMultipleSelectUserBinding bind(@NonNull View view) {
        // Uses the default component, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardMultipleSelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardMultipleSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardMultipleSelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<CardMultipleSelectUserBinding>inflateInternal(inflater, LayoutIds.card_multiple_select_user, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CardMultipleSelectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardMultipleSelectUserBinding>inflateInternal(inflater, LayoutIds.card_multiple_select_user, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CardMultipleSelectUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's lookup for this layout id, so the view must come
        // from card_multiple_select_user.
        return (CardMultipleSelectUserBinding)bind(component, view, LayoutIds.card_multiple_select_user);
    }
}
