/*
 * Binds an InputTextCard to an editable card: the model's title, hint and optional flag fill the
 * title, the input hint and mboundView2, the content state is bound both ways to the input text,
 * and the hint state (read as errInfo) drives the error message in mboundView5 and the error line,
 * both shown only when it is non-empty. The content and hint observables are registered as local
 * fields 0 and 1, whose changes come back through onFieldChange as dirty bits 0x1 and 0x2;
 * setViewModel adds 0x4 and invalidateAll sets 0x8. executeBindings recomputes only the groups
 * whose mask meets the pending bits, and the text watcher writes every edit back into the content
 * state.
 */
package com.belberio.commercial.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import resources.BR;

public class CardInputTextViewModelBindingImpl extends CardInputTextViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit and copies the input's text into the content state; with no view
        // model or no content state the edit is kept only in the EditText.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.content
            java.lang.String inputText = TextViewBindingAdapter.getTextString(CardInputTextViewModelBindingImpl.this.input);
            app.form.input.InputTextCard viewModel = CardInputTextViewModelBindingImpl.this.mViewModel;
            if (viewModel != null) {
                observable.ObservableValue<java.lang.String> viewModelContent = viewModel.getContentState();
                if (viewModelContent != null) {
                    // Setting the value marks field 0 dirty and rebinds the same text into the
                    // input; TextViewBindingAdapter.setText leaves the view untouched when the
                    // text is unchanged, so the cursor stays put.
                    viewModelContent.setValue(inputText);
                }
            }
        }
    };

    public CardInputTextViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views and none found by id: 0 root, 1 title, 2 mboundView2, 3 input, 4
        // lineErr, 5 mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardInputTextViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the ids 0 and 1 used with updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.input.setTag(null);
        this.lineErr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watcher, so the watcher is installed
                // on the first bind and again after each invalidateAll.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.form.input.InputTextCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.form.input.InputTextCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks 0xd, 0xe and 0xc, so a new view model refreshes the
            // content, error and model views together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the content and hint observables registered in executeBindings; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((observable.ObservableValue<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrInfo((observable.ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(observable.ObservableValue<java.lang.String> ViewModelContent, int fieldId) {
        // Only a change reported with BR._all marks a bit; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrInfo(observable.ObservableValue<java.lang.String> ViewModelErrInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelErrInfoGetValue = null;
        boolean viewModelErrInfoGetValueIsEmpty = false;
        int viewModelErrInfoGetValueIsEmpty1Visibl = 0;
        app.form.input.InputTextModel viewModelModel = null;
        int viewModelViewModelIsOptional1Visibl = 0;
        boolean viewModelViewModelIsOptional = false;
        app.form.input.InputTextCard viewModel = mViewModel;
        java.lang.String viewModelContentGetValue = null;
        observable.ObservableValue<java.lang.String> viewModelContent = null;
        java.lang.String viewModelModelTitle = null;
        java.lang.String viewModelModelHint = null;
        observable.ObservableValue<java.lang.String> viewModelErrInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is content 0x1, view model 0x4 or full refresh 0x8. Example: a content change
            // alone gives 0x1, which passes here but fails 0xe and 0xc, so only the input text is
            // set again.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.content
                    viewModelContent = (viewModel != null) ? viewModel.getContentState() : null;
                    // Registered on every pass so that a different observable from a new view
                    // model replaces the old listener; a null one drops the registration.
                    updateLiveDataRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            // 0xe is hint state 0x2, view model 0x4 or full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errInfo
                        viewModelErrInfo = viewModel.getHintState();
                    }
                    updateLiveDataRegistration(1, viewModelErrInfo);

                // TextUtils.isEmpty below is true for null and for an empty string, so a missing
                // view model or hint value also hides the error line and message.
                if (viewModelErrInfo != null) {
                    // read viewModel.errInfo.getValue()
                    viewModelErrInfoGetValue = viewModelErrInfo.getValue();
                }


                // read TextUtils.isEmpty(viewModel.errInfo.getValue())
                viewModelErrInfoGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelErrInfoGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelErrInfoGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.errInfo.getValue()) ? View.GONE : View.VISIBLE
                viewModelErrInfoGetValueIsEmpty1Visibl = ((viewModelErrInfoGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc covers only the view model and full refresh; the model is not observed, so
            // title, hint and optional change on screen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel.model
                    viewModelModel = (viewModel != null) ? viewModel.getModel() : null;

                    // With no model, title and hint stay null and optional stays false, so
                    // mboundView2 is shown.
                    if (viewModelModel != null) {
                        // read viewModel.model.hint
                        viewModelModelHint = viewModelModel.getHint();
                        // read viewModel.model.title
                        viewModelModelTitle = viewModelModel.getTitle();
                        // read viewModel.model.isOptional()
                        viewModelViewModelIsOptional = viewModelModel.getOptional();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelViewModelIsOptional) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !viewModel.model.isOptional()
                    viewModelViewModelIsOptional1Visibl = ((viewModelViewModelIsOptional) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null hint clears the input's hint.
            this.input.setHint(viewModelModelHint);
            this.mboundView2.setVisibility(viewModelViewModelIsOptional1Visibl);
            TextViewBindingAdapter.setText(this.title, viewModelModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.input, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change callback is given; the before and on-change callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error line and the message always share one visibility.
            this.lineErr.setVisibility(viewModelErrInfoGetValueIsEmpty1Visibl);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelErrInfoGetValue);
            this.mboundView5.setVisibility(viewModelErrInfoGetValueIsEmpty1Visibl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.errInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.model.isOptional()?android.view.View.VISIBLE:android.view.View.GONE
        flag 5 (0x20L): !viewModel.model.isOptional()?android.view.View.VISIBLE:android.view.View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.errInfo.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.errInfo.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
