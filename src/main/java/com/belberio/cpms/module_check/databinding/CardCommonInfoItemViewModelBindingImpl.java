/*
 * Binds one info-card item view model to a row with a name label, a text value, a copy icon and an
 * image icon. Setting the view model or invalidating marks dirty bits under the binding's lock and
 * asks for a rebind. executeBindings later takes those bits, reads name, data text and type from
 * the model, and pushes text, visibility and click listeners to the four child views. The item
 * type decides which controls show, and three cached listener objects forward clicks to the view
 * model's onCopied, onPreview and onCall.
 */
package com.belberio.cpms.module_check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import app.inspect.summary.BaseInfoCardModel;

import resources.BR;

import infoview.CardCommonInfoItemViewModel;

public class CardCommonInfoItemViewModelBindingImpl extends CardCommonInfoItemViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so mapBindings gets null for
        // both lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener instance is created on the first bind that has a view model and then kept.
     * Later rebinds only point it at the current view model instead of allocating a new one.
     */
    @Nullable
    private CopiedClickListener mViewModelOnCopiedAndroidViewViewOnClickListener;
    @Nullable
    private PreviewClickListener mViewModelOnPreviewAndroidViewViewOnClickListener;
    @Nullable
    private CallClickListener mViewModelOnCallAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidate. The field starts with
     * all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public CardCommonInfoItemViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views of the layout. Index 0 is the root
        // ConstraintLayout and indices 1 to 4 fill the parent's four child-view fields through the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardCommonInfoItemViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag removes the binding markers that mapBindings used to find the
        // views.
        this.copied.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass, so the views start in the state for a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings tests both bits together
                // with mask 0x3, so 0x2 alone already forces every view to update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial 0x2, means executeBindings has not yet
            // taken a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, so any other id returns false and the caller can
        // tell the value was not applied. A non-null object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CardCommonInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardCommonInfoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so the change cannot slip between its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setViewModel that runs during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelData = null;
        int viewModelModelDataMTypeType3IntegerValue4ViewGONEViewVISIBL = 0;
        boolean viewModelType3 = false;
        boolean viewModelModelType4 = false;
        CardCommonInfoItemViewModel viewModel = mViewModel;
        CopiedClickListener viewModelOnCopiedAndroidViewView = null;
        int viewModelModelDataMTypeType4View3IntegerValue4ViewGONEViewVISIBL = 0;
        int viewModelModelDataMTypeType41IntegerValue4ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelModelName = null;
        int viewModelModelType = 0;
        PreviewClickListener viewModelOnPreviewAndroidViewView = null;
        CallClickListener viewModelOnCallAndroidViewView = null;
        BaseInfoCardModel.Item viewModelModel = null;
        BaseInfoCardModel.ItemData viewModelModelData1 = null;

        // Mask 0x3 matches after either setViewModel or invalidateAll. With neither bit set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all three listeners stay null and the model stays null,
                // so type stays 0 and name and text stay null.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel::onCopied
                    viewModelOnCopiedAndroidViewView = (mViewModelOnCopiedAndroidViewViewOnClickListener == null) ? (mViewModelOnCopiedAndroidViewViewOnClickListener = new CopiedClickListener()) : mViewModelOnCopiedAndroidViewViewOnClickListener;
                    // read viewModel::onPreview
                    viewModelOnPreviewAndroidViewView = (mViewModelOnPreviewAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviewAndroidViewViewOnClickListener = new PreviewClickListener()) : mViewModelOnPreviewAndroidViewViewOnClickListener;
                    // read viewModel::onCall
                    viewModelOnCallAndroidViewView = (mViewModelOnCallAndroidViewViewOnClickListener == null) ? (mViewModelOnCallAndroidViewViewOnClickListener = new CallClickListener()) : mViewModelOnCallAndroidViewViewOnClickListener;
            
                    // setValue points the cached listener at the current view model and returns
                    // it, or returns null for a null view model. A view therefore never gets a
                    // listener with nothing to call.
                    viewModelOnCopiedAndroidViewView = viewModelOnCopiedAndroidViewView.setValue(viewModel);
                    viewModelOnPreviewAndroidViewView = viewModelOnPreviewAndroidViewView.setValue(viewModel);
                    viewModelOnCallAndroidViewView = viewModelOnCallAndroidViewView.setValue(viewModel);
                }
                // A null model leaves type at 0, which is neither 3 nor 4.
                if (viewModelModel != null) {
                // read viewModel.model.name
                viewModelModelName = viewModelModel.getName();
                // read viewModel.model.data
                viewModelModelData1 = viewModelModel.getData();
                // read viewModel.model.type
                viewModelModelType = viewModelModel.getType();
              }
                if (viewModelModelData1 != null) {
                // read viewModel.model.data.text
                viewModelModelData = viewModelModelData1.getText();
              }
                // Example: type 3 gives copied VISIBLE, image GONE and text VISIBLE. Type 4 gives
                // copied GONE, image VISIBLE and text GONE. Type 0 or any other value gives copied
                // and image GONE and text VISIBLE.
                viewModelType3 = ((viewModelModelType) == (3));
                viewModelModelType4 = ((viewModelModelType) == (4));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelType3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelModelType4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelModelType4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // copy button only for type 3
                viewModelModelDataMTypeType3IntegerValue4ViewGONEViewVISIBL = ((viewModelType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // image only for type 4
                viewModelModelDataMTypeType4View3IntegerValue4ViewGONEViewVISIBL = ((viewModelModelType4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // text for every type but 4
                viewModelModelDataMTypeType41IntegerValue4ViewGONEViewVISIBLE = ((viewModelModelType4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Listeners, visibilities and texts are all applied in the same pass. A reused row is
            // therefore fully reset to the current model, and a null view model clears both texts.
            this.copied.setOnClickListener(viewModelOnCopiedAndroidViewView);
            this.copied.setVisibility(viewModelModelDataMTypeType3IntegerValue4ViewGONEViewVISIBL);
            this.image.setOnClickListener(viewModelOnPreviewAndroidViewView);
            this.image.setVisibility(viewModelModelDataMTypeType4View3IntegerValue4ViewGONEViewVISIBL);
            // TextViewBindingAdapter.setText only calls setText when the content differs, so an
            // unchanged value does not reset the view.
            TextViewBindingAdapter.setText(this.name, viewModelModelName);
            this.text.setOnClickListener(viewModelOnCallAndroidViewView);
            TextViewBindingAdapter.setText(this.text, viewModelModelData);
            this.text.setVisibility(viewModelModelDataMTypeType41IntegerValue4ViewGONEViewVISIBLE);
        }
    }
    // callbacks
    public static class CopiedClickListener implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each bind. onClick dereferences it, so the listener must only be
         * attached while it is non-null.
         */
        public CardCommonInfoItemViewModel value;
        public CopiedClickListener setValue(CardCommonInfoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's copy handler.
            this.value.onCopied(arg0) ; 
        }
    }
    /**
     * Same pattern as CopiedClickListener, but bound to the image and forwarding to onPreview.
     */
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        public CardCommonInfoItemViewModel value;
        public PreviewClickListener setValue(CardCommonInfoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreview(arg0) ; 
        }
    }
    /**
     * Same pattern again, bound to the text view and forwarding to onCall.
     */
    public static class CallClickListener implements android.view.View.OnClickListener{
        public CardCommonInfoItemViewModel value;
        public CallClickListener setValue(CardCommonInfoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCall(arg0) ; 
        }
    }
}
