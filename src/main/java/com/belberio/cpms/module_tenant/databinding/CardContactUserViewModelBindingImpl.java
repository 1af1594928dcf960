/*
 * Binds a ContactUserCard to a contact card layout. The card's formatted text, its phone, and the
 * user name from its UserRole model fill three text views, and the phone-call image gets a click
 * listener that calls the card's dialPhone. setViewModel stores the card, sets dirty bit 1 under
 * the object's lock and requests a rebind. executeBindings later snapshots and clears the bits,
 * reads the card with null checks and pushes the values to the views. No observable fields are
 * tracked, so the views change only when a card is set or everything is invalidated.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tenant.contact.ContactUserCard;

import form2.UserRole;

import tenant.BR;

public class CardContactUserViewModelBindingImpl extends CardContactUserViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-mapped views, every child is found through its binding tag during
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private CallClickListener mViewModelOnCallAndroidViewViewOnClickListener;

    // OnClickListener for android:onClick
    public static class CallClickListener implements android.view.View.OnClickListener {
        @Nullable
        public ContactUserCard value;

        /**
         * Returns this only when a card is given, so a null card yields a null listener and the
         * phone image is left with no click handler.
         */
        public CallClickListener setValue(@Nullable ContactUserCard value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.dialPhone(arg0);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public CardContactUserViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 is the root ConstraintLayout and slots 1 to 4 are
        // the tagged children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardContactUserViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's field order (1, 4, 3, 2), and a local field count
        // of 0 means no observable objects are watched.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        this.ivHead.setTag(null);
        this.ivPhoneCall.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both fall inside
            // the 0x3 mask that executeBindings tests.
            mDirtyFlags = 2;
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
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ContactUserCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUserCard ViewModel) {
        // The card is stored before the bit is set under the lock, so an executeBindings that sees
        // bit 1 also reads this card.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during binding sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ContactUserCard ViewModel = mViewModel;
        // viewModelUserRole
        UserRole ViewModelUserRole = null;
        // viewModelFormattedText
        String ViewModelFormattedText = null;
        // viewModelViewModelMPhone
        String ViewModelViewModelMPhone = null;
        // viewModelUserViewModelUserRoleModelUserName
        String ViewModelUserViewModelUserRoleModelUserName = null;
        // One CallClickListener is created lazily and reused across rebinds; setValue repoints it
        // at the current card.
        com.belberio.cpms.module_tenant.databinding.CardContactUserViewModelBindingImpl.CallClickListener viewModelJavaLangObjectNullViewModelContactUserCardViewModelDialPhone = null;

        // With a null card every value stays null, so each text view receives null and the click
        // listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null ? viewModel.getModel() : null
            ViewModelUserRole = ((ViewModel) != (null)) ? ViewModel.getModel() : null;
            // read viewModel != null ? viewModel.formattedText : null
            ViewModelFormattedText = ((ViewModel) != (null)) ? (ViewModel.getFormattedText()) : null;
            // read viewModel != null ? viewModel.phone : null
            ViewModelViewModelMPhone = ((ViewModel) != (null)) ? (ViewModel.getPhone()) : null;
            // read viewModel::dialPhone
            viewModelJavaLangObjectNullViewModelContactUserCardViewModelDialPhone = (((ViewModel) != null) ? ((mViewModelOnCallAndroidViewViewOnClickListener == null) ? (mViewModelOnCallAndroidViewViewOnClickListener = new CallClickListener()) : mViewModelOnCallAndroidViewViewOnClickListener).setValue(ViewModel) : null);

            if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModelUserRole != null) {
                    // read viewModel.model.userName
                    ViewModelUserViewModelUserRoleModelUserName = ViewModelUserRole.getUserName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.ivHead, ViewModelFormattedText);
            this.ivPhoneCall.setOnClickListener(viewModelJavaLangObjectNullViewModelContactUserCardViewModelDialPhone);
            // tvJobTitle shows the card's phone, and tvName shows the user name, which is read
            // only when getModel returned a UserRole.
            TextViewBindingAdapter.setText(this.tvJobTitle, ViewModelViewModelMPhone);
            TextViewBindingAdapter.setText(this.tvName, ViewModelUserViewModelUserRoleModelUserName);
        }
    }
}
