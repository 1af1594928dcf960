/*
 * Pushes a MeterButtonViewModel's LiveData of MeterButtonData onto the three button views and
 * wires their clicks back to the model. Setting the model, a LiveData update or invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock and reapplies only the views each bit affects. The LiveData is observed as local
 * field 0, so its changes arrive through onFieldChange. Click listeners are cached per binding and
 * pointed at the current model on every model change.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import jb.MeterButtonData;
import jb.MeterButtonViewModel;

import r9.BR;

public class ViewMeterBottomButtonBindingImpl extends ViewMeterBottomButtonBinding  {

    /**
     * Null: no included layouts and no id-only views are mapped, so mapBindings fills its four
     * slots from the views' binding tags.
     */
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
    private final ConstraintLayout rootLayout;
    // cached click listeners
    @Nullable
    private SolidClickListener solidClickListener;
    @Nullable
    private MoreClickListener moreClickListener;
    @Nullable
    private StrokeClickListener strokeClickListener;

    /**
     * mapBindings returns four views: index 0 the root layout, 1 more, 2 btnStroke and 3 btnSolid,
     * matching the casts in the private constructor.
     */
    public ViewMeterBottomButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMeterBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the meterButton LiveData, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags after mapping removes the binding markers the layout used to find
        // these views.
        this.btnSolid.setTag(null);
        this.btnStroke.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.more.setTag(null);
        // Storing this binding on the root lets later lookups on the same view find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first executeBindings rebuilds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both the 0x7 and 0x6 masks, so texts, visibility and
                // click listeners are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change, a LiveData update or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, telling the caller
        // nothing was bound.
        if (BR.viewModel == variableId) {
            setViewModel((jb.MeterButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jb.MeterButtonViewModel ViewModel) {
        // Bit 0x2 marks a new model. notifyPropertyChanged lets bindings that observe this one see
        // the change, and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the meterButton LiveData registered in executeBindings. A true return
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeterButton((c0_2<MeterButtonData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeterButton(c0_2<MeterButtonData> ViewModelMeterButton, int fieldId) {
        // Only a whole-value change, the id 0 that LiveData reports, marks the text and
        // visibility dirty; others are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 falls only in the 0x7 mask, so a value change reapplies texts and
                // visibility but leaves the click listeners as they are.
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
            // Copying and zeroing the flags inside the lock means a change that arrives mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStrokeText = null;
        MeterButtonData viewModelMeterButtonGetValue = null;
        java.lang.String viewModelSolidText = null;
        boolean viewModelMoreVisible = false;
        int viewModelStrokeList8Visible = 0;
        boolean viewModelSolidVisible = false;
        int viewModelSolidListSoluteVisible = 0;
        MeterButtonViewModel viewModel = mViewModel;
        LiveData<MeterButtonData> viewModelMeterButton = null;
        boolean viewModelStrokeVisible = false;
        int viewModelMoreListVisible8 = 0;
        SolidClickListener viewModelOnSolidClick = null;
        MoreClickListener viewModelOnMoreClick = null;
        StrokeClickListener viewModelOnStrokeClick = null;

        // Any of the three bits re-reads the model. For example, flags 0x1 after a LiveData update
        // enter here but skip the 0x6 listener blocks.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.meterButton
                    viewModelMeterButton = viewModel.getMeterButton();
                }
                // Called even when the model or its LiveData is null, so the observer on a
                // previous LiveData is dropped or moved to the new one.
                updateLiveDataRegistration(0, viewModelMeterButton);


                if (viewModelMeterButton != null) {
                    // read viewModel.meterButton.getValue()
                    viewModelMeterButtonGetValue = viewModelMeterButton.getValue();
                }


                // With no current value every field keeps its default, null text and false
                // visibility, so all three views become GONE.
                if (viewModelMeterButtonGetValue != null) {
                    // read viewModel.meterButton.value.strokeText
                    viewModelStrokeText = viewModelMeterButtonGetValue.getStrokeText();
                    // read viewModel.meterButton.value.strokeVisible
                    viewModelStrokeVisible = viewModelMeterButtonGetValue.getStrokeVisible();
                    // read viewModel.meterButton.value.solidText
                    viewModelSolidText = viewModelMeterButtonGetValue.getSolidText();
                    // read viewModel.meterButton.value.moreVisible
                    viewModelMoreVisible = viewModelMeterButtonGetValue.getMoreVisible();
                    // read viewModel.meterButton.value.solidVisible
                    viewModelSolidVisible = viewModelMeterButtonGetValue.getSolidVisible();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStrokeVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.meterButton.value.strokeVisible ? View.VISIBLE : View.GONE
                viewModelStrokeList8Visible = ((viewModelStrokeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMoreVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.meterButton.value.moreVisible ? View.VISIBLE : View.GONE
                viewModelMoreListVisible8 = ((viewModelMoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSolidVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.meterButton.value.solidVisible ? View.VISIBLE : View.GONE
                viewModelSolidListSoluteVisible = ((viewModelSolidVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners depend only on the model itself, so this checks bits 0x2 and 0x4, not the
        // LiveData bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each cached listener is created once, then repointed at the current model. With
                // a null model they stay null, and the setOnClickListener calls below remove any
                // earlier listener.
                if (viewModel != null) {
                    // read viewModel::onStrokeClick
                    viewModelOnStrokeClick = ((strokeClickListener == null) ? (strokeClickListener = new StrokeClickListener()) : strokeClickListener).setViewModel7(viewModel);
                    // read viewModel::onMoreClick
                    viewModelOnMoreClick = ((moreClickListener == null) ? (moreClickListener = new MoreClickListener()) : moreClickListener).setViewModel5(viewModel);
                    // read viewModel::onSolidClick
                    viewModelOnSolidClick = ((solidClickListener == null) ? (solidClickListener = new SolidClickListener()) : solidClickListener).setViewModel6(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSolid.setOnClickListener(viewModelOnSolidClick);
            this.btnStroke.setOnClickListener(viewModelOnStrokeClick);
            this.more.setOnClickListener(viewModelOnMoreClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text goes through TextViewBindingAdapter, and visibility uses VISIBLE or GONE, so
            // hidden buttons take no layout space.
            TextViewBindingAdapter.setText(this.btnSolid, viewModelSolidText);
            this.btnSolid.setVisibility(viewModelSolidListSoluteVisible);
            TextViewBindingAdapter.setText(this.btnStroke, viewModelStrokeText);
            this.btnStroke.setVisibility(viewModelStrokeList8Visible);
            this.more.setVisibility(viewModelMoreListVisible8);
        }
    }
    /**
     * Reusable click target: setViewModel6 stores the model and returns this listener, or null for
     * a null model so the button gets no listener. onClick forwards the tapped view to
     * onSolidClick.
     */
    public static class SolidClickListener implements android.view.View.OnClickListener{
        public MeterButtonViewModel viewModel;
        public SolidClickListener setViewModel6(MeterButtonViewModel value) {
            this.viewModel = value;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onSolidClick(arg0);
        }
    }
    /**
     * Same pattern as SolidClickListener, forwarding to onMoreClick via setViewModel5.
     */
    public static class MoreClickListener implements android.view.View.OnClickListener{
        public MeterButtonViewModel viewModel;
        public MoreClickListener setViewModel5(MeterButtonViewModel value) {
            this.viewModel = value;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onMoreClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onStrokeClick via setViewModel7.
     */
    public static class StrokeClickListener implements android.view.View.OnClickListener{
        public MeterButtonViewModel viewModel;
        public StrokeClickListener setViewModel7(MeterButtonViewModel value) {
            this.viewModel = value;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onStrokeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
