/*
 * Binds a TableContentItem's model to a card that shows a left title above a RecyclerView. The
 * constructor maps the inflated views into a three-slot array, hands the RecyclerView and the
 * title TextView to the base class, and calls invalidateAll so the first pass draws everything.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and schedule a
 * rebind. executeBindings later takes and clears those bits and writes the title. No binding
 * writes to the RecyclerView; it is only exposed for callers to fill.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.common.view.linkTableLayout.TableContentModel;

import linktable.item.TableContentItem;

import recycler.item.ModelItem;

import app.resource.BindingIds;
import app.resource.ResIds;

public class CardTableContentBindingImpl extends CardTableContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the RecyclerView is found by id and goes to slot 2; mapBindings fills slots 0 and 1
        // from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.recyclerView, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the view model changed and bit 2 means everything must be rebound. Starting at
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CardTableContentBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private CardTableContentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.tvLeftTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, but the full-rebind bit already covers that
            // change.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((TableContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TableContentItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs bit 1 so a pending full rebind is kept; right after construction the flags
            // become 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the base is
        // 0, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TableContentItem mViewModel = this.mViewModel;
        String leftTitle = null;
        // Mask 3 covers both bits. After a lone setViewModel the flags are 1, and 1 & 3 = 1, so
        // the title is recomputed.
        long dirtyFlagsMaybe = dirtyFlags & 3L;
        if (dirtyFlagsMaybe != 0) {
            TableContentModel model = null;
            // A null item or a null model leaves leftTitle null, which clears the TextView.
            if (mViewModel != null) {
                model = (TableContentModel) mViewModel.getModel();
            }
            if (model != null) {
                leftTitle = model.getLeftTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(tvLeftTitle, leftTitle);
        }
    }
}
