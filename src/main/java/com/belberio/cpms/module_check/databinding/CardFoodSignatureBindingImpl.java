/*
 * Shows a signature model's title on the card. executeBindings takes the view model's getModel
 * result, casts it to CheckSignModel and writes its title into tvSignTitle, while the RecyclerView
 * and error text are only mapped, not written. setViewModel and invalidateAll mark bits in
 * mDirtyFlags and request a rebind; the view model's own fields are not observed.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_check.BR;
import com.belberio.cpms.module_check.R;

public class CardFoodSignatureBindingImpl extends CardFoodSignatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps recycler_view and error_text by id to slots 2 and 3; slot 1 is the title and slot 0
        // the root.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.error_text, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public CardFoodSignatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardFoodSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order: error text, recycler view,
        // title.
        super(bindingComponent, root, 0
            , (com.belberio.lib.common.view.form.FormTextErrorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still passes the 0x3 test in
                // executeBindings.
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
        // Any other id returns false; a value that is not a SignatureViewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((signature.SignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(signature.SignatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing in one locked step keeps a change made during binding pending for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String signModelTitle = null;
        app.inspect.CheckSignModel signModel = null;
        signature.SignatureViewModel viewModel = mViewModel;
        // Typed as Object because getModel is read as a general value; its real type is checked
        // only by the cast below.
        java.lang.Object viewModelModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getModel()
                    viewModelModel = viewModel.getModel();
                }


                // read (viewModel.getModel()) as CheckSignModel
                signModel = (app.inspect.CheckSignModel) (viewModelModel);


                // A null view model or null model leaves the title null, clearing tvSignTitle; a
                // model of any other type throws ClassCastException at the cast above.
                if (signModel != null) {
                    // read signModel.title
                    signModelTitle = signModel.getTitle();
                }
        }
        // Uses the same 0x3 mask as the read above, so the title is written only in a pass where
        // it was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignTitle, signModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    */
}
