/*
 * Keeps the attachment card views in step with an AttachmentCardViewModel. It reads three Boolean
 * LiveData values from the view model to show or hide the card body, the name text and a divider
 * line, and it copies two strings from the view model's model into text views. Changes arrive in
 * two ways: setViewModel marks the whole view model dirty, and onFieldChange marks one LiveData
 * slot dirty. Both only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock and recomputes only the views whose inputs are flagged.
 */
package com.belberio.cpms.module_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.detail.AttachmentModel;

import androidx.databinding.DataBindingComponent;

import cardcontent.AttachmentCardViewModel;

import observable.ObservableValue;

import shop.BR;

import shop.ResIds;

public class CardContentAttachmentViewModelBindingImpl extends CardContentAttachmentViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the image view's resource id to slot 5 of the bindings array, the index the
        // constructor reads ivAttachment from; the other views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.iv_attachment, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed text view at slot 2 that shows the model's attachment text.
     */
    @NonNull
    private final TextView mboundView2;

    // state field
    // bits 0-2: hasSubtitle, hasTitleAndSubtitle, hasTitle live data; bit 3: viewModel; bit 4: rebind all
    private long mDirtyFlags = -1;

    public CardContentAttachmentViewModelBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Locates six views, indices 0 to 4 by binding tag and index 5 by id, before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardContentAttachmentViewModelBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Three local fields match the three LiveData slots registered in executeBindings.
        super(
                bindingComponent,
                root,
                3,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (ImageView) bindings[3]
        );
        this.clAttachment.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Forces a first full pass; with no view model yet, that pass hides all three views and
        // sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough for a full pass because every mask in executeBindings (0x19,
            // 0x18, 0x1a, 0x1c) includes 0x10; it replaces the pending bits instead of adding to
            // them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any update, full or partial, is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AttachmentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttachmentCardViewModel ViewModel) {
        // Bit 3 (0x8) makes the next pass reread every property of the new view model, because
        // each mask tested in executeBindings includes it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index given to updateLiveDataRegistration: 0 is hasSubtitle, 1 is
        // hasTitleAndSubtitle, 2 is hasTitle, whatever the handler names say. Returning true asks
        // the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowName((ObservableValue<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLine((ObservableValue<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAttachment((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowName(ObservableValue<Boolean> ViewModelShowName, int fieldId) {
        // Only a change reported with BR.liveData sets bit 0; other field ids leave the flags
        // alone and return false.
        if (fieldId == BR.liveData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLine(ObservableValue<Boolean> ViewModelShowLine, int fieldId) {
        // Bit 1 flags the hasTitleAndSubtitle slot, which drives the divider line.
        if (fieldId == BR.liveData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAttachment(ObservableValue<Boolean> ViewModelShowAttachment, int fieldId) {
        // Bit 2 flags the hasTitle slot, which drives clAttachment's visibility.
        if (fieldId == BR.liveData) {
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
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasTitle = false;
        boolean viewModelShowLine = false;
        AttachmentCardViewModel viewModel = mViewModel;
        AttachmentModel viewModelModel = null;
        boolean viewModelHasSubtitle = false;
        String viewModelModelCreatedByName = null;
        LiveData<Boolean> viewModelHasTitle1 = null;
        int viewModelShowLinegoneviewVisible = 0;
        LiveData<Boolean> viewModelHasSubtitle1 = null;
        Boolean viewModelHasSubtitle1Value = null;
        int viewModelHasSubtitlegoneviewVisible = 0;
        Boolean viewModelHasTitle1Value = null;
        LiveData<Boolean> viewModelHasTitleAndSubtitle1 = null;
        Boolean viewModelHasTitleAndSubtitle1Value = null;
        String viewModelModelAttachmentText = null;
        int viewModelShowAttachmentgoneviewVisible = 0;

        // 0x1f covers bits 0 to 4, so this whole block is skipped when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when hasSubtitle changed (0x1), the view model changed (0x8) or a full rebind
            // is due (0x10). For example, flags of 0x1 alone reach this block and the tvName
            // visibility update but skip the 0x18 text block.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                        // read viewModel.hasSubtitle
                        viewModelHasSubtitle1 = viewModel.getHasSubtitle();
                }


                // Moves slot 0 onto the current LiveData so a swapped view model stops feeding
                // updates from the old one; passing null drops the observer.
                updateLiveDataRegistration(0, viewModelHasSubtitle1);


                if (viewModelHasSubtitle1 != null) {
                        // read viewModel.hasSubtitle.getValue()
                        viewModelHasSubtitle1Value = viewModelHasSubtitle1.getValue();
                }


                    // read safeUnbox(viewModel.hasSubtitle.getValue())
                    viewModelHasSubtitle = ViewDataBinding.safeUnbox(viewModelHasSubtitle1Value);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasSubtitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.hasSubtitle.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasSubtitlegoneviewVisible = ((viewModelHasSubtitle) ? (View.VISIBLE) : (View.GONE));
            }
            // Only a view model change or a full rebind reloads the two strings, so LiveData
            // changes alone never reset the text; a null view model or a null model leaves both
            // strings null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                }
                if (viewModelModel != null) {
                    // read viewModel.model.attachmentText
                    viewModelModelAttachmentText = viewModelModel.getAttachmentText();
                    // read viewModel.model.createdByName
                    viewModelModelCreatedByName = viewModelModel.getCreatedByName();
                }
            }
            // Same pattern as slot 0, for hasTitleAndSubtitle: a null view model, LiveData or
            // value unboxes to false, so the line becomes GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                        // read viewModel.hasTitleAndSubtitle
                        viewModelHasTitleAndSubtitle1 = viewModel.getHasTitleAndSubtitle();
                }


                updateLiveDataRegistration(1, viewModelHasTitleAndSubtitle1);


                if (viewModelHasTitleAndSubtitle1 != null) {
                        // read viewModel.hasTitleAndSubtitle.getValue()
                        viewModelHasTitleAndSubtitle1Value = viewModelHasTitleAndSubtitle1.getValue();
                }


                    // read safeUnbox(viewModel.hasTitleAndSubtitle.getValue())
                    viewModelShowLine = ViewDataBinding.safeUnbox(viewModelHasTitleAndSubtitle1Value);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowLine) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.hasTitleAndSubtitle.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLinegoneviewVisible = ((viewModelShowLine) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern again for hasTitle, registered at slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                        // read viewModel.hasTitle
                        viewModelHasTitle1 = viewModel.getHasTitle();
                }


                updateLiveDataRegistration(2, viewModelHasTitle1);


                if (viewModelHasTitle1 != null) {
                        // read viewModel.hasTitle.getValue()
                        viewModelHasTitle1Value = viewModelHasTitle1.getValue();
                }


                    // read safeUnbox(viewModel.hasTitle.getValue())
                    viewModelHasTitle = ViewDataBinding.safeUnbox(viewModelHasTitle1Value);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelHasTitle) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.hasTitle.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAttachmentgoneviewVisible = ((viewModelHasTitle) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each view is set only under the same mask that computed its value, so no view
            // receives a default that was not recomputed.
            this.clAttachment.setVisibility(viewModelShowAttachmentgoneviewVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelModelAttachmentText);
            TextViewBindingAdapter.setText(this.tvName, viewModelModelCreatedByName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvName takes its text from createdByName but its visibility from hasSubtitle.
            this.tvName.setVisibility(viewModelHasSubtitlegoneviewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.viewLine.setVisibility(viewModelShowLinegoneviewVisible);
        }
    }
}
