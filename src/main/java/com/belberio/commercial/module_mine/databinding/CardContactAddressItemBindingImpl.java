/*
 * Fills a contact address list card from a ContactAddressListItemData: the title, its initial, the
 * subtitle, and a label whose background, text and text color come from the avatar drawable, sex
 * label and sex color. The data object is read on each pass but never observed, so changes inside
 * it show only after setData or invalidateAll marks the binding dirty again. Dirty tracking uses
 * two bits, 0x1 for new data and 0x2 for invalidate-all, and both select the same single block in
 * executeBindings.
 */
package com.belberio.commercial.module_mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactAddressListItemData;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import minemodule.BR;
import minemodule.ViewIds;

public class CardContactAddressItemBindingImpl extends CardContactAddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two containers, which have ids but no binding expressions, to array slots 5 and 6
     * so mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.namePreContainer, 5);
        sViewsWithIds.put(ViewIds.nameContainer, 6);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView4;

    /**
     * Starts with all bits set; the constructor then narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public CardContactAddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, four tagged views at 1 to 4, and the two id-only containers
        // at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardContactAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing is ever registered, which is why onFieldChange
        // always returns false.
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[3],
            (TextView) bindings[2],
            (ConstraintLayout) bindings[6],
            (ConstraintLayout) bindings[5]
        );
        // Clears the binding tags mapBindings used to locate these views.
        this.isOtherCompany.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactAddressListItemData data = mData;
        Integer dataSexColor = null;
        String dataTitle = null;
        Drawable dataAvatarDrawable = null;
        String dataSexLabel = null;
        String dataTitleInitial = null;
        String dataSubTitle = null;
        int dataSexColorSafeUnbox = 0;

        // With null data every value stays null. safeUnbox then turns the null color into 0, a
        // fully transparent ARGB color, so the label text goes invisible instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                if (data != null) {
                    dataTitle = data.getTitle();
                    dataSexColor = data.getSexColor();
                    dataAvatarDrawable = data.getAvatarDrawable();
                    dataSexLabel = data.getSexLabel();
                    dataTitleInitial = data.getTitleInitial();
                    dataSubTitle = data.getSubTitle();
                }
                dataSexColorSafeUnbox = ViewDataBinding.safeUnbox(dataSexColor);
            }
        }
        // Both blocks test the same mask, so any dirty bit rewrites all six view properties
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                ViewBindingAdapter.setBackground(this.isOtherCompany, dataAvatarDrawable);
                TextViewBindingAdapter.setText(this.isOtherCompany, dataSexLabel);
                this.isOtherCompany.setTextColor(dataSexColorSafeUnbox);
                TextViewBindingAdapter.setText(this.mboundView1, dataTitleInitial);
                TextViewBindingAdapter.setText(this.mboundView4, dataSubTitle);
                TextViewBindingAdapter.setText(this.name, dataTitle);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone is enough because the only block in executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void setData(ContactAddressListItemData data) {
        // Stores the item, marks bit 0x1, notifies observers of the data property and schedules
        // executeBindings.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.data, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ContactAddressListItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
