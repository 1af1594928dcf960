/*
 * Concrete binding for a filter option row. Changes to item and isSelect are recorded as dirty
 * bits 0x1 and 0x2, and 0x4 forces a full refresh. executeBindings writes only the view properties
 * whose inputs changed. Text and checked state follow the item (mask 0x5), and the check-mark
 * drawable follows isSelect (mask 0x6). The background colour follows both (mask 0x7). It is the
 * checked colour only when the item is checked and isSelect is false or null.
 */
package com.belberio.cpms.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.resource.ResourceIds;

import device.network.ColorIds;
import device.network.BindingVariableIds;

public class ItemDeviceTypeFilterLayoutBindingImpl extends ItemDeviceTypeFilterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no extra id'd views. The root CheckedTextView is the only mapped view, in
        // slot 0 of a one-slot array.
        sViewsWithIds = null;
    }

    public ItemDeviceTypeFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDeviceTypeFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs every property group. With both variables null, the
        // row shows the unchecked colour, no check mark and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the masks 0x5, 0x6 and 0x7, so it refreshes every property.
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
        if (BindingVariableIds.item == variableId) {
            // The cast throws ClassCastException if the wrong type is passed under the item id.
            // The isSelect branch below has the same requirement for Boolean.
            setItem((com.belberio.cpms.module_device.model.DeviceTypeFilter) variable);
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
    public void setItem(@Nullable com.belberio.cpms.module_device.model.DeviceTypeFilter Item) {
        // notifyPropertyChanged informs observers of the change, and requestRebind schedules
        // executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        // Setting isSelect sets only bit 0x2, which refreshes the check mark and background but
        // leaves the text alone.
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.isSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsChecked = false;
        // Both variables are read once into locals, so one pass sees consistent values.
        com.belberio.cpms.module_device.model.DeviceTypeFilter item = mItem;
        android.graphics.drawable.Drawable checkMarkDrawable = null;
        int contentColor = 0;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.String itemTypeName = null;
        boolean isSelectUnboxed = false;
        boolean notIsSelect = false;
        boolean itemIsCheckedNotIsSelect = false;

        // The 0x7 mask matches any change, because isChecked feeds the background, which depends
        // on both variables.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isChecked()
                    itemIsChecked = item.isChecked();
                }
            // Bit 0x40 records that the item is checked. The block at 717 uses it to decide
            // whether isSelect needs to be inverted for the colour.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The type name is read only on an item change or a full refresh, not when only
            // isSelect changed.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.getTypeName()
                        itemTypeName = item.getTypeName();
                    }
            }
        }
        // safeUnbox maps null to false, so an unset isSelect counts as not selected.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(isSelect)
            isSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if(isSelectUnboxed) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Selected rows get the ic_check_mark drawable, loaded with the view's context.
                // Unselected rows get null, which removes any check mark.
                if (isSelectUnboxed) {
                    // read @drawable/ic_check_mark
                    checkMarkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvContent.getContext(), ResourceIds.ic_check_mark);
                }
                else {
                    // read null
                    checkMarkDrawable = null;
                }
        }
        // This block runs only for a checked item (0x40), because for an unchecked item the colour
        // choice is false whatever isSelect is. Example: a checked item with isSelect null gives
        // isSelectValue false, notIsSelect true, and therefore the checked colour.
        if ((dirtyFlags & 0x40L) != 0) {{
                    boolean isSelectValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            // Records the isSelect branch bits again, with the same result as the block at 696
            // whenever 0x6 is set.
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelectValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read !safeUnbox(isSelect)
            notIsSelect = !isSelectValue;

        }}
        // Example: a checked item with isSelect true gives false here, which selects the unchecked
        // colour.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (item.isChecked()) ? (!safeUnbox(isSelect)) : false
                itemIsCheckedNotIsSelect = ((itemIsChecked) ? (notIsSelect) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsCheckedNotIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // getColorFromResource resolves the colour through the view, and bits 0x10 and 0x8
            // record which colour was chosen.
            if (itemIsCheckedNotIsSelect) {
                    // read @color/color_checked
                    contentColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvContent, ColorIds.color_checked);
                }
                else {
                    // read @color/color_unchecked
                    contentColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvContent, ColorIds.color_unchecked);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The colour is wrapped in a drawable and set as the background, replacing whatever
            // background the layout defined.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvContent, androidx.databinding.adapters.Converters.convertColorToDrawable(contentColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The check mark is updated only when isSelect changed or on a full refresh.
            this.tvContent.setCheckMarkDrawable(checkMarkDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item's checked state is passed to the CheckedTextView extension applyChecked,
            // and the text is set afterwards. Both use the same isChecked value that chose the
            // colour.
            popup.select.CheckedTextViewKt.applyChecked(this.tvContent, itemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
        flag 3 (0x8L): (item.isChecked()) ? (!safeUnbox(isSelect)) : false ? @color/color_checked : @color/color_unchecked
        flag 4 (0x10L): (item.isChecked()) ? (!safeUnbox(isSelect)) : false ? @color/color_checked : @color/color_unchecked
        flag 5 (0x20L): (item.isChecked()) ? (!safeUnbox(isSelect)) : false
        flag 6 (0x40L): (item.isChecked()) ? (!safeUnbox(isSelect)) : false
        flag 7 (0x80L): safeUnbox(isSelect) ? @drawable/ic_check_mark : null
        flag 8 (0x100L): safeUnbox(isSelect) ? @drawable/ic_check_mark : null
    flag mapping end*/
}
