/*
 * Binds one abnormal-item card to an AbnormalItemViewModel. Plain getters fill the title,
 * selection text and supplement text and decide whether attachments show. Three observed LiveData
 * values drive the attachment title, whether the left container shows and the selected look of the
 * right side, and a reusable click listener forwards clicks on the root to the view model's
 * onSelect. Setters and LiveData callbacks only set bits; executeBindings then updates just the
 * view groups whose inputs changed. Bits 0x1, 0x2 and 0x4 mark the attachment-title, disable and
 * selection LiveData, 0x8 a new view model and 0x10 a full refresh.
 */
package com.belberio.cpms.module_check.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import form2.AbnormalInfoModel;

import foodcheck.abnormal.AbnormalItemViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import checkres.BR;

import app.resource.ResourceIds;

import livedata.ObservableValue;

public class CardFoodCheckAbnormalItemBindingImpl extends CardFoodCheckAbnormalItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * View at index 2, not exposed by the base class; its background shows the selection mark.
     */
    private final TextView mboundView2;
    // variables
    private ViewModelClickListener mViewModelOnSelectAndroidViewViewOnClickListener;

    public CardFoodCheckAbnormalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the nine views of the layout, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardFoodCheckAbnormalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData fields, local ids 0 to 2; bindings[0] is the root
        // and bindings[2] is kept here as mboundView2, and the rest go to the base-class views.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.attachments.setTag(null);
        this.leftContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rightContainer.setTag(null);
        this.tvAbnormalTitle.setTag(null);
        this.tvAttachmentTitle.setTag(null);
        this.tvSelectResult.setTag(null);
        this.tvSupplement.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view group and replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x10, which passes every mask used in
                // executeBindings (0x18, 0x19, 0x1a and 0x1c), so each view group is rewritten.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; other ids return false without touching any state.
        if (BR.viewModel == variableId) {
            setViewModel((AbnormalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AbnormalItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model re-reads all getters and re-registers
            // all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration calls in executeBindings: 0 is the attachment title, 1
        // the disable flag and 2 the selection.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentTitle((ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisableCheck((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsItemSelect((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentTitle(ObservableValue<java.lang.String> ViewModelAttachmentTitle, int fieldId) {
        // Each handler marks only its own bit on a whole-value change (BR._all), so the next pass
        // redoes just that LiveData's group; any other field id schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableCheck(ObservableValue<java.lang.Boolean> ViewModelDisableCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsItemSelect(ObservableValue<java.lang.Boolean> ViewModelIsItemSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are taken and cleared in one locked step, so a change arriving mid-pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIsItemSelectRightContainerBackground = null;
        java.lang.String viewModelAttachmentTitleGetValue = null;
        Drawable viewModelIsItemSelectMboundView2Background = null;
        int viewModelExceptionDescVisibility = 0;
        java.lang.String viewModelExceptionDesc = null;
        java.lang.String viewModelSelectionText = null;
        ViewModelClickListener viewModelOnSelectAndroidViewViewOnClickListener = null;
        int viewModelDisableCheckVisibility = 0;
        java.lang.String viewModelAbnormalInfoModelAbnormalItemTitle = null;
        int viewModelHasAttachmentsVisibility = 0;
        AbnormalItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Plain getters are re-read only when the view model changed or everything was
            // invalidated; a LiveData change alone skips them and also skips the 0x18 write block.
            if ((dirtyFlags & 0x18L) != 0) {
                AbnormalInfoModel viewModelAbnormalInfoModel = null;
                boolean viewModelHasAttachments = false;

                if (viewModel != null) {
                    // read viewModel.selectionText
                    viewModelSelectionText = viewModel.getSelectionText();
                    // read viewModel::onSelect
                    if (mViewModelOnSelectAndroidViewViewOnClickListener == null) {
                        mViewModelOnSelectAndroidViewViewOnClickListener = new ViewModelClickListener();
                    }
                    // The listener is created once and rebound to each new view model. When the
                    // view model is null this line is not reached, so the local listener stays
                    // null and the card root's click listener is cleared.
                    viewModelOnSelectAndroidViewViewOnClickListener = mViewModelOnSelectAndroidViewViewOnClickListener.withViewModel(viewModel);
                    // read viewModel.abnormalInfoModel
                    viewModelAbnormalInfoModel = viewModel.getAbnormalInfoModel();
                    // read viewModel.exceptionDesc
                    viewModelExceptionDesc = viewModel.getExceptionDesc();
                    viewModelHasAttachments = viewModel.hasAttachments();
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if(viewModelHasAttachments) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }if (viewModelAbnormalInfoModel != null) {
                    // read viewModel.abnormalInfoModel.abnormalItemTitle
                    viewModelAbnormalInfoModelAbnormalItemTitle = viewModelAbnormalInfoModel.getAbnormalItemTitle();
                }
                // TextUtils.isEmpty treats null and the empty string alike, so tvSupplement is
                // hidden for both and shown only when a description exists.
                boolean viewModelExceptionDescEmpty = TextUtils.isEmpty(viewModelExceptionDesc);
                    // hasAttachments true shows both the attachments list and its title; false,
                    // including a null view model, hides them with GONE.
                    viewModelHasAttachmentsVisibility = viewModelHasAttachments ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x18L) != 0) {
                if(viewModelExceptionDescEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    viewModelExceptionDescVisibility = viewModelExceptionDescEmpty ? View.GONE : View.VISIBLE;
        }


            // The attachment-title LiveData is re-registered whenever the view model or the title
            // itself changed; a null view model unregisters it and leaves the text null.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelAttachmentTitle = null;

                if (viewModel != null) {
                    // read viewModel.attachmentTitle
                    viewModelAttachmentTitle = viewModel.getAttachmentTitle();
                }
                updateLiveDataRegistration(0, viewModelAttachmentTitle);

                if (viewModelAttachmentTitle != null) {
                    // read viewModel.attachmentTitle.getValue()
                    viewModelAttachmentTitleGetValue = (java.lang.String) viewModelAttachmentTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelDisableCheck = null;

                if (viewModel != null) {
                    // read viewModel.disableCheck
                    viewModelDisableCheck = viewModel.getDisableCheck();
                }
                updateLiveDataRegistration(1, viewModelDisableCheck);

                // read viewModel.disableCheck.getValue()
                boolean viewModelDisableCheckGetValue = ViewDataBinding.safeUnbox(viewModelDisableCheck != null ? (java.lang.Boolean) viewModelDisableCheck.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDisableCheckGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // A null LiveData or a null value unboxes to false, so the left container
                    // stays VISIBLE; only true hides it with GONE.
                    viewModelDisableCheckVisibility = viewModelDisableCheckGetValue ? View.GONE : View.VISIBLE;
            }

            // Example: the selection LiveData turns true and onFieldChange sets 0x4. The next
            // pass, with flags 0x4, skips the 0x18, 0x19 and 0x1a blocks and resolves only
            // selectedMark and selectedBackground for the two backgrounds.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelIsItemSelect = null;

                if (viewModel != null) {
                    // read viewModel.isItemSelect
                    viewModelIsItemSelect = viewModel.isItemSelect();
                }
                updateLiveDataRegistration(2, viewModelIsItemSelect);

                // read viewModel.isItemSelect.getValue()
                boolean viewModelIsItemSelectGetValue = ViewDataBinding.safeUnbox(viewModelIsItemSelect != null ? (java.lang.Boolean) viewModelIsItemSelect.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsItemSelectGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // False or null picks unselectedMark and unselectedBackground; each drawable is
                // loaded with its own view's context.
                viewModelIsItemSelectMboundView2Background = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelIsItemSelectGetValue ? ResourceIds.selectedMark : ResourceIds.unselectedMark);
                viewModelIsItemSelectRightContainerBackground = AppCompatResources.getDrawable(rightContainer.getContext(), viewModelIsItemSelectGetValue ? ResourceIds.selectedBackground : ResourceIds.unselectedBackground);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.attachments.setVisibility(viewModelHasAttachmentsVisibility);
            // A click anywhere on the card root calls the view model's onSelect; a null listener
            // removes any earlier one.
            this.mboundView0.setOnClickListener(viewModelOnSelectAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvAbnormalTitle, viewModelAbnormalInfoModelAbnormalItemTitle);
            // The attachment title shares the list's visibility, while its text is written
            // separately under the 0x19 mask.
            this.tvAttachmentTitle.setVisibility(viewModelHasAttachmentsVisibility);
            TextViewBindingAdapter.setText(this.tvSelectResult, viewModelSelectionText);
            TextViewBindingAdapter.setText(this.tvSupplement, viewModelExceptionDesc);
            this.tvSupplement.setVisibility(viewModelExceptionDescVisibility);
        }
        // Left container visibility changes only with the disable flag, a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.leftContainer.setVisibility(viewModelDisableCheckVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelIsItemSelectMboundView2Background);
            ViewBindingAdapter.setBackground(this.rightContainer, viewModelIsItemSelectRightContainerBackground);
        }
        // The attachment title text is written under its own mask, so a title-only change touches
        // no other view.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvAttachmentTitle, viewModelAttachmentTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * Set by withViewModel; the listener keeps the last view model it was given.
         */
        public AbnormalItemViewModel viewModel;
        /**
         * Returns this for a non-null view model and null otherwise, so a binding without a view
         * model attaches no click listener.
         */
        public ViewModelClickListener withViewModel(AbnormalItemViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onSelect on the view model held since the last rebind.
            this.viewModel.onSelect(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
