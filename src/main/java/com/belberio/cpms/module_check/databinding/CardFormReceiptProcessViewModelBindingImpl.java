/*
 * Draws one step of a receipt process timeline from a ReceiptProcessItem: title and time come from
 * LiveData, content text is hidden when empty, the top line is hidden on the first step, and the
 * last step gets a different dot drawable. Four LiveData values are registered as local fields 0
 * to 3; when one changes, onFieldChange sets its bit so a rebind follows. setViewModel sets bit
 * 0x10 and invalidateAll sets 0x20. executeBindings recomputes only the groups whose mask meets
 * the flags it took, and re-registers each LiveData it reads so observation follows the current
 * view model.
 */
package com.belberio.cpms.module_check.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.cpms.module_check.BR;
import com.belberio.cpms.module_check.R;

public class CardFormReceiptProcessViewModelBindingImpl extends CardFormReceiptProcessViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public CardFormReceiptProcessViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are: 0 root, 1 top line, 2 dot, 3 title, 4 time, 5 content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardFormReceiptProcessViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData: 0 finish time, 1 last, 2
        // title, 3 first, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivDot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLine.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, but every group mask in executeBindings (0x31, 0x30, 0x32, 0x34,
                // 0x38) includes 0x20, so every view is recomputed and rewritten.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.check.ReceiptProcessItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.check.ReceiptProcessItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also appears in every group mask, so a new view model recomputes all views and
            // re-registers all four LiveData against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown id returns
        // false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishTime((livedata.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLast((livedata.ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((livedata.ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirst((livedata.ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinishTime(livedata.ObservableValue<java.lang.String> ViewModelFinishTime, int fieldId) {
        // Only the whole-value notice BR._all sets the flag; returning true tells the library to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLast(livedata.ObservableValue<java.lang.Boolean> ViewModelLast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(livedata.ObservableValue<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirst(livedata.ObservableValue<java.lang.Boolean> ViewModelFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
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
        android.graphics.drawable.Drawable viewModelLastDotDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFinishTime = null;
        java.lang.String viewModelFinishTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLast = null;
        boolean viewModelLastGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirst = null;
        boolean viewModelFirstGetValue = false;
        int viewModelFirstTopLineVisibility = 0;
        app.inspect.FormReceiptProcessModel viewModelModel = null;
        java.lang.String viewModelModelContent = null;
        boolean viewModelModelContentEmpty = false;
        int viewModelModelContentVisibility = 0;
        app.check.ReceiptProcessItem viewModel = mViewModel;

        // The mask 0x3f covers bits 0 to 5, the six inputs. For example, a title change sets only
        // 0x4, so only the 0x34 group runs and only tvTitle is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a time change (0x1), a new view model or invalidate-all; the LiveData read
            // here comes from getCreateTime.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.finishTime
                        viewModelFinishTime = viewModel.getCreateTime();
                    }
                    // Re-registering slot 0 moves observation to the LiveData just read, or drops
                    // it when that is null, so an old view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelFinishTime);


                    if (viewModelFinishTime != null) {
                        // read viewModel.finishTime.getValue()
                        viewModelFinishTimeGetValue = viewModelFinishTime.getValue();
                    }
            }
            // The model itself is not observed, so content and its visibility change only on a new
            // view model or invalidate-all.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getModel()
                        viewModelModel = viewModel.getModel();
                    }


                    // A null view model, null model or null comments all leave content null, and
                    // TextUtils.isEmpty treats null and "" alike. Either gives GONE; any non-empty
                    // text gives VISIBLE.
                    if (viewModelModel != null) {
                        // read viewModel.getModel().content
                        viewModelModelContent = viewModelModel.getComments();
                    }


                    // read TextUtils.isEmpty(viewModel.getModel().content)
                    viewModelModelContentEmpty = TextUtils.isEmpty(viewModelModelContent);
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelModelContentEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.getModel().content) ? View.GONE : View.VISIBLE
                    viewModelModelContentVisibility = ((viewModelModelContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a missing LiveData or a null value into false, so such a step gets
            // the ordinary dot.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.last
                        viewModelLast = viewModel.isLast();
                    }
                    // Slot 1 follows the current last LiveData, so a later change to it sets 0x2
                    // and redraws only the dot.
                    updateLiveDataRegistration(1, viewModelLast);


                    // read viewModel.last.getValue()
                    viewModelLastGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLast != null ? viewModelLast.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLastGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the last step of the process gets its own dot
                    viewModelLastDotDrawable = ((viewModelLastGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDot.getContext(), R.drawable.ic_process_dot_last)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDot.getContext(), R.drawable.ic_process_dot)));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 2 tracks the title LiveData; a null LiveData leaves the title null,
                    // clearing tvTitle.
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // As with last, a missing first value unboxes to false, which keeps the top line
            // VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.first
                        viewModelFirst = viewModel.isFirst();
                    }
                    updateLiveDataRegistration(3, viewModelFirst);


                    // read viewModel.first.getValue()
                    viewModelFirstGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirst != null ? viewModelFirst.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelFirstGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.first.getValue() ? View.GONE : View.VISIBLE
                    viewModelFirstTopLineVisibility = ((viewModelFirstGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The views are written under the same masks used above, so a view whose value was not
        // recomputed in this pass is never overwritten with its null or zero default.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDot, viewModelLastDotDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The first step hides its top line with GONE, so no line is drawn above it; the other
            // steps show it.
            this.topLine.setVisibility(viewModelFirstTopLineVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Text and visibility are set together because both come from the model's comments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelModelContent);
            this.tvContent.setVisibility(viewModelModelContentVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the current value of the getCreateTime LiveData, or null if there was none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelFinishTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finishTime
        flag 1 (0x2L): viewModel.last
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.first
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.last.getValue() is false
        flag 7 (0x80L): viewModel.last.getValue() is true
        flag 8 (0x100L): viewModel.first.getValue() is false
        flag 9 (0x200L): viewModel.first.getValue() is true
        flag 10 (0x400L): viewModel.getModel().content is not empty
        flag 11 (0x800L): viewModel.getModel().content is empty
    */
}
