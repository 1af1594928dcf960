/*
 * Keeps a row's count label, text colour, arrow state and text in step with three plain variables.
 * Each setter stores its value, sets one bit (count 0x1, highlight 0x2, text 0x4) and requests a
 * rebind; invalidateAll sets 0x8 instead. executeBindings takes and clears the bits under the lock
 * and recomputes only the outputs whose inputs changed, using 0x9 for count, 0xa for highlight and
 * 0xc for text. No observable fields are tracked, so the views change only through the setters or
 * invalidateAll.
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

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.BindingIds;
import app.resource.ColorRes;

public class NodeCheckedTextViewBindingImpl extends NodeCheckedTextViewBinding {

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

    public NodeCheckedTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views: 0 is the root, 1 the text, 2 the count and 3 the
        // arrow, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NodeCheckedTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no local observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to all three masks, so the first pass writes every view.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // An unknown variable id leaves every field unchanged and returns false.
        if (BindingIds.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BindingIds.highlight == variableId) {
            setHighlight((java.lang.Boolean) variable);
        }
        else if (BindingIds.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Setting count reruns only the 0x9 branch; the text and highlight outputs are left as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.count);
        super.requestRebind();
    }
    public void setHighlight(@Nullable java.lang.Boolean Highlight) {
        this.mHighlight = Highlight;
        synchronized(this) {
            // Setting highlight reruns only the 0xa branch, which covers the arrow and the text
            // colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.highlight);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Setting text matches only the 0xc mask, so only the text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.text);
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
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Count = mCount;
        java.lang.Boolean Highlight = mHighlight;
        java.lang.String Text = mText;
        java.lang.String countToStringHighlightTextViewGoneCount = null;
        boolean oCount = false;
        int highlightTvTextAndroidColorHighlightTvTextAndroidColorNormal = 0;
        int countViewVISIBLEViewGONE = 0;
        int countInt0 = 0;
        boolean highlightJavaLangBooleanFalse = false;

        // A null count unboxes to 0, so tvCount gets "0" but is GONE. A count of 3 gives "3" and
        // VISIBLE. A negative count is hidden as well.
        if ((dirtyFlags & 0x9L) != 0) {


                    // read safeUnbox(count)
                    countInt0 = androidx.databinding.ViewDataBinding.safeUnbox(Count);
                    // read count > 0
                    oCount = (countInt0)  > 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(oCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(count)
                countToStringHighlightTextViewGoneCount = java.lang.String.valueOf(countInt0);
                // read count > 0 ? View.VISIBLE : View.GONE
                countViewVISIBLEViewGONE = oCount ? (View.VISIBLE) : (View.GONE);
        }
        // A null highlight unboxes to false, which gives colorNormal and an unselected arrow.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(highlight)
                highlightJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Highlight);
            if((dirtyFlags & 0xaL) != 0) {
                if(highlightJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read highlight ? colorHighlight : colorNormal
                highlightTvTextAndroidColorHighlightTvTextAndroidColorNormal = highlightJavaLangBooleanFalse ? androidx.databinding.ViewDataBinding.getColorFromResource(tvText, ColorRes.colorHighlight) : androidx.databinding.ViewDataBinding.getColorFromResource(tvText, ColorRes.colorNormal);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The arrow's selected state and the text colour follow the same unboxed flag, so they
            // always change together.
            this.ivArrow.setSelected(highlightJavaLangBooleanFalse);
            this.tvText.setTextColor(highlightTvTextAndroidColorHighlightTvTextAndroidColorNormal);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The label text is the decimal form of the unboxed int and is set even while the
            // label is hidden.
            TextViewBindingAdapter.setText(this.tvCount, countToStringHighlightTextViewGoneCount);
            this.tvCount.setVisibility(countViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text is passed through unchanged; a null value clears the label.
            TextViewBindingAdapter.setText(this.tvText, Text);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
