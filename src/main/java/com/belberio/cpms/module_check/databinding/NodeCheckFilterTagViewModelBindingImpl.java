/*
 * Keeps a filter tag in step with a BaseNode view model. When the node is selected, the title gets
 * the selected colour, a bold typeface and the selected-tag background; otherwise it gets the
 * default colour, normal typeface and normal background. Its text follows the node model's title.
 * Setters and the observed selected value raise bits in mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears the bits under the lock and updates only the affected
 * properties. 0x1 marks a changed selected value, 0x2 a new view model and 0x4 a full refresh.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import checkresources.BR;

import com.belberio.lib.common.filter.model.NodeModel;

import androidx.appcompat.content.res.AppCompatResources;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.resource.ColorRes;
import app.resource.ResourceIds;

import app.filter.base.SelectableNode;

/**
 * Only the root ConstraintLayout (index 0) and the title (index 1) are bound; all styling lands on
 * the title view itself.
 */
public class NodeCheckFilterTagViewModelBindingImpl extends NodeCheckFilterTagViewModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a two-slot array, root then title, from the binding tags in the inflated
     * layout.
     */
    public NodeCheckFilterTagViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NodeCheckFilterTagViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the selected-state observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting at 0x4 makes the first pass set background, colour, typeface and text even with
        // no view model, which gives the unselected look and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 alone is in both the 0x7 and 0x6 masks and
                // so triggers every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work for any set bit, so it is true from construction until the first
     * executeBindings.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseNode ViewModel) {
        // The field is assigned before the dirty bit is raised, so any rebind that sees 0x2 reads
        // this node; null is allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies viewModel property listeners, then schedules the rebind through the base class.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and so schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectableSelectedField((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<java.lang.Boolean> ViewModelSelectableSelected, int fieldId) {
        // A change under any field id other than BR.selected is ignored.
        if (fieldId == BR.selected) {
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
        // Taking and zeroing the flags in one locked step means a bit raised after this point
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectableSelectedViewTvTitleAndroidColor = 0;
        androidx.lifecycle.m_2 viewModelSelectableSelected = null;
        android.graphics.drawable.Drawable viewTvTitleAndroidDrawableViewTvTitleContextGetDrawableViewModelSelectableSelectedGetValue = null;
        BaseNode viewModel = mViewModel;
        java.lang.Boolean viewModelSelectableSelectedGetValue = null;
        boolean viewModelSelectableSelectedJavaLangObjectNullabl = false;
        SelectableNode viewModelSelectable = null;
        NodeModel viewModelNodeModel = null;
        java.lang.String viewModelNodeModelTitle = null;
        android.graphics.Typeface viewModelSelectableSelectedGetValueTvTitleAndroidTypefaceAndroidTypefaceBol = null;
        // The resource id is picked from the selected flag, then turned into a drawable with
        // AppCompatResources using the title's own context.
        int tagBackgroundRes = 0;

        // Selection branch, taken for 0x1, 0x2 or 0x4. All three style values derive from the same
        // unboxed flag; for example, a null selected value unboxes to false and gives
        // colorDefault, Typeface.DEFAULT and tagNormalBg.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectable
                    viewModelSelectable = viewModel.getSelectableState();
                }


                if (viewModelSelectable != null) {
                    // read viewModel.selectable.selected
                    viewModelSelectableSelected = viewModelSelectable.getSelectedState();
                }
                // Registration is refreshed on every selection pass so slot 0 tracks the current
                // node's observable; null drops the old one.
                updateLiveDataRegistration(0, viewModelSelectableSelected);


                if (viewModelSelectableSelected != null) {
                    // read viewModel.selectable.selected.getValue()
                    viewModelSelectableSelectedGetValue = (java.lang.Boolean) viewModelSelectableSelected.e();
                }


                // read safeUnbox(viewModel.selectable.selected.getValue())
                viewModelSelectableSelectedJavaLangObjectNullabl = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectableSelectedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectableSelectedJavaLangObjectNullabl) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.selectable.selected.getValue()) ? colorSelected : colorDefault
                viewModelSelectableSelectedViewTvTitleAndroidColor = ((viewModelSelectableSelectedJavaLangObjectNullabl) ? (getColorFromResource(tvTitle, ColorRes.colorSelected)) : (getColorFromResource(tvTitle, ColorRes.colorDefault)));


                // read safeUnbox(viewModel.selectable.selected.getValue()) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
                viewModelSelectableSelectedGetValueTvTitleAndroidTypefaceAndroidTypefaceBol = ((viewModelSelectableSelectedJavaLangObjectNullabl) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT));

                // read safeUnbox(viewModel.selectable.selected.getValue()) ? tagSelectedBg : tagNormalBg
                tagBackgroundRes = ((viewModelSelectableSelectedJavaLangObjectNullabl) ? (ResourceIds.tagSelectedBg) : (ResourceIds.tagNormalBg));


                // read AppCompatResources.getDrawable(tvTitle.getContext(), tagBackgroundRes)
                viewTvTitleAndroidDrawableViewTvTitleContextGetDrawableViewModelSelectableSelectedGetValue = AppCompatResources.getDrawable(tvTitle.getContext(), tagBackgroundRes);
        }
        // The title branch needs 0x2 or 0x4; a selected-only change (0x1 & 0x6 == 0) keeps the
        // current text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nodeModel
                    viewModelNodeModel = viewModel.getNodeModel();
                }


                if (viewModelNodeModel != null) {
                    // read viewModel.nodeModel.title
                    viewModelNodeModelTitle = viewModelNodeModel.getTitle();
                }
        }
        // Background, colour and typeface are applied together from one flag, so a single pass
        // never mixes selected and unselected styling.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.tvTitle, viewTvTitleAndroidDrawableViewTvTitleContextGetDrawableViewModelSelectableSelectedGetValue);
            this.tvTitle.setTextColor(viewModelSelectableSelectedViewTvTitleAndroidColor);
            this.tvTitle.setTypeface(viewModelSelectableSelectedGetValueTvTitleAndroidTypefaceAndroidTypefaceBol);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setText through the adapter leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectable.selected
        0x2L: viewModel
        0x4L: invalidate all
        0x8L, 0x20L, 0x80L: selected is false
        0x10L, 0x40L, 0x100L: selected is true
    */
}
