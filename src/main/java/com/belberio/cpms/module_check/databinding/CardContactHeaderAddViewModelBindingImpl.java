/*
 * Binds a ContactHeaderItem to a frame that holds a single add icon. Setting the view model or
 * invalidating marks dirty bits under the lock and asks for a rebind. executeBindings then reads
 * enabled, shows the icon only when it is true, and attaches a cached listener that calls the
 * item's openContactPicker with the clicked view.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.check2.ContactHeaderItem;

import resources.BR;

public class CardContactHeaderAddViewModelBindingImpl extends CardContactHeaderAddViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so both lookups passed to
        // mapBindings are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Created on the first bind that has a view model and then reused, with setValue pointing it
     * at the current item.
     */
    @Nullable
    private AddClickListener mViewModelOnAddAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidate. It starts with all bits set
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public CardContactHeaderAddViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two tagged views: index 0 is the frame root and index 1 is the add icon. The
        // parent class exposes neither, so both are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardContactHeaderAddViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which hides the icon while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings tests 0x1 and 0x2
                // together, so 0x2 alone refreshes the icon.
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
        // Only the viewModel variable is accepted, and any other id returns false. A non-null
        // object of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ContactHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding first, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared atomically, so a change made during this pass schedules a
        // new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        ContactHeaderItem viewModel = mViewModel;
        int viewModelEnabledViewGONEViewVISIBLE = 0;
        AddClickListener viewModelOnAddAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the listener null and enabled false, so the icon is hidden
                // and not clickable.
                if (viewModel != null) {
                    // read viewModel::onAdd
                    viewModelOnAddAndroidViewView = (mViewModelOnAddAndroidViewViewOnClickListener == null) ? (mViewModelOnAddAndroidViewViewOnClickListener = new AddClickListener()) : mViewModelOnAddAndroidViewViewOnClickListener;
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
            
                    // Returns the listener itself, or null when the item is null, so the icon
                    // never holds a listener without a target.
                    viewModelOnAddAndroidViewView = viewModelOnAddAndroidViewView.setValue(viewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: enabled true gives VISIBLE; enabled false or a null item gives GONE,
                // which also removes the icon from layout.
                viewModelEnabledViewGONEViewVISIBLE = ((viewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener and the visibility are applied together on every pass that has a dirty
            // bit.
            this.mboundView1.setOnClickListener(viewModelOnAddAndroidViewView);
            this.mboundView1.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
        }
    }
    // callbacks
    public static class AddClickListener implements android.view.View.OnClickListener{
        public ContactHeaderItem value;
        /**
         * Stores the item that onClick calls, and returns null instead of itself when the item is
         * null.
         */
        public AddClickListener setValue(ContactHeaderItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item so it can open its contact picker.
            this.value.openContactPicker(arg0) ; 
        }
    }
}
