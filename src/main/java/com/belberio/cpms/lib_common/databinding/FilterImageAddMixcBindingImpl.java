/*
 * Supplies the concrete binding for the add-image item layout. A static table assigns each child
 * id a slot; the public constructor collects the views into a ten-slot array through mapBindings
 * and hands them to the private constructor, which casts them into the parent's fields. There are
 * no variables or observed fields, so the only state is a dirty flag: it starts set, is reset by
 * executeBindings, is read by hasPendingBindings, and is set again by invalidateAll.
 */
package com.belberio.cpms.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.resource.ResIds;

public class FilterImageAddMixcBindingImpl extends FilterImageAddMixcBinding{
    /**
     * Null because this layout includes no other layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the bindings array, from 1 to 9. Slot 0 is the root,
        // so mapBindings is asked for 10 slots. Adding a view means adding an entry here, raising
        // that count and adding a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.layoutPic, 1);
        sViewsWithIds.put(ResIds.fiv, 2);
        sViewsWithIds.put(ResIds.statusView, 3);
        sViewsWithIds.put(ResIds.ivRetry, 4);
        sViewsWithIds.put(ResIds.progressBar, 5);
        sViewsWithIds.put(ResIds.statusDesc, 6);
        sViewsWithIds.put(ResIds.viewStroke, 7);
        sViewsWithIds.put(ResIds.ivDel, 8);
        sViewsWithIds.put(ResIds.tvDuration, 9);
    }

    private final SquareRelativeLayout mboundView0;

    /**
     * Starts at -1, so a new instance reports pending bindings until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public FilterImageAddMixcBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty and asks the runtime to schedule a rebind, after which
            // executeBindings resets the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so nothing is stored for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked (the local field count passed up is 0), so no change
        // triggers a rebind.
        return false;
    }

    private FilterImageAddMixcBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The casts must match the slots in sViewsWithIds. For example, ivDel is registered at 8,
        // so bindings[8] is cast to ImageView for the ivDel parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[9]
                , (View) bindings[7]
                );
        this.mboundView0 = (SquareRelativeLayout) bindings[0];
        // Clears the tag on the root so the runtime's marker is not left on it before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so the binding starts out pending.
        invalidateAll();
    }
}
