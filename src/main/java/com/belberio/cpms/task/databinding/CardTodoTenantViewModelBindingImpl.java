package com.belberio.cpms.task.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.m_2;

import c3.p_2;

import app.todo.card.TodoTenantCard;

import com.belberio.cpms.task.todo.model.TodoTenantItemModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.task.resources.BindingVariables;
import app.task.resources.ViewIds;

public class CardTodoTenantViewModelBindingImpl extends CardTodoTenantViewModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound expression to slots 6, 7 and 8 of the array that
     * mapBindings builds, so the constructor can pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only while holding the lock on this: 1 background
     * holder, 2 text color holder, 4 tenant-list flag holder, 8 viewModel, 16 everything.
     */
    private long mDirtyFlags;
    /**
     * The Group from slot 4 of the bindings array; its visibility shows or hides the views it
     * references as one unit.
     */
    private final Group mboundView4;

    @Override
    public void setViewModel(TodoTenantCard todoTenantCard) {
        // Bit 8 is part of every mask used in executeBindings (25, 24, 26, 28), so a new view
        // model recomputes every output.
        this.mViewModel = todoTenantCard;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone falls inside every mask in executeBindings, so
            // every output is recomputed and the overwritten bits are not needed.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the viewModel variable is handled; any other id is ignored and false is returned.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TodoTenantCard) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // background, 1 text color, 2 tenant-list flag. Returning true marks the binding dirty for
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusBackground((p_2) object, fieldId);
            case 1:
                return onChangeViewModelStatusTextColor((p_2) object, fieldId);
            case 2:
                return onChangeViewModelIsTenantList((p_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStatusBackground(p_2<Drawable> statusBackground, int fieldId) {
        // The bit is set only for a change reported for the whole object (BindingVariables.all);
        // any other field id is ignored and false is returned.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusTextColor(p_2<Integer> statusTextColor, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTenantList(p_2<Boolean> isTenantList, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public CardTodoTenantViewModelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 is the root, 1 to 5 are the tagged bound views, and 6 to 8 are the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private CardTodoTenantViewModelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each onFieldChange case.
        super(bindingComponent, view, 3, (ConstraintLayout) bindings[0], (TextView) bindings[8], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // mapBindings needed the binding tags only to find these views, so they are cleared.
        this.clBody.setTag(null);
        Group group = (Group) bindings[4];
        this.mboundView4 = group;
        group.setTag(null);
        this.tvCacheTag.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTodoTitle.setTag(null);
        this.typeDesc.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 16 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TodoTenantCard todoTenantCard = this.mViewModel;
        int statusTextColor;
        int groupVisibility;
        Drawable statusBackground;
        String statusDesc;
        int cacheTagVisibility;
        String problemTypeDesc;
        String title;
        // 31 covers all five input bits; if none is set, nothing is recomputed. Example: after
        // only the text color holder changes, the flags are 2, so only the block gated by 26 runs
        // and only setTextColor is applied.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                m_2 iconData = todoTenantCard != null ? todoTenantCard.getIconData() : null;
                // Registering slot 0, even with null, replaces the holder observed before, so a
                // new viewModel stops delivering changes from the old one.
                updateLiveDataRegistration(0, iconData);
                statusBackground = iconData != null ? (Drawable) iconData.e() : null;
            } else {
                statusBackground = null;
            }
            if ((dirtyFlags & 24) != 0) {
                TodoTenantItemModel item;
                boolean hasValidWorkOrder;
                if (todoTenantCard != null) {
                    item = todoTenantCard.getItem();
                    hasValidWorkOrder = todoTenantCard.hasValidWorkOrder();
                } else {
                    item = null;
                    hasValidWorkOrder = false;
                }
                if ((dirtyFlags & 24) != 0) {
                    dirtyFlags |= hasValidWorkOrder ? 64L : 32L;
                }
                // A null item, like a null viewModel, leaves all three texts null.
                if (item != null) {
                    problemTypeDesc = item.getProblemTypeDesc();
                    title = item.getTitle();
                    statusDesc = item.getStatusDesc();
                } else {
                    statusDesc = null;
                    problemTypeDesc = null;
                    title = null;
                }
                // A valid work order shows the cache tag (VISIBLE, 0); otherwise the tag is
                // removed from the layout (GONE, 8).
                if (hasValidWorkOrder) {
                    cacheTagVisibility = 0;
                } else {
                    cacheTagVisibility = 8;
                }
            } else {
                statusDesc = null;
                cacheTagVisibility = 0;
                problemTypeDesc = null;
                title = null;
            }
            if ((dirtyFlags & 26) != 0) {
                m_2 colorData = todoTenantCard != null ? todoTenantCard.getColorData() : null;
                updateLiveDataRegistration(1, colorData);
                // safeUnbox turns a missing holder or a missing value into color 0.
                statusTextColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.e() : null);
            } else {
                statusTextColor = 0;
            }
            if ((dirtyFlags & 28) != 0) {
                m_2 styleFlag = todoTenantCard != null ? todoTenantCard.getStyleFlag() : null;
                updateLiveDataRegistration(2, styleFlag);
                // A missing flag unboxes to false, which keeps the Group visible (0); true gives
                // GONE (8).
                boolean isTenantList = ViewDataBinding.safeUnbox(styleFlag != null ? (Boolean) styleFlag.e() : null);
                if ((dirtyFlags & 28) != 0) {
                    dirtyFlags |= isTenantList ? 256L : 128L;
                }
                groupVisibility = isTenantList ? 8 : 0;
            } else {
                groupVisibility = 0;
            }
        } else {
            cacheTagVisibility = 0;
            title = null;
            statusTextColor = 0;
            problemTypeDesc = null;
            statusBackground = null;
            groupVisibility = 0;
            statusDesc = null;
        }
        // Each view is touched only when one of its inputs changed, using the same masks that
        // gated the computations above, so default values from skipped branches are never applied.
        if ((dirtyFlags & 28) != 0) {
            this.mboundView4.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 24) != 0) {
            this.tvCacheTag.setVisibility(cacheTagVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, statusDesc);
            TextViewBindingAdapter.setText(this.tvTodoTitle, title);
            TextViewBindingAdapter.setText(this.typeDesc, problemTypeDesc);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
        }
        if ((dirtyFlags & 26) != 0) {
            this.tvStatus.setTextColor(statusTextColor);
        }
    }

    static {
        // Views that have an id but no bound expressions
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.divider, 6);
        sparseIntArray.put(ViewIds.type_label, 7);
        sparseIntArray.put(ViewIds.content_text, 8);
    }
}
