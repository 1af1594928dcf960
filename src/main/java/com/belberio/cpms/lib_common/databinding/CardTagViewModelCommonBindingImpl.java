/*
 * Draws a TagModel as a tag chip. The chip shows the model's text with a fixed background, and its
 * text colour and weight depend on whether the tag is selected. The constructor maps one TextView,
 * passes it to the base class and calls invalidateAll. setModel and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings reads the model and
 * restyles the TextView in one pass.
 */
package com.belberio.cpms.lib_common.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;

import app.resource.BindingIds;
import app.resource.ColorRes;
import app.resource.ResourceIds;

import ui.info.TagModel;

public class CardTagViewModelCommonBindingImpl extends CardTagViewModelCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id; the one slot is filled from the layout.
        sViewsWithIds = null;
    }


    /**
     * Bit 1 is a new model and bit 2 a full rebind. The initial -1 makes the binding pending from
     * construction on.
     */
    private long mDirtyFlags = -1L;

    public CardTagViewModelCommonBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    private CardTagViewModelCommonBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (TextView) bindings[0]
        );
        // Clears the tag that mapping used to find this view.
        this.tvTag.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 drops bit 1, but the full rebind covers the model anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This binding listens to the model id, not viewModel; other ids return false.
        if (BindingIds.model == variableId) {
            setModel((TagModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TagModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps any pending full rebind. Flags 2 become 3, and flags 0 become 1.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and reset atomically, so changes made during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TagModel mModel = this.mModel;
        String strModelText = null;
        Boolean modelSelected = null;
        Boolean vModelSelectedBoolean = null;
        Typeface typefaceViewTvTag = null;
        Drawable drawableDrawableContextTvTag = null;
        int colorTvTag1 = 0;
        long dirtyFlagsMaybe = dirtyFlags & 3L;
        if (dirtyFlagsMaybe != 0) {
            if (mModel != null) {
                strModelText = mModel.getText();
                modelSelected = mModel.getSelected();
                // getSelected is read twice, once for the colour and once for the typeface; both
                // reads take the same model value.
                vModelSelectedBoolean = mModel.getSelected();
            }
            // safeUnbox turns a null Boolean into false, so a null model or a null selection is
            // drawn as unselected.
            boolean isModelSelected = ViewDataBinding.safeUnbox(modelSelected);
            boolean isVModelSelectedBoolean = ViewDataBinding.safeUnbox(vModelSelectedBoolean);
            if (dirtyFlagsMaybe != 0) {
                if (isModelSelected) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isVModelSelectedBoolean) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (isModelSelected) {
                // The colour is resolved from a resource through the view, so it follows the
                // view's context and theme.
                colorTvTag1 = ViewDataBinding.getColorFromResource(this.tvTag, ColorRes.tagTextSelected);
            } else {
                colorTvTag1 = ViewDataBinding.getColorFromResource(this.tvTag, ColorRes.tagTextNormal);
            }
            // The same background drawable is loaded on every pass, whether or not the tag is
            // selected.
            drawableDrawableContextTvTag = AppCompatResources.getDrawable(this.tvTag.getContext(), ResourceIds.tagBackground);
            if (isVModelSelectedBoolean) {
                // A selected tag is bold; an unselected or unknown one uses the default typeface.
                typefaceViewTvTag = Typeface.DEFAULT_BOLD;
            } else {
                typefaceViewTvTag = Typeface.DEFAULT;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // All four properties are set together. With a null model the text is cleared and the
            // tag shows the normal colour and regular weight.
            ViewBindingAdapter.setBackground(this.tvTag, drawableDrawableContextTvTag);
            TextViewBindingAdapter.setText(this.tvTag, strModelText);
            this.tvTag.setTextColor(colorTvTag1);
            this.tvTag.setTypeface(typefaceViewTvTag);
        }
    }
}
