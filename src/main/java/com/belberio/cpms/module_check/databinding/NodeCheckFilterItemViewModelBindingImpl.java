/*
 * Keeps one filter-item row in step with a BaseNode view model. The row's check icon and title
 * colour follow the node's selected state, and its title text follows the node model's title.
 * setViewModel and the observed selected value only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected view properties. Bit 0x1 means the selected value changed, 0x2 a new view model and
 * 0x4 a full refresh; title work runs for 0x2 or 0x4, and selection work for any of the three.
 */
package com.belberio.cpms.module_check.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import checkresources.BR;

import com.belberio.lib.common.filter.model.NodeModel;

import app.filter.model.BaseNode;

import observable.ObservableValue;

import app.resource.ColorRes;

import app.filter.base.SelectableNode;

/**
 * Concrete binding for a row whose root ConstraintLayout holds the title TextView at binding index
 * 1 and the check ImageView at index 2.
 */
public class NodeCheckFilterItemViewModelBindingImpl extends NodeCheckFilterItemViewModelBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates every view here
     * by its binding tag.
     */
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
     * Entry used when the layout is inflated: mapBindings walks root and fills a three-slot array
     * (root, title, check) before the private constructor takes over.
     */
    public NodeCheckFilterItemViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NodeCheckFilterItemViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which later holds the selected-state
        // observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags mapBindings matched on are cleared once the views are captured.
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets title, colour and visibility even before a
        // view model is set; with no view model the row shows a hidden check, null text and the
        // unselected colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock in every method here, so a bit
        // raised while executeBindings runs is not lost.
        synchronized(this) {
                // Assignment rather than OR, because 0x4 alone lies inside both the 0x7 and 0x6
                // masks and so makes every branch in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including from construction until the first executeBindings.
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state untouched, and a
     * value that is not a BaseNode fails the cast with ClassCastException.
     */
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

    /**
     * Stores the node before raising bit 0x2, so a rebind that sees the bit reads the new node;
     * null is allowed and blanks the row as at construction.
     */
    @Override
    public void setViewModel(@Nullable BaseNode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the selected observable, is watched; returning true tells the base class
     * to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectableSelectedField((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR.selected raises 0x1; other field ids on the same observable are
     * ignored and cause no rebind.
     */
    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<java.lang.Boolean> ViewModelSelectableSelected, int fieldId) {
        if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the chain viewModel, selectable state, selected value once, computes the new values,
     * then writes the views; a null anywhere in the chain leaves the defaults, which give the
     * unselected look.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set by later calls stay for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectableSelectedViewIvCheckAndroidVisibl = 0;
        SelectableNode viewModelSelectable = null;
        int viewModelSelectableSelectedViewTvTitleAndroidColor = 0;
        androidx.lifecycle.m_2 viewModelSelectableSelected = null;
        BaseNode viewModel = mViewModel;
        java.lang.Boolean viewModelSelectableSelectedGetValue = null;
        boolean viewModelSelectableSelectedJavaLangObjectNullabl = false;
        NodeModel viewModelNodeModel = null;
        java.lang.String viewModelNodeModelTitle = null;

        // Selection branch, taken when the selected value, the view model or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectable
                    viewModelSelectable = viewModel.getSelectableState();
                }


                if (viewModelSelectable != null) {
                    // read viewModel.selectable.selected
                    viewModelSelectableSelected = viewModelSelectable.getSelectedState();
                }
                // Re-registers slot 0 on every selection pass so the binding follows the current
                // node's observable and drops the previous one; null unregisters it.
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
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.selectable.selected.getValue()) ? View.VISIBLE : View.GONE
                viewModelSelectableSelectedViewIvCheckAndroidVisibl = ((viewModelSelectableSelectedJavaLangObjectNullabl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read safeUnbox(viewModel.selectable.selected.getValue()) ? colorSelected : colorUnselected
                viewModelSelectableSelectedViewTvTitleAndroidColor = ((viewModelSelectableSelectedJavaLangObjectNullabl) ? (getColorFromResource(tvTitle, ColorRes.colorSelected)) : (getColorFromResource(tvTitle, ColorRes.colorUnselected)));
        }
        // The title branch ignores 0x1, so a selection toggle alone does not re-read the text; for
        // example, flags 0x1 give 0x1 & 0x6 = 0.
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
        // Same 0x7 test as the computation above, so these setters only run with freshly computed
        // values.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivCheck.setVisibility(viewModelSelectableSelectedViewIvCheckAndroidVisibl);
            this.tvTitle.setTextColor(viewModelSelectableSelectedViewTvTitleAndroidColor);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelNodeModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectable.selected
        0x2L: viewModel
        0x4L: invalidate all
        0x8L, 0x20L: selected is false
        0x10L, 0x40L: selected is true
    */
}
