/*
 * Implements the filter-row binding: it records which inputs changed as bits in mDirtyFlags and,
 * when executeBindings runs, recomputes only the view properties that depend on those bits.
 * setItem sets bit 0x1, setIsSelect bit 0x2 and invalidateAll bit 0x4, and each one requests a
 * rebind. executeBindings takes and clears the pending bits under the lock, then derives the
 * location text, the checked state, the check mark and a highlight color from the item and the
 * selection flag. The row is highlighted only when the item is checked and the selection flag is
 * false or null.
 */
package com.belberio.cpms.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.cpms.module_device.model.InstallPositionFilter;

import popup.select.CheckedTextViewKt;

import app.resource.ResourceIds;

import device.network.BindingVariableIds;
import device.network.ColorIds;

public class ItemInstallPositionFilterLayoutBindingImpl extends ItemInstallPositionFilterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed: mapBindings fills its single slot, index 0, with the
        // CheckedTextView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemInstallPositionFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemInstallPositionFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view, then stores this binding on the root
        // so a later lookup from the root finds it.
        this.tvContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 intersects every mask tested in executeBindings (0x7, 0x6 and 0x5), so every
                // block runs on a full refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((InstallPositionFilter) variable);
        }
        else if (BindingVariableIds.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InstallPositionFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the field, so a
            // change is not lost between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.isSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; a setter that runs after this
            // marks new bits and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetLocationName = null;
        InstallPositionFilter item = mItem;
        java.lang.Boolean isSelect = mIsSelect;
        boolean itemIsChecked = false;
        int textColor = 0;
        Drawable checkMarkDrawable = null;
        boolean isSelectBoolean = false;
        boolean notSelected = false;
        boolean itemIsCheckedIsSelectBoolean = false;

        // 0x7 means any input changed; the checked state feeds the highlight color, which also
        // depends on the selection, so it is read whenever either input changed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    itemIsChecked = item.isChecked();
                }
                // Records the checked branch in the local copy; bit 0x40 gates the block below
                // that reads the selection flag.
                if(itemIsChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            // The location name depends only on the item, so it is not read when only the
            // selection changed (flags 0x2).
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemGetLocationName = item.getLocationName();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null Boolean to false.
            isSelectBoolean = ViewDataBinding.safeUnbox(isSelect);
                if(isSelectBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            // The check mark is loaded only when selected; otherwise the drawable stays null and
            // setting it removes the mark.
            if (isSelectBoolean) {
                checkMarkDrawable = AppCompatResources.getDrawable(tvContent.getContext(), ResourceIds.ic_check_mark);
            }
        }
        // Reached only for a checked item; for an unchecked item notSelected keeps its false
        // default, and the highlight is false anyway because it also needs itemIsChecked.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean isSelectBoolean1 = ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectBoolean1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            notSelected = !isSelectBoolean1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // highlighted when the item is checked and not selected
                itemIsCheckedIsSelectBoolean = itemIsChecked ? notSelected : false;
                if(itemIsCheckedIsSelectBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // Worked cases: a checked item with isSelect false or null gives text_highlight; a
                // checked item with isSelect true, or any unchecked item, gives text_normal.
                textColor = getColorFromResource(tvContent, itemIsCheckedIsSelectBoolean ? ColorIds.text_highlight : ColorIds.text_normal);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The resolved color is wrapped in a drawable and set as the view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvContent, androidx.databinding.adapters.Converters.convertColorToDrawable(textColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the selection changed or on a full refresh, so a new item alone keeps
            // the current check mark.
            this.tvContent.setCheckMarkDrawable(checkMarkDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // applyChecked is given the item's checked state; both calls here run only when the
            // item changed or on a full refresh, so a change of isSelect alone leaves the text and
            // the checked state as they were.
            CheckedTextViewKt.applyChecked(this.tvContent, itemIsChecked);
            TextViewBindingAdapter.setText(this.tvContent, itemGetLocationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
        flag 3 (0x8L): highlighted color not used
        flag 4 (0x10L): highlighted color used
        flag 5 (0x20L): item not checked
        flag 6 (0x40L): item checked
        flag 7 (0x80L): isSelect false
        flag 8 (0x100L): isSelect true
    flag mapping end*/
}
