/*
 * Renders a WorkOrderContent into the work-order card views through dirty flags. setItem or
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every value it needs from the item and its
 * plan-task card, and writes text, visibility, colour and a drawable to the views. Bit 0x1 means
 * the item changed and 0x2 means everything must be redrawn; either bit triggers a full pass over
 * all bound views.
 */
package com.belberio.cpms.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.task.resources.DrawableIds;
import app.task.resources.ViewIds;
import app.task.resources.BindingVariables;

import app.model2.ObnoRexContent;
import app.model2.WorkOrderContent;

public class ItemWorkOrderBindingImpl extends ItemWorkOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are bound only by id, not by tag, to their slots in the bindings
     * array: placeholder to 13, circle to 14, line_view to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.placeholder, 13);
        sViewsWithIds.put(ViewIds.circle, 14);
        sViewsWithIds.put(ViewIds.line_view, 15);
    }

    public ItemWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array, indices 0 to 15, with the root and each bound view.
        // The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, slot 14 becomes circle,
        // and slot 0, the root, becomes clCard.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views frees each view's tag
        // slot. placeholder, circle and lineView were found by id, so they are left alone.
        this.clCard.setTag(null);
        this.containerTag.setTag(null);
        this.ivLocation.setTag(null);
        this.ivUrge.setTag(null);
        this.tvApplyType.setTag(null);
        this.tvApplyTypeContent.setTag(null);
        this.tvBookTime.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvExceptionCount.setTag(null);
        this.tvLocation.setTag(null);
        this.tvOverTime.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvStatus.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. It replaces the field's all-ones
                // initial value and any pending item bit, because 0x2 alone already makes
                // executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. executeBindings resets the field to zero under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout. Any other id returns false so the caller
        // can tell the variable was not taken.
        if (BindingVariables.item == variableId) {
            setItem((WorkOrderContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(WorkOrderContent Item) {
        // Stores the item before setting bit 0x1 and requesting the rebind, so the pass that the
        // request triggers reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the zero local field count passed to the superclass, so
        // no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setItem that lands while this pass
        // runs sets fresh bits and requests another pass, so its change is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: null texts, false flags and colour 0. Every
        // conditional view then becomes GONE, the texts are cleared, and tvOverTime gets colour 0,
        // which is fully transparent.
        java.lang.String itemA = null;
        boolean itemQ = false;
        android.text.SpannableStringBuilder itemH = null;
        android.text.SpannableStringBuilder itemG = null;
        boolean itemQItemU = false;
        boolean itemS = false;
        int itemF = 0;
        android.graphics.drawable.Drawable itemTBtBookTimeAndroidDrawableTvBookTimeGetContextDrawableI = null;
        boolean itemT = false;
        java.lang.String itemD = null;
        java.lang.String itemE = null;
        java.lang.String itemW = null;
        java.lang.String itemX = null;
        boolean itemU = false;
        boolean itemV = false;
        java.lang.String obnoRexContentA = null;
        boolean obnoRexContentN = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.r()
                    itemQ = mItem.isProblemCard();
                    // read item.h()
                    itemH = mItem.getSubDescSpannable();
                    // read item.g()
                    itemG = mItem.getDescSpannable();
                    // read item.q()
                    itemQItemU = mItem.hasWorkOrderId();
                    // read item.s()
                    itemS = mItem.isRouteRequired();
                    // read item.f()
                    itemF = mItem.getWarnColor();
                    // read item.t()
                    itemT = mItem.hasExpectServiceTime();
                    // read item.d()
                    itemD = mItem.getDisplayTime();
                    // read item.a()
                    itemA = mItem.getAbnormalText();
                    // read item.e()
                    itemE = mItem.getWarnText();
                    // read item.u()
                    itemU = mItem.hasAbnormalItems();
                    // read item.w()
                    itemW = mItem.getDescText();
                    // read item.v()
                    itemV = mItem.isUrging();
                    // read item.n()
                    ObnoRexContent itemN = mItem.getPlanTaskCard();
                    // read item.x()
                    itemX = mItem.getTitleText();


                    // Without a plan-task card the apply-type text stays null and its flag stays
                    // false, so both apply-type views are hidden below.
                    if (itemN != null) {
                        // read item.n().a()
                        obnoRexContentA = itemN.getApplyType();
                        // read item.n().n()
                        obnoRexContentN = itemN.getHasApplyType();
                    }
                }
            // Records in the local flag copy which side of each condition was taken. The view
            // writes below test the booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemQ) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemQItemU) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemS) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemT) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemU) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemV) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // The drawable is loaded only when the item reports an expected service time.
                // Otherwise it stays null, and setDrawableStart below leaves tvBookTime without a
                // start drawable.
                if(itemT) {
                    // read the book time drawable
                    itemTBtBookTimeAndroidDrawableTvBookTimeGetContextDrawableI = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBookTime.getContext(), DrawableIds.ic_book_time);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(obnoRexContentN) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // Every write runs on either bit, so an item change and a full invalidation produce the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.q() ? View.VISIBLE : View.GONE
                this.containerTag.setVisibility(((itemQItemU) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                // read item.r() ? View.VISIBLE : View.GONE
                this.ivLocation.setVisibility(((itemQ) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                // read item.v() ? View.VISIBLE : View.GONE
                this.ivUrge.setVisibility(((itemV) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                // read item.n().n() ? View.VISIBLE : View.GONE
                this.tvApplyType.setVisibility(((obnoRexContentN) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTypeContent, obnoRexContentA);
            // read item.n().n() ? View.VISIBLE : View.GONE
            this.tvApplyTypeContent.setVisibility(((obnoRexContentN) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // tvBookTime takes three independent inputs: text from getSubDescSpannable, visibility
            // from isRouteRequired, and its start drawable from hasExpectServiceTime. It can
            // therefore show text with no icon, or be GONE while still holding text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTime, itemH);
            // read item.s() ? View.VISIBLE : View.GONE
            this.tvBookTime.setVisibility(((itemS) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvBookTime, itemTBtBookTimeAndroidDrawableTvBookTimeGetContextDrawableI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, itemD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExceptionCount, itemA);
            // read item.u() ? View.VISIBLE : View.GONE
            this.tvExceptionCount.setVisibility(((itemU) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverTime, itemE);
            // The warn colour is applied as a raw ARGB int, so it must be a resolved colour value,
            // not a resource id.
            this.tvOverTime.setTextColor(itemF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, itemG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemW);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
