/*
 * Binds the common info card to a CopyInfoItem. Its data, a CommonInfoItemModel, gives the title
 * and content texts and a canCopy switch that shows or hides the copy icon. Clicks on that icon go
 * to the item's onCopied. A new view model or a full invalidate sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, then reads the model and
 * writes all four view properties: both texts, the icon's listener and its visibility.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.BindingIds;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model3.CommonInfoItemModel;

import ui.info.CopyInfoItem;

public class CardItemCommonInfoBindingImpl extends CardItemCommonInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is located through its binding tag: slot 0 is the root, 1
     * the title, 2 desc and 3 ivCopy.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private ViewModelClickListener mViewModelOnCopiedAndroidViewViewOnClickListener;

    public CardItemCommonInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemCommonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.desc.setTag(null);
        this.ivCopy.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass runs with the invalidate bit set, so all four view properties are written
        // even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit and overwrites any pending bits; it still
                // falls inside the 0x3 mask checked by executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false. A value that is not a CopyInfoItem fails at
        // the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((CopyInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CopyInfoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; requestRebind defers the view writes to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCopyToClipboardViewAndroidViewVISIBLEAndroidViewGONE = 0;
        CopyInfoItem viewModel = mViewModel;
        ViewModelClickListener viewModelOnCopiedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelContent = null;
        CommonInfoItemModel androidxDatabindingViewModelG = null;
        boolean viewModelGCanCopy = false;

        // A new view model and a full invalidate both lead to the same full read, because every
        // view here depends only on the view model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidxDatabindingViewModelG = null;
            if (viewModel != null) {
                // read viewModel.getData()
                androidxDatabindingViewModelG = viewModel.getData();
            }

                // One listener object is created on the first bind that has a view model and is
                // reused after that; setValue only re-points it at the current item. It returns
                // the listener itself here because viewModel is not null. With a null view model
                // the local stays null, and ivCopy loses its click handler.
                if (viewModel != null) {
                    // read viewModel::onCopied
                    viewModelOnCopiedAndroidViewViewOnClickListener = (mViewModelOnCopiedAndroidViewViewOnClickListener == null) ? (mViewModelOnCopiedAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnCopiedAndroidViewViewOnClickListener;
                    // read (viewModel::onCopied).setValue(viewModel)
                    viewModelOnCopiedAndroidViewViewOnClickListener = viewModelOnCopiedAndroidViewViewOnClickListener.setValue(viewModel);
                }

            // Null data leaves title and content null and canCopy false, so the icon ends up
            // hidden.
            if (androidxDatabindingViewModelG != null) {
                // read viewModel.getData().getContent()
                viewModelContent = androidxDatabindingViewModelG.getContent();
                // read viewModel.getData().getTitle()
                viewModelTitle = androidxDatabindingViewModelG.getTitle();
                // read viewModel.getData().getCanCopy()
                viewModelGCanCopy = androidxDatabindingViewModelG.getCanCopy();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGCanCopy) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModelG.canCopy ? View.VISIBLE : View.GONE
                viewModelCopyToClipboardViewAndroidViewVISIBLEAndroidViewGONE = ((viewModelGCanCopy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with canCopy true the icon is VISIBLE, and a click calls onCopied with the icon
        // view. With canCopy false, or with no data, it is GONE and takes no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.desc, viewModelContent);
            this.ivCopy.setOnClickListener(viewModelOnCopiedAndroidViewViewOnClickListener);
            this.ivCopy.setVisibility(viewModelCopyToClipboardViewAndroidViewVISIBLEAndroidViewGONE);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public CopyInfoItem value;
        /**
         * Returns null for a null item, so the caller installs no listener rather than one that
         * would fail on click.
         */
        public ViewModelClickListener setValue(CopyInfoItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the item passed to the latest setValue. An item replaced by a later bind no
            // longer receives clicks.
            this.value.onCopied(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x3L): viewModelG.canCopy ? View.VISIBLE : View.GONE
        flag 3 (0x4L): viewModelG.canCopy ? View.VISIBLE : View.GONE
    flag mapping end*/
}
