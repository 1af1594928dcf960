/*
 * Concrete binding for the sales check card. The public constructor collects 24 views into an
 * array: the root at slot 0, tvTitle at slot 1, and slots 2 to 23 located by id through
 * sViewsWithIds. The private constructor hands them to the base class in its parameter order. On
 * each executeBindings pass where bit 0 or 1 of mDirtyFlags is set, only the model's title is
 * written into tvTitle. setViewModel and invalidateAll set those bits and request a rebind.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import recycler.item.ModelItem;

import sales.card.SalesTotalCardItem;
import sales.card.SalesTotalCardModel;

import res.BR;
import res.R_id;

public class CardSalesCheckBindingImpl extends CardSalesCheckBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots 2 to 23; slots 0 and 1 are absent and are found without an
     * id.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override // com.belberio.cpms.module_check.databinding.CardSalesCheckBinding
    public void setViewModel(SalesTotalCardItem salesTotalCardItem) {
        this.mViewModel = salesTotalCardItem;
        synchronized (this) {
            // OR keeps a pending invalidation bit, so flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        SalesTotalCardModel salesTotalCardModel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock means a setViewModel during binding sets a new
            // bit and schedules another pass.
            this.mDirtyFlags = 0L;
        }
        // The view model is read as a SalesTotalCardItem and its model is cast to SalesTotalCardModel. A
        // non-null model of another type throws ClassCastException.
        sales.card.SalesTotalCardItem modelItem = this.mViewModel;
        // bit 0: view model changed, bit 1: full invalidation
        long changed = dirtyFlags & 3;
        // Stays null when the item or its model is null, so the title is cleared.
        String title = null;
        if (changed != 0) {
            if (modelItem != null) {
                salesTotalCardModel = (SalesTotalCardModel) modelItem.getModel();
            } else {
                salesTotalCardModel = null;
            }
            if (salesTotalCardModel != null) {
                title = salesTotalCardModel.getTitle();
            }
        }
        if (changed != 0) {
            // Only tvTitle is touched; every other view keeps whatever a caller put there.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which replaces a pending bit 0; bit 1 alone still passes the mask of 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((SalesTotalCardItem) variable);
        return true;
    }

    public CardSalesCheckBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array has 24 slots: the root, tvTitle, and the 22 id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private CardSalesCheckBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds; for example, R_id.cl_sales_diff is put at
        // 10, and bindings[10] is passed as clSalesDiff.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (ImageView) bindings[22], (ImageView) bindings[17], (View) bindings[3], (View) bindings[7], (View) bindings[11], (View) bindings[20], (View) bindings[15], (TextView) bindings[13], (TextView) bindings[23], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[1]);
        // All bits are set during construction, and invalidateAll then narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Only the root and tvTitle tags are cleared; the other views are found by id.
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put pairs a layout id with the slot the private constructor reads, so changing a
        // slot here means changing the matching super argument.
        sparseIntArray.put(R_id.cl_sales_mine, 2);
        sViewsWithIds.put(R_id.line, 3);
        sViewsWithIds.put(R_id.tv_sales_mine_title, 4);
        sViewsWithIds.put(R_id.tv_sales_mine, 5);
        sViewsWithIds.put(R_id.cl_sales_shop, 6);
        sViewsWithIds.put(R_id.line1, 7);
        sViewsWithIds.put(R_id.tv_sales_shop_title, 8);
        sViewsWithIds.put(R_id.tv_sales_shop, 9);
        sViewsWithIds.put(R_id.cl_sales_diff, 10);
        sViewsWithIds.put(R_id.line3, 11);
        sViewsWithIds.put(R_id.tv_sales_diff_title, 12);
        sViewsWithIds.put(R_id.tv_sales_diff, 13);
        sViewsWithIds.put(R_id.cl_sales_diff_sum_normal, 14);
        sViewsWithIds.put(R_id.line5, 15);
        sViewsWithIds.put(R_id.tv_sales_diff_sum_title_normal, 16);
        sViewsWithIds.put(R_id.diff_question_normal, 17);
        sViewsWithIds.put(R_id.tv_sales_diff_sum_normal, 18);
        sViewsWithIds.put(R_id.cl_sales_diff_sum_absolute_container, 19);
        sViewsWithIds.put(R_id.line4, 20);
        sViewsWithIds.put(R_id.tv_sales_diff_sum_title_absolute, 21);
        sViewsWithIds.put(R_id.diff_question_absoulte, 22);
        sViewsWithIds.put(R_id.tv_sales_diff_sum_absolute, 23);
    }
}
