/*
 * Renders one to-do tag as a single TextView. Its title comes from the item's NodeModel, and its
 * text color and background follow the item's checked-state holder. setViewModel sets bit 0x2, a
 * change from the observed holder sets 0x1 and invalidateAll sets 0x4. executeBindings snapshots
 * and clears these bits, then recomputes the checked styling on every pass, while the title is
 * reread only when the item changed or on a full refresh.
 */
package com.belberio.cpms.task.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.todo.TodoTagItem;

import observable.ObservableValue;

import com.belberio.lib.common.filter.model.NodeModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.task.resources.BindingIds;
import app.task.resources.BindingVariables;
import app.task.resources.DrawableIds;

public class CardTodoTagViewModelBindingImpl extends CardTodoTagViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id: the one bound view sits in slot 0 and is found without an id
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public CardTodoTagViewModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CardTodoTagViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field, slot 0, is reserved for the checked-state holder.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used below (0x7 and 0x6), so a full refresh rewrites
                // the title, color and background.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TodoTagItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TodoTagItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new item, including null, rewrites everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableValue<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Only BindingVariables.all counts as a change. The resulting true makes the base class
        // schedule a rebind.
        if (fieldId == BindingVariables.all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a change that arrives during this
            // pass schedule a fresh pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.m_2<java.lang.Boolean> liveDataGetValueViewModelIsChecked = null;
        TodoTagItem viewModel = mViewModel;
        int viewModelIsCheckedTextColor = 0;
        java.lang.Boolean viewModelIsCheckedGetValue = null;
        boolean viewModelIsChecked = false;
        Drawable viewModelIsCheckedBackground = null;
        java.lang.String viewModelGTitle = null;
        NodeModel viewModelG = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is a plain read, so it refreshes only on a new item or a full refresh. A
            // holder-only change (dirtyFlags 0x1) fails this mask and leaves the text alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.nodeModel
                    viewModelG = viewModel.getNodeModel();
                }


                // A null item or NodeModel leaves the title null, and setText then clears the
                // view's text.
                if (viewModelG != null) {
                    // read ViewModel.nodeModel.title
                    viewModelGTitle = viewModelG.getTitle();
                }
            }

                // Runs on every pass, since all three bits fall in 0x7. Re-registering slot 0 each
                // time keeps it pointing at the current item's holder, or at nothing when the item
                // is null.
                if (viewModel != null) {
                    // read ViewModel.isChecked
                    liveDataGetValueViewModelIsChecked = viewModel.getCheckedState();
                }
                updateLiveDataRegistration(0, liveDataGetValueViewModelIsChecked);


                if (liveDataGetValueViewModelIsChecked != null) {
                    // read ViewModel.isChecked.getValue()
                    viewModelIsCheckedGetValue = liveDataGetValueViewModelIsChecked.e();
                }


                // read safeUnbox(ViewModel.isChecked.getValue())
                viewModelIsChecked = ViewDataBinding.safeUnbox(viewModelIsCheckedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewModel.isChecked ? checked text color : normal text color
                viewModelIsCheckedTextColor = getColorFromResource(mboundView0, viewModelIsChecked ? BindingIds.checkedTextColor : BindingIds.normalTextColor);
                // read ViewModel.isChecked ? checked background : normal background
                viewModelIsCheckedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), viewModelIsChecked ? DrawableIds.checkedBackground : DrawableIds.normalBackground);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Styling is resolved from resources on each pass. A null item, holder or value counts
            // as unchecked and picks BindingIds.normalTextColor and DrawableIds.normalBackground,
            // while a holder yielding true picks the checked pair.
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelIsCheckedBackground);
            this.mboundView0.setTextColor(viewModelIsCheckedTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Guarded by 0x6 only, so a checked-state change restyles the tag without rewriting
            // its title.
            TextViewBindingAdapter.setText(this.mboundView0, viewModelGTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): viewModel.isChecked ? checked : normal (text color and background)
    flag mapping end*/
}
