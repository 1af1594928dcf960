/*
 * Keeps one TextView's text, background, end drawable and text colour in step with a
 * NodeDropDownViewModel. setViewModel, invalidateAll and changes to the two observed LiveData
 * values only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, reads the view model, and writes only the view properties whose
 * inputs changed. The selected state picks between normal and selected resources, while the path
 * title LiveData supplies the text.
 */
package com.belberio.cpms.module_shop.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import rennotra.NodeDropDownViewModel;

import observable.ObservableValue;

import app.resource.ColorRes;
import app.resource.ResourceIds;

import app.filter.base.SelectableNode;

import shop.BR;

public class NodeDropDownViewModelBindingImpl extends NodeDropDownViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView titleView;
    /**
     * Bits: 1 path title changed, 2 selected state changed, 4 view model replaced, 8 full
     * invalidate. It starts at -1, with every bit set, until the constructor's invalidateAll
     * narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public NodeDropDownViewModelBindingImpl(@Nullable final DataBindingComponent bindingComponent,
             @NonNull final View root) {
        // The count 1 tells mapBindings to collect one view, the title view, which lands at index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NodeDropDownViewModelBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // call super constructor
        super(bindingComponent, root, 2
        );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 8 alone is enough because the masks 15, 14 and 13
                // in executeBindings all include it.
                mDirtyFlags = 8L;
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
    public boolean onFieldChange(final int localFieldId, final Object object,
             final int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration. Only a whole-value
        // change (BR._all) marks the binding dirty.
        switch (localFieldId) {
            case 0: 
                return onChangeViewModelShowPath((LiveData<String>) object, fieldId);
            case 1: 
                return onChangeViewModelSelectableSelectedField((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowPath(LiveData<String> ViewModelShowPath,
             int fieldId) {
        if (fieldId == BR._all) {
             synchronized(this) {
                 mDirtyFlags |= 1L;
             }
             return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectableSelectedField(ObservableValue<Boolean> ViewModelSelectableSelectedField,
             int fieldId) {
        if (fieldId == BR._all) {
             synchronized(this) {
                 mDirtyFlags |= 2L;
             }
             return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final NodeDropDownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Bit 4 lies in both masks 14 and 13, so a new view model refreshes the styling and the
        // text together.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((NodeDropDownViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NodeDropDownViewModel viewModel = this.mViewModel;
        int titleViewTextColor = 0;
        String viewModelShowPathGetValue = null;
        Drawable titleViewBackground = null;
        Drawable titleViewDrawableEnd;

        if ((dirtyFlags & 15L) != 0) {
            // 14 = 2|4|8. Example: only the selected state changed, so dirtyFlags = 2; 2 & 14 = 2
            // takes this branch, while 2 & 13 = 0 leaves the text untouched.
            long selectedDirty = dirtyFlags & 14L;
            if (selectedDirty != 0) {
                SelectableNode viewModelSelectable = null;
                if (viewModel != null) {
                    // read viewModel.selectable
                    viewModelSelectable = viewModel.getSelectable();
                }
                LiveData<Boolean> viewModelSelectableSelectedField = null;
                if (viewModelSelectable != null) {
                    // read viewModel.selectable.selectedField
                    viewModelSelectableSelectedField = viewModelSelectable.getSelectedField();
                }
                // Registering again on each pass makes the binding observe the LiveData of the
                // current view model rather than one from an earlier view model.
                updateLiveDataRegistration(1, viewModelSelectableSelectedField);

                // A null view model, selectable, LiveData or value all unbox to false, so the
                // title shows as not selected.
                boolean getValueIsSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelectableSelectedField != null ? viewModelSelectableSelectedField.getValue() : null);
                if (selectedDirty != 0) {
                    if (getValueIsSelectedGetValue) {
                            dirtyFlags |= 32L;
                            dirtyFlags |= 128L;
                            dirtyFlags |= 512L;
                    }
                    else {
                            dirtyFlags |= 16L;
                            dirtyFlags |= 64L;
                            dirtyFlags |= 256L;
                    }
                }

                // The same boolean picks all three resources, so background, end icon and text
                // colour always switch together.
                titleViewBackground = AppCompatResources.getDrawable(titleView.getContext(), getValueIsSelectedGetValue ? ResourceIds.bg_drop_down_selected : ResourceIds.bg_drop_down_normal);
                titleViewDrawableEnd = AppCompatResources.getDrawable(titleView.getContext(), getValueIsSelectedGetValue ? ResourceIds.ic_drop_down_selected : ResourceIds.ic_drop_down_normal);
                titleViewTextColor = ViewDataBinding.getColorFromResource(titleView, getValueIsSelectedGetValue ? ColorRes.drop_down_text_selected : ColorRes.drop_down_text_normal);
            }
            else {
                titleViewBackground = null;
                titleViewDrawableEnd = null;
                titleViewTextColor = 0;
            }
            // 13 = 1|4|8: the text is read again when the path title changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 13L) != 0) {
                LiveData<String> viewModelShowPath = null;
                if (viewModel != null) {
                    // read viewModel.pathTitle
                    viewModelShowPath = viewModel.getPathTitle();
                }
                updateLiveDataRegistration(0, viewModelShowPath);

                if (viewModelShowPath != null) {
                    // read viewModel.showPath.getValue()
                    viewModelShowPathGetValue = viewModelShowPath.getValue();
                }
            }
        }
        else {
            viewModelShowPathGetValue = null;
            titleViewDrawableEnd = null;
        }
        // The styling is written only when it was recomputed above. A change to the path title
        // alone leaves background, icon and colour as they are.
        if ((dirtyFlags & 14L) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, titleViewBackground);
            TextViewBindingAdapter.setDrawableEnd(this.titleView, titleViewDrawableEnd);
            this.titleView.setTextColor(titleViewTextColor);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelShowPathGetValue);
        }
    }
}
