/*
 * Binds the shop-person-list layout to a PersonListViewModel. A bit mask records what changed: 0x1
 * is the header card, 0x2 the observed boolean LiveData, 0x4 the model and 0x8 a full invalidate.
 * executeBindings copies the mask and clears it under the lock, then uses it to choose its work:
 * the add button's click listener is rebuilt when 0x4 or 0x8 is set, and the button's visibility
 * when 0x2, 0x4 or 0x8 is set. The nested header binding is invalidated, asked for pending state,
 * given the lifecycle owner and executed along with this one.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LifecycleOwner;
import lifecyclesupport.ObservableValue;

import shopres.BR;
import shopres.LayoutIds;
import shopres.ResIds;

public class ActivityShopPersonListBindingImpl extends ActivityShopPersonListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, card_shop_person_data, which is placed in
        // bindings slot 2 and inflated from LayoutIds.cardShopPersonData.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"card_shop_person_data"},
            new int[] {2},
            new int[] {LayoutIds.cardShopPersonData});
        sViewsWithIds = new SparseIntArray();
        // pageView lands in slot 3 and clBottom in slot 4; slot 1, btnAdd, is found through its
        // layout tag rather than by id, which is why its tag is cleared later.
        sViewsWithIds.put(ResIds.pageView, 3);
        sViewsWithIds.put(ResIds.clBottom, 4);
    }
    private final ConstraintLayout mboundView0;
    /**
     * One listener instance is cached and re-pointed at each new model, so rebinds do not create a
     * new listener object.
     */
    private ViewModelClickListener mViewModelOnAddPersonAndroidViewViewOnClickListener;

    public ActivityShopPersonListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopPersonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer ids 0 and 1, which match the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.belberio.lib.common.view.DrawableCenterTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.belberio.cpms.module_shop.databinding.CardShopPersonDataBinding) bindings[2]
            , (com.belberio.lib.common.view.page.PageListWidget) bindings[3]
            );
        this.btnAdd.setTag(null);
        // Registering the header as contained lets its changes reach this binding through
        // onChangeHeaderCard.
        setContainedBinding(this.headerCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone counts as a full change, because both masks used in executeBindings,
                // 0xc and 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        headerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending only in the header card still counts, so callers wait for both
        // bindings.
        if (headerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning the layout declares only the viewModel variable.
        if (BR.viewModel == variableId) {
            setViewModel((shop.model2.PersonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(shop.model2.PersonListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xc and 0xe, so a new model refreshes both the listener
            // and the visibility; for example, with the mask at 0x4, 0x4 & 0xc is 4 and 0x4 & 0xe
            // is 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header card gets the same owner, so its own LiveData bindings are observed against
        // the same lifecycle.
        this.headerCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow registration: 0 is the contained header card and 1 is the LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderCard((com.belberio.cpms.module_shop.databinding.CardShopPersonDataBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasAddPermission((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderCard(CardShopPersonDataBinding HeaderCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAddPermission(ObservableValue<java.lang.Boolean> ViewModelHasAddPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x2 triggers only the visibility update, since 0x2 & 0xe is 2 while
                    // 0x2 & 0xc is 0, so the click listener is left as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasAddPermissionViewVISIBLEViewGONE = 0;
        shop.model2.PersonListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasAddPermissionGet = null;
        ViewModelClickListener viewModelOnAddPersonAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAddPermission = null;

        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // reuse the cached click listener, creating it on first use
                    viewModelOnAddPersonAndroidViewViewOnClickListener = (((mViewModelOnAddPersonAndroidViewViewOnClickListener == null) ? (mViewModelOnAddPersonAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnAddPersonAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // The LiveData that decides visibility comes from getShowContent; a null model
                    // leaves it null.
                    viewModelHasAddPermission = viewModel.getShowContent();
                }
                // Registering under id 1, even with null, replaces any observer on the previous
                // LiveData, so a model swap stops updates from the old one.
                updateLiveDataRegistration(1, viewModelHasAddPermission);

                if (viewModelHasAddPermission != null) {
                    viewModelHasAddPermissionGet = viewModelHasAddPermission.getValue();
                }

                // safeUnbox turns a null Boolean, from a missing model, LiveData or value, into
                // false, which hides the button.
                viewModelHasAddPermissionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAddPermissionGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHasAddPermissionGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // true gives View.VISIBLE and false gives View.GONE, so the hidden button takes no
                // space in the layout.
                viewModelHasAddPermissionViewVISIBLEViewGONE = ((viewModelHasAddPermissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAdd.setOnClickListener(viewModelOnAddPersonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnAdd.setVisibility(viewModelHasAddPermissionViewVISIBLEViewGONE);
        }
        // The header card's own pending bindings run last, inside this binding's pass.
        executeBindingsOn(headerCard);
    }
    /**
     * Lets one listener object be re-pointed at different models; onClick forwards the clicked
     * view to onAddUserClick on the current model.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public shop.model2.PersonListViewModel value;
        public ViewModelClickListener setValue(shop.model2.PersonListViewModel value) {
            this.value = value;
            // Returning null for a null value tells the caller to clear the button's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddUserClick(arg0);
        }
    }
    /**
     * All bits start set, so the first executeBindings runs every branch even though invalidateAll
     * later sets only 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
