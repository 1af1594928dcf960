/*
 * Binds a CardTextUserViewModel to a ConstraintLayout root holding two TextViews, content and
 * text. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object's lock, reads the model's
 * content and text strings, and writes them into the views together with a click listener. Nothing
 * observable is registered, so the views change only after setViewModel or invalidateAll has
 * marked them dirty. Taps on the content view reach the view model through one reused
 * ViewModelClickListener.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import app.card.user.CardTextUserViewModel;

import app.card.user.TextUserModel;

import resource.BR;

public class CardTextUserViewModelBindingImpl extends CardTextUserViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind that has a non-null view model. Later binds point it at the
     * current view model instead of building a new one.
     */
    private ViewModelClickListener mViewModelOnContentClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind. executeBindings
     * tests both with the mask 0x3.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardTextUserViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by their tags: slot 0 is the root layout, slot 1 is
        // text and slot 2 is content, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                3, sIncludes, sViewsWithIds));
    }

    private CardTextUserViewModelBindingImpl(DataBindingComponent bindingComponent, android.view.View root,
                                             Object[] bindings) {
        // The local field count is zero, so onFieldChange never gets an observable to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Runs a first pass even with no view model, which leaves both texts null and no click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 already covers any narrower bit that is
            // still pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored. A
        // value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CardTextUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardTextUserViewModel ViewModel) {
        // Stored before the flag is set, so the next executeBindings, which reads mViewModel after
        // taking the flags, sees the new object.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this layout registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change made while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textUserModelContent = null;
        com.belberio.cpms.lib_common.databinding.CardTextUserViewModelBindingImpl.ViewModelClickListener ViewModelOnContentClickAndroidViewViewOnClickListener = null;
        TextUserModel ViewModelModel = null;
        java.lang.String connectTextResult = null;
        CardTextUserViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every local stays null, and the views are cleared below.
            if (ViewModel != null) {
                // read ViewModel.model
                ViewModelModel = ViewModel.getModel();
                // read ViewModel::onContentClick(android.view.View)
                ViewModelOnContentClickAndroidViewViewOnClickListener = (((mViewModelOnContentClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContentClickAndroidViewViewOnClickListener = new com.belberio.cpms.lib_common.databinding.CardTextUserViewModelBindingImpl.ViewModelClickListener()) : mViewModelOnContentClickAndroidViewViewOnClickListener).setValue(ViewModel));
            }


            // The model can be null even when the view model is not; both texts then become null.
            if (ViewModelModel != null) {
                // read ViewModel.model.content
                textUserModelContent = ViewModelModel.getContent();
                // read ViewModel.model.text
                connectTextResult = ViewModelModel.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here removes any handler set by an earlier bind.
            this.content.setOnClickListener(ViewModelOnContentClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.content, textUserModelContent);
            TextViewBindingAdapter.setText(this.text, connectTextResult);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that the last executeBindings pass handed to this listener.
         */
        public CardTextUserViewModel value;
        /**
         * Returns this so the caller can assign and install it in one expression. It returns null
         * for a null value, so no listener gets installed.
         */
        public ViewModelClickListener setValue(CardTextUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards every tap to onUserClick on the view model stored at the last bind.
            this.value.onUserClick(view);
        }
    }
}
