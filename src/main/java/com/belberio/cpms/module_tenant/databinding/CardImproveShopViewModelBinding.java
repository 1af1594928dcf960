/*
 * Declares the views and the bindable ShopCardModel for a shop card layout, leaving setModel to a
 * subclass that does the binding. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When none is
 * given, they use DataBindingUtil's default component.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.bean.shop.ShopCardModel;
import com.belberio.lib.common.view.CircleImageView;

import tenant.LayoutIds;

public abstract class CardImproveShopViewModelBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivLogo;

    /**
     * shopInfoContainer, ivLogo, viewLine1 and viewLine2 are held here but get no bound values in
     * CardImproveShopViewModelBindingImpl.
     */
    @NonNull
    public final ConstraintLayout shopInfoContainer;

    @NonNull
    public final TextView tvShopArea;

    @NonNull
    public final TextView tvShopFloor;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView viewLine1;

    @NonNull
    public final TextView viewLine2;

    /**
     * The variable is named model, so setVariable and notifyPropertyChanged use BR.model rather
     * than BR.viewModel.
     */
    @Bindable
    public ShopCardModel mModel;

    /**
     * Takes views already located by the subclass, in alphabetical field order rather than slot
     * order.
     */
    public CardImproveShopViewModelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView ivLogo, ConstraintLayout shopInfoContainer,
            TextView tvShopArea, TextView tvShopFloor, TextView tvSubtitle, TextView tvTitle,
            TextView viewLine1, TextView viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.shopInfoContainer = shopInfoContainer;
        this.tvShopArea = tvShopArea;
        this.tvShopFloor = tvShopFloor;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * CardImproveShopViewModelBindingImpl's version stores the model, sets dirty bit 1 and
     * requests a rebind.
     */
    public abstract void setModel(@Nullable ShopCardModel model);

    @Nullable
    public ShopCardModel getModel() {
        return mModel;
    }

    @NonNull
    public static CardImproveShopViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardImproveShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardImproveShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card is added to root, while with false root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_improve_shop_view_model, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CardImproveShopViewModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_improve_shop_view_model, null, false, component);
    }

    public static CardImproveShopViewModelBinding bind(@NonNull View view) {
        // Expects a view inflated from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardImproveShopViewModelBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CardImproveShopViewModelBinding) ViewDataBinding.bind(component, view, LayoutIds.card_improve_shop_view_model);
    }
}
