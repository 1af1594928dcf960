/*
 * Binds a SexSelectorItem to a selector card: the title view shows the title of the model's nodes,
 * mboundView2 is hidden when the model is optional, and the error state drives the message in
 * mboundView4 and the error line, shown only when it is non-empty. The error observable is
 * registered as local field 0 and its changes return through onFieldChange as bit 0x1;
 * setViewModel adds 0x2 and invalidateAll sets 0x4. executeBindings reads the model part only for
 * 0x6, while the error part is recomputed for any pending bit. The nodeView RecyclerView is found
 * by id and passed to the base class but not bound here.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import resources.BR;
import resources.ViewIds;

public class CardSexSelectorViewModelBindingImpl extends CardSexSelectorViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nodeView carries no binding tag, so mapBindings finds it by id and puts it in slot 5.
        sViewsWithIds.put(ViewIds.nodeView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CardSexSelectorViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 mboundView2, 3 lineErr, 4 mboundView4, 5 nodeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardSexSelectorViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the error observable with id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.lineErr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside both masks 0x7 and 0x6.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.form.input.SexSelectorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.form.input.SexSelectorItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new view model refreshes the model views and the
            // error views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrInfo((observable.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrInfo(observable.ObservableValue<java.lang.String> ViewModelErrInfo, int fieldId) {
        // Only a change reported with BR._all marks 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock so bits set while binding run again in a later
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelModelOptional = false;
        java.lang.String viewModelErrInfoGetValue = null;
        observable.ObservableValue<java.lang.String> viewModelErrInfo = null;
        app.form.input.SexSelectorModel viewModelModel = null;
        java.lang.String viewModelModelNodesTitle = null;
        app.form.input.SexSelectorItem viewModel = mViewModel;
        int viewModelErrInfoGetValueIsEmpty1Visibl = 0;
        int viewModelModelOptional1Visibility = 0;
        boolean viewModelErrInfoGetValueIsEmpty = false;
        com.belberio.lib.common.filter.model.NodeModel viewModelModelNodes = null;

        // Any of 0x1, 0x2 or 0x4 enters here, so the error part below runs on every bind that has
        // work.
        if ((dirtyFlags & 0x7L) != 0) {


            // Model values are read only for a new view model or a full refresh; the model is not
            // observed, so its changes show only after one of those.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }


                    // With no model, optional stays false and nodes stays null, so mboundView2 is
                    // shown and the title is cleared.
                    if (viewModelModel != null) {
                        // read viewModel.model.optional
                        viewModelModelOptional = viewModelModel.getOptional();
                        // read viewModel.model.nodes
                        viewModelModelNodes = viewModelModel.getNodes();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelModelOptional) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (viewModelModelNodes != null) {
                    // read viewModel.model.nodes.title
                    viewModelModelNodesTitle = viewModelModelNodes.getTitle();
                }


                    // read viewModel.model.optional ? View.GONE : View.VISIBLE
                    viewModelModelOptional1Visibility = ((viewModelModelOptional) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // The error state comes from getError; the flag comments call it errInfo.
                if (viewModel != null) {
                    // read viewModel.errInfo
                    viewModelErrInfo = viewModel.getError();
                }
                // Registered on every pass so a new view model's observable replaces the old
                // listener; null drops the registration.
                updateLiveDataRegistration(0, viewModelErrInfo);

            // Null and empty both count as empty below, so with no view model the error line and
            // message are GONE.
            if (viewModelErrInfo != null) {
                // read viewModel.errInfo.getValue()
                viewModelErrInfoGetValue = viewModelErrInfo.getValue();
            }


            // read TextUtils.isEmpty(viewModel.errInfo.getValue())
            viewModelErrInfoGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelErrInfoGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelErrInfoGetValueIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(viewModel.errInfo.getValue()) ? View.GONE : View.VISIBLE
                viewModelErrInfoGetValueIsEmpty1Visibl = ((viewModelErrInfoGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The error line and the message share one visibility.
            this.lineErr.setVisibility(viewModelErrInfoGetValueIsEmpty1Visibl);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelErrInfoGetValue);
            this.mboundView4.setVisibility(viewModelErrInfoGetValueIsEmpty1Visibl);
        }
        // Example: an error change alone gives 0x1, which passes 0x7 above but not 0x6, so the
        // title and mboundView2 are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(viewModelModelOptional1Visibility);
            TextViewBindingAdapter.setText(this.title, viewModelModelNodesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.model.optional ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.model.optional ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.errInfo.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.errInfo.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
