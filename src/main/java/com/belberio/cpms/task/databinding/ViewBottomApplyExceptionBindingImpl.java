/*
 * Binds an ObnoRexExceptionListViewModel to a bottom bar that holds a select-all container with a
 * check icon and a submit text view. setViewModel and the three observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose bits are set. Each observable read from the view model
 * is registered under local field id 0 to 2, so its changes come back through onFieldChange and
 * mark the matching bit. Two cached click listener objects forward taps on the submit text and the
 * select-all container to the view model.
 */
package com.belberio.cpms.task.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.m_2;

import baseresources.BaseColors;
import baseresources.BaseDrawables;

import observable.ObservableValue;

import app.task.resources.BindingVariables;
import taskresources.TaskColors;

import app.obnorex.exception.ObnoRexExceptionListViewModel;

public class ViewBottomApplyExceptionBindingImpl extends ViewBottomApplyExceptionBinding {

    /**
     * Both are null from the static block, so the layout has no included layouts and no views
     * looked up by plain id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Kept across rebinds and re-pointed at each new view model through attachViewModel, so each
     * listener object is created at most once per binding.
     */
    private ViewBottomApplyExceptionBindingImpl.AllSelectClickListener mViewModelAllSelectClickAndroidViewViewOnClickListener;
    private SubmitApplyClickListener mViewModelSubmitApplyWorkOderClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    public ViewBottomApplyExceptionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Collects 4 tagged views from the inflated layout, and the array indexes used below
        // follow from that: 0 is the root, 1 the select container, 2 the icon and 3 the submit
        // text.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewBottomApplyExceptionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers (ids 0 to 2 in
        // executeBindings), and bindings[1] becomes the selectContainer field of the base class.
        super(component, root, 3
                , (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectContainer.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind, so every view is set even before a view model arrives.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because every mask tested in executeBindings includes it and
            // so all sections run.
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((ObnoRexExceptionListViewModel) variable);
        } else {
            // Returning false tells the caller that this binding does not own variableId.
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ObnoRexExceptionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in every section mask (24, 25, 26, 28), so a new view model refreshes
            // listeners, colors, text and icon together.
            mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot an observable was registered under in executeBindings, and it picks
     * which dirty bit gets set.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelAtLeastOneSelect((ObservableValue) object, fieldId);
            case 1:
                return this.onChangeViewModelBottomSubmitButtonText((ObservableValue) object, fieldId);
            case 2:
                return this.onChangeViewModelAllSelected((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAtLeastOneSelect(ObservableValue<Boolean> ViewModelCanSubmit, int fieldId) {
        boolean viewModelChange;
        label21:
        {
            // Only a whole-value change (the _all id) marks bit 1 and returns true so that a
            // rebind is requested; any other field id is ignored with false.
            if (fieldId == BindingVariables._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break label21;
                }
            }

            viewModelChange = false;
            return viewModelChange;
        }

        viewModelChange = true;
        return viewModelChange;
    }

    private boolean onChangeViewModelBottomSubmitButtonText(ObservableValue<String> ViewModelActionText, int fieldId) {
        boolean viewModelChange;
        label21:
        {
            if (fieldId == BindingVariables._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    break label21;
                }
            }

            viewModelChange = false;
            return viewModelChange;
        }

        viewModelChange = true;
        return viewModelChange;
    }

    private boolean onChangeViewModelAllSelected(ObservableValue<Boolean> ViewModelSelectAll, int fieldId) {
        boolean viewModelChange;
        label21:
        {
            if (fieldId == BindingVariables._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    break label21;
                }
            }

            viewModelChange = false;
            return viewModelChange;
        }

        viewModelChange = true;
        return viewModelChange;
    }

    // Dirty bits: 1 can submit, 2 button text, 4 select all, 8 view model, 16 full rebind.
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means changes that arrive during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int submitTextColor = 0;
        Drawable submitBackground = null;
        SubmitApplyClickListener viewModelSubmitApplyWorkOderClickAndroidViewViewOnClickListener = null;
        ViewBottomApplyExceptionBindingImpl.AllSelectClickListener viewModelAllSelectClickAndroidViewViewOnClickListener = null;
        String ViewModelActionText = null;
        Drawable selectAllIcon = null;
        m_2 ViewModelCanSubmit1 = null;
        m_2 ViewModelActionText1 = null;
        m_2 ViewModelSelectAll1 = null;
        ObnoRexExceptionListViewModel viewModel = this.mViewModel;
        boolean ViewModelCanSubmit;
        boolean ViewModelSelectAll;
        Drawable drawable;
        if ((31L & dirtyFlags) != 0L) {
            // Listeners are prepared only when a view model is present; otherwise they stay null
            // and the click handlers are removed near the end.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                if (this.mViewModelSubmitApplyWorkOderClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelSubmitApplyWorkOderClickAndroidViewViewOnClickListener = new SubmitApplyClickListener();
                }

                viewModelSubmitApplyWorkOderClickAndroidViewViewOnClickListener = this.mViewModelSubmitApplyWorkOderClickAndroidViewViewOnClickListener.attachViewModel(viewModel);
                if (this.mViewModelAllSelectClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelAllSelectClickAndroidViewViewOnClickListener = new ViewBottomApplyExceptionBindingImpl.AllSelectClickListener();
                }

                viewModelAllSelectClickAndroidViewViewOnClickListener = this.mViewModelAllSelectClickAndroidViewViewOnClickListener.attachViewModel(viewModel);
            }

            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    ViewModelCanSubmit1 = viewModel.getCanSubmit();
                }

                // Registering under slot 0 replaces any previous observable with this one, or with
                // null when there is no view model, so later changes route to onFieldChange case
                // 0.
                this.updateLiveDataRegistration(0, ViewModelCanSubmit1);
                // safeUnbox turns a missing value into false, so a null view model shows the
                // disabled background and color.
                ViewModelCanSubmit = ViewDataBinding.safeUnbox((Boolean) (ViewModelCanSubmit1 != null ? ViewModelCanSubmit1.e() : null));
                if ((dirtyFlags & 25L) != 0L) {
                    if (ViewModelCanSubmit) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                    }
                }

                // Example: true gives the enabled background and the TaskColors text color, while
                // false gives the disabled background and the BaseColors color.
                submitBackground = ViewModelCanSubmit ? AppCompatResources.getDrawable(this.mboundView3.getContext(), BaseDrawables.submitEnabledBackground) : AppCompatResources.getDrawable(this.mboundView3.getContext(), BaseDrawables.submitDisabledBackground);
                submitTextColor = getColorFromResource(this.mboundView3, ViewModelCanSubmit ? TaskColors.submitEnabledText : BaseColors.submitDisabledText);
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    ViewModelActionText1 = viewModel.getActionText();
                }

                this.updateLiveDataRegistration(1, ViewModelActionText1);
                // With no observable the text stays null, and setText below clears the label.
                if (ViewModelActionText1 != null) {
                    ViewModelActionText = (String) ViewModelActionText1.e();
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    ViewModelSelectAll1 = viewModel.getSelectAll();
                }

                this.updateLiveDataRegistration(2, ViewModelSelectAll1);
                // As with canSubmit, an absent value reads as false and selects the unselected
                // check icon.
                ViewModelSelectAll = ViewDataBinding.safeUnbox((Boolean) (ViewModelSelectAll1 != null ? ViewModelSelectAll1.e() : null));
                if ((dirtyFlags & 28L) != 0L) {
                    if (ViewModelSelectAll) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if (ViewModelSelectAll) {
                    drawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), BaseDrawables.checkSelected);
                } else {
                    drawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), BaseDrawables.checkUnselected);
                }

                selectAllIcon = drawable;
            }
        }

        // These writes sit outside the 31 check but use the same masks, so each view is touched
        // only when its own bit or bit 8 or 16 is set; for example, flags of 2 alone update only
        // the text.
        if ((dirtyFlags & 28L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView2, selectAllIcon);
        }

        if ((dirtyFlags & 25L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView3, submitBackground);
            this.mboundView3.setTextColor(submitTextColor);
        }

        if ((dirtyFlags & 24L) != 0L) {
            // Null listeners here, when there is no view model, detach the previous handlers.
            this.mboundView3.setOnClickListener(viewModelSubmitApplyWorkOderClickAndroidViewViewOnClickListener);
            this.selectContainer.setOnClickListener(viewModelAllSelectClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelActionText);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static class SubmitApplyClickListener implements View.OnClickListener {
        public ObnoRexExceptionListViewModel viewModel;

        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public ViewBottomApplyExceptionBindingImpl.SubmitApplyClickListener attachViewModel(ObnoRexExceptionListViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        public void onClick(View v) {
            // Forwards the tap, with the tapped view, to the view model's submit handler.
            this.viewModel.onSubmitClick(v);
        }
    }

    public static class AllSelectClickListener implements View.OnClickListener {
        public ObnoRexExceptionListViewModel viewModel;

        public ViewBottomApplyExceptionBindingImpl.AllSelectClickListener attachViewModel(ObnoRexExceptionListViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        public void onClick(View v) {
            this.viewModel.onSelectAllClick(v);
        }
    }
}
