/*
 * Fills the person-info card from a PersonInfoItem: the name and position text come from its
 * model, and a tap on the more-action icon goes to the item's showMoreMenu. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * flags and zeroes them under the lock, and if either bit is set it rereads the item and writes
 * all three views. A single MoreActionClickListener is reused across rebinds and repointed at the
 * current item. Nothing inside the item is observed, so its later changes appear only after
 * setViewModel or invalidateAll runs again.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import shop.model2.PersonInfoItem;
import shop.model2.ShopPersonInfoModel;

import resources.BR;
import resources.ResIds;

@SuppressWarnings("unchecked")
public class CardShopPersonInfoBindingImpl extends CardShopPersonInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions and get slots 4 to 8. Slots 0 to 3 hold the root
        // and the three views whose tags the constructor clears.
        sViewsWithIds.put(ResIds.basic_info, 4);
        sViewsWithIds.put(ResIds.iv_avatar, 5);
        sViewsWithIds.put(ResIds.iv_arrow, 6);
        sViewsWithIds.put(ResIds.tv_emergency, 7);
        sViewsWithIds.put(ResIds.detail_info, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private MoreActionClickListener mViewModelOnMoreActionAndroidViewViewOnClickListener;

    public CardShopPersonInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 9-slot array, one slot for each index
        // the private constructor reads.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private CardShopPersonInfoBindingImpl(DataBindingComponent component, View root,
        Object[] bindings) {
        // Passes 0 local fields because no value inside the item is observed, which is why
        // onFieldChange has no cases.
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.belberio.lib.common.view.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that take expressions, and setRootTag attaches this binding
        // to the root view.
        this.ivMoreAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get written even if no
        // item is ever set. In that case the pass writes null text and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the catch-all bit. It falls inside the same 0x3 mask in executeBindings
            // as the item bit 0x1, so a full invalidation refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock that setViewModel and executeBindings use for mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // variable that is not a PersonInfoItem makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((PersonInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonInfoItem ViewModel) {
        // Stores the item, raises bit 0x1 under the lock, notifies observers of this binding that
        // viewModel changed, and then schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are registered, so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any bit set during this pass
            // for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelModelPosition = null;
        PersonInfoItem viewModel = mViewModel;
        ShopPersonInfoModel viewModelModel = null;
        com.belberio.cpms.module_shop.databinding.CardShopPersonInfoBindingImpl.MoreActionClickListener viewModelOnMoreActionAndroidViewViewOnClickListener = null;
        java.lang.String viewModelModelName = null;

        // The 0x3 mask covers both the item bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // setValue returns null when given null. Inside this check the item is non-null,
                // so the shared listener is returned, now pointing at the current item.
                if (viewModel != null) {
                    // read viewModelOnMoreActionAndroidViewViewOnClickListener = (((viewModelOnMoreActionAndroidViewViewOnClickListener == null) ? (viewModelOnMoreActionAndroidViewViewOnClickListener = new com.belberio.cpms.module_shop.databinding.CardShopPersonInfoBindingImpl.MoreActionClickListener()) : viewModelOnMoreActionAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnMoreActionAndroidViewViewOnClickListener = ((mViewModelOnMoreActionAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreActionAndroidViewViewOnClickListener = new com.belberio.cpms.module_shop.databinding.CardShopPersonInfoBindingImpl.MoreActionClickListener()) : mViewModelOnMoreActionAndroidViewViewOnClickListener).setValue(viewModel);

                    // read viewModel.getModel()
                    viewModelModel = viewModel.getModel();
                }


                // A null item or a null model leaves the name and position null, and writing null
                // clears both texts.
                if (viewModelModel != null) {
                    // read viewModel.model.position
                    viewModelModelPosition = viewModelModel.getPosition();
                    // read viewModel.model.name
                    viewModelModelName = viewModelModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any earlier listener, for example after
            // setViewModel(null).
            this.ivMoreAction.setOnClickListener(viewModelOnMoreActionAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewModelModelPosition);
        }
    }
    // Listener Stub Implementations
    public static class MoreActionClickListener implements android.view.View.OnClickListener{
        public PersonInfoItem value;
        /**
         * Returns this for a non-null value, so the result can go straight to setOnClickListener.
         * For null it returns null, but value is still overwritten.
         */
        public MoreActionClickListener setValue(PersonInfoItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the tapped view to the item from the most recent setValue call.
            this.value.showMoreMenu(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
