/*
 * Pushes a LabelInfo.Label's description and title into two TextViews. The constructor maps three
 * views (root at slot 0, title at 1, description at 2), clears their tags, and calls
 * invalidateAll. setModel stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the model, and writes
 * both texts when either bit is set.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.BindingIds;

import com.belberio.lib.common.bean.shop.LabelInfo;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardShopRiskDetailViewModelBindingImpl extends CardShopRiskDetailViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed, so all three views come back from mapBindings in slot order. The
        // array size below is 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation. -1 keeps every bit
     * set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public CardShopRiskDetailViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardShopRiskDetailViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setTag(null) removes the tags left on the root and both TextViews once mapBindings has
        // returned them.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.model == variableId) {
            setModel((LabelInfo.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LabelInfo.Label Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ed so that a pending 0x2 from invalidateAll is kept. For example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        // requestRebind schedules executeBindings instead of running it now, so several setModel
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModel during this pass sets a fresh
            // bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelInfo.Label model = mModel;
        String modelGetDesc = null;
        String modelGetTitle = null;

        // The mask 0x3 covers both bits. After setModel alone the flags are 0x1 and 0x1 & 0x3 =
        // 0x1, so the texts update. At 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, so both TextViews are cleared rather
                // than keeping the previous model's text.
                if (model != null) {
                    // read model.getDesc()
                    modelGetDesc = model.getDesc();
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.tvDesc, modelGetDesc);
                TextViewBindingAdapter.setText(this.tvTitle, modelGetTitle);
        }
    }
}
