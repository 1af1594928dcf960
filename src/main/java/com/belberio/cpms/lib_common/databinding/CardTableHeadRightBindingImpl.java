/*
 * Binds a HeadRightItem's model to a header cell by writing its text into the title and showing or
 * hiding the delete area. The constructor maps four views, passes the icon, the delete layout and
 * the title to the base class, and calls invalidateAll. Setters mark bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings consumes those bits and updates both views
 * in one pass.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.common.view.linkTableLayout.card.HeadRightModel;

import linktable.item.HeadRightItem;

import recycler.item.ModelItem;

import app.resource.BindingIds;
import app.resource.ResIds;

public class CardTableHeadRightBindingImpl extends CardTableHeadRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete icon is found by id and put in slot 3; slots 0 to 2 come from the layout.
        sViewsWithIds.put(ResIds.ivDelete, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 is a new view model and bit 2 a full rebind. The initial -1 sets every bit, so the
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public CardTableHeadRightBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private CardTableHeadRightBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[1]
        );
        // Clears the tags that mapping used for each bound view.
        this.layoutDelete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 may drop bit 1, but the full rebind it requests covers that change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value that is not a HeadRightItem throws ClassCastException at
        // the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((HeadRightItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeadRightItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending full rebind. After construction the flags become 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HeadRightItem mViewModel = this.mViewModel;
        boolean indexVModelShowDelete = false;
        String strModelText = null;
        int viewGoneValue = 0;
        long dirtyFlagsMaybe = dirtyFlags & 3L;
        if (dirtyFlagsMaybe != 0) {
            HeadRightModel model = null;
            if (mViewModel != null) {
                // The cast assumes the item's model is a HeadRightModel; another type throws
                // ClassCastException.
                model = (HeadRightModel) mViewModel.getModel();
            }
            // A null item or model keeps showDelete false and the text null, so the delete area is
            // hidden and the title cleared.
            if (model != null) {
                indexVModelShowDelete = model.getShowDelete();
                strModelText = model.getText();
            }
            if (dirtyFlagsMaybe != 0) {
                if (indexVModelShowDelete) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. With showDelete true the area shows; with
            // false it is removed from layout, not just made invisible.
            viewGoneValue = indexVModelShowDelete ? 0 : 8;
        }
        if ((dirtyFlags & 3L) != 0) {
            // Both views are written together whenever either dirty bit is set.
            this.layoutDelete.setVisibility(viewGoneValue);
            TextViewBindingAdapter.setText(this.tvTitle, strModelText);
        }
    }
}
