/*
 * Keeps a list item's check icon, title colour and title text in step with a BaseNode. Setting the
 * node, or a change in the node's selected LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads
 * node.selectable.selected and node.nodeModel.title through null checks, and writes only the views
 * whose inputs are dirty. The selected LiveData is registered again as local field 0 on each pass
 * that touches it, so the binding follows whichever LiveData the current node exposes.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.filter.base.SelectableNode;
import app.filter.model.BaseNode;

import observable.ObservableValue;

import com.belberio.lib.common.filter.model.NodeModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;
import app.resource.ColorRes;

public class NodeBottomSheetItemBindingImpl extends NodeBottomSheetItemBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views, so
     * only the tagged views fill the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public NodeBottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views: index 0 is the root ConstraintLayout, 1 the title
        // and 2 the check image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NodeBottomSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the count of local observable fields. Slot 0 is the selected LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // The binding tags are cleared once the views are captured. The root is then tagged so it
        // can be traced back to this binding instance.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no node is ever set. With
        // a null node, the check is GONE, the title uses colorUnselected and the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It matches both the 0x7 and 0x6 masks, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including the initial all-ones value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((BaseNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseNode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both 0x7 and 0x6, so a new node refreshes the check, colour and
            // title together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field. Any other id returns false and triggers no
            // rebind.
            case 0 :
                return onChangeViewModelSelectableSelectedField((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<java.lang.Boolean> ViewModelSelectableSelected, int fieldId) {
        // Only a whole-value change, the id LiveData reports, counts. 0x1 reruns the check and
        // colour branch but not the title. Returning true requests a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelSelectableSelectedIvCheckAndroidColorWhiteTvTitleAndroidColorGray = 0;
        int javaLangBooleanFalseViewVISIBLEViewGONE = 0;
        BaseNode ViewModel = mViewModel;
        LiveData<java.lang.Boolean> ViewModelSelectableSelectedLiveData = null;
        java.lang.Boolean ViewModelSelectableSelected = null;
        SelectableNode ViewModelSelectable = null;
        boolean ViewModelSelectableSelectedBoolean = false;
        NodeModel ViewModelNodeModel = null;
        java.lang.String ViewModelNodeModelTitle = null;

        // For example, a LiveData change sets only 0x1, so this branch runs but the 0x6 title
        // branch below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.selectable
                    ViewModelSelectable = ViewModel.getSelectableState();
                }


                if (ViewModelSelectable != null) {
                    // read ViewModel.selectable.selected
                    ViewModelSelectableSelectedLiveData = ViewModelSelectable.getSelectedState();
                }
                // A null registration drops the listener on the previous LiveData. A non-null one
                // is observed as field 0, so its changes reach onFieldChange.
                updateLiveDataRegistration(0, ViewModelSelectableSelectedLiveData);


                // If the node, selectable or LiveData is null, or its value is null, safeUnbox
                // yields false and the item shows as unselected.
                if (ViewModelSelectableSelectedLiveData != null) {
                    // read ViewModel.selectable.selected.getValue()
                    ViewModelSelectableSelected = ViewModelSelectableSelectedLiveData.getValue();
                }


                // read safeUnbox(ViewModel.selectable.selected.getValue())
                ViewModelSelectableSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelectableSelected);
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelSelectableSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read selected ? colorSelected : colorUnselected
                ViewModelSelectableSelectedIvCheckAndroidColorWhiteTvTitleAndroidColorGray = ViewModelSelectableSelectedBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, ColorRes.colorSelected) : androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, ColorRes.colorUnselected);
                // read selected ? View.VISIBLE : View.GONE
                javaLangBooleanFalseViewVISIBLEViewGONE = ViewModelSelectableSelectedBoolean ? (View.VISIBLE) : (View.GONE);
        }
        // The title depends only on the node, not on the selection, which is why this branch uses
        // the narrower 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.nodeModel
                    ViewModelNodeModel = ViewModel.getNodeModel();
                }


                if (ViewModelNodeModel != null) {
                    // read ViewModel.nodeModel.title
                    ViewModelNodeModelTitle = ViewModelNodeModel.getTitle();
                }
        }
        // When selected, the check is VISIBLE and the title uses colorSelected. Otherwise the
        // check is GONE and the title uses colorUnselected. Both colours are resolved through
        // tvTitle's resources.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivCheck.setVisibility(javaLangBooleanFalseViewVISIBLEViewGONE);
            this.tvTitle.setTextColor(ViewModelSelectableSelectedIvCheckAndroidColorWhiteTvTitleAndroidColorGray);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null node or node model passes null here, which clears the title.
            TextViewBindingAdapter.setText(this.tvTitle, ViewModelNodeModelTitle);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
