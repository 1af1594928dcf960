/*
 * Binds the select-contact card: from the card's FormItemSelectContact it writes the title and
 * shows or hides a second text view depending on whether the form info marks the field optional.
 * Setting the card or invalidating sets dirty bits and schedules a rebind; executeBindings
 * snapshots and clears those bits under a lock and then updates both views. The contact list and
 * error view are exposed for callers and get no values here.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import com.belberio.lib.common.view.form.FormTextErrorView;

import app.check2.CheckSelectContactCard;

import form2.FormInfo;
import form2.FormItemSelectContact;


import res.BR;
import res.R_id;

public class CardCheckSelectContactViewModelBindingImpl extends CardCheckSelectContactViewModelBinding {

    /**
     * No included layouts; the contact list and error view are mapped by id into slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R_id.contact_list, 3);
        sViewsWithIds.put(R_id.error_text, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Text view in slot 2 with no public field; it exists only so its visibility can follow the
     * optional flag.
     */
    private final TextView mboundView2;

    public CardCheckSelectContactViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 title, 2 the private text view, 3 contact list, 4 error view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardCheckSelectContactViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (FormTextErrorView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its binding tag is cleared like the others once the view has been mapped.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ensures the first rebind sets the title and the visibility even without a card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets pending work to the full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including those set by setViewModel, reports a rebind as due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only BR.viewModel; other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CheckSelectContactCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CheckSelectContactCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this point are left for a later pass.
            mDirtyFlags = 0;
        }
        CheckSelectContactCard viewModel = mViewModel;
        String viewModelModelTitle = null;
        boolean formInfoIsOptional = false;
        FormInfo viewModelModelFormInfo = null;
        FormItemSelectContact viewModelModel = null;
        // Overwritten below whenever a rebind runs; 0 equals View.VISIBLE.
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // The model is cast to FormItemSelectContact, so the card must hold that model
                // type.
                if (viewModel != null) {
                    // read viewModel.getModel()
                    viewModelModel = (FormItemSelectContact) viewModel.getModel();
                }

                if(viewModelModel != null) {
                    // read viewModel.getModel().getTitle()
                    viewModelModelTitle = viewModelModel.getTitle();
                    // read viewModel.getModel().getFormInfo()
                    viewModelModelFormInfo = viewModelModel.getFormInfo();
                }

                // A null card, model or form info leaves formInfoIsOptional false; for example,
                // with no card set, the view stays VISIBLE.
                if (viewModelModelFormInfo != null) {
                    // read viewModel.getModel().getFormInfo().isOptional()
                    formInfoIsOptional = viewModelModelFormInfo.isOptional();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(formInfoIsOptional) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // mboundView2 is hidden for optional fields
                if (formInfoIsOptional) {
                    // GONE also removes the view from layout measurement, so the remaining views
                    // close the gap.
                    mboundView2Visibility = View.GONE;
                } else {
                    mboundView2Visibility = View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and title are written together on every rebind, so both always reflect
            // the same snapshot.
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.title, viewModelModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): formInfoIsOptional ? View.GONE : View.VISIBLE
        flag 3 (0x8L): formInfoIsOptional ? View.GONE : View.VISIBLE
    flag mapping end*/
}
