/*
 * Copies values from a MeterMethodCard and its MeterMethodModel onto the card's views each time
 * executeBindings runs. A long bit mask records what changed: bit 0x1 is the observed read-mode
 * LiveData, bit 0x2 a new view model and bit 0x4 a full invalidation. executeBindings takes and
 * clears that mask under the object lock, works out texts, visibilities and click listeners, and
 * writes only the views whose inputs are dirty. The card's read-mode LiveData is the single
 * observed field, registered as local field 0 on every pass so that its changes come back through
 * onFieldChange.
 */
package com.belberio.cpms.module_workbench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.workbench.meter.MeterMethodCard;
import app.workbench.meter.MeterMethodModel;
import app.workbench.meter.MeterReadMode;

import observable.ObservableValue;

import androidx.databinding.DataBindingComponent;

import workbench.BR;
import workbench.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardMeterMethodViewModelBindingImpl extends CardMeterMethodViewModelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The line view is found by its view id and stored at index 6 of the bindings array. The other
    // bound views take indices 0 to 5 from their layout tags.
    sViewsWithIds.put(ViewIds.line, 6);
  }
  // views
  private final ConstraintLayout mboundView0;
  private final TextView mboundView4;
  private final TextView mboundView5;
  // listeners
  private CardMeterMethodViewModelBindingImpl.OnGetReadingClickListener mViewModelOnGetReadingAndroidViewViewOnClickListener;
  private OnSelectMethodClickListener mViewModelOnSelectMethodClickAndroidViewViewOnClickListener;
  /**
   * Starts with all bits set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  public CardMeterMethodViewModelBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardMeterMethodViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (View) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.optional.setTag(null);
    this.text.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone runs every branch of executeBindings, because both of its test masks, 0x6 and
        // 0x7, contain it.
        mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MeterMethodCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MeterMethodCard ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies inside both 0x6 and 0x7, so a new card reruns both the model-driven part and the
      // read-mode-driven part.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the read-mode LiveData registered in executeBindings. Any other id is
        // ignored and reported as no change.
        return onChangeViewModelReadMode((ObservableValue<MeterReadMode>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelReadMode(ObservableValue<MeterReadMode> ViewModelReadMode, int fieldId) {
    if (fieldId == BR.readMode) {
      synchronized(this) {
        // Bit 0x1 lies only inside mask 0x7. A read-mode change therefore refreshes the reading
        // button's visibility and the mode label, but not the title, the optional view or the
        // listeners.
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
      // Swapping the mask out under the lock means changes that arrive during this pass set fresh
      // bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MeterMethodCard viewModel = mViewModel;
    java.lang.String viewModelReadModeLabel = null;
    MeterMethodModel viewModelMethodModel = null;
    java.lang.String viewModelMethodModelReadingText = null;
    java.lang.String viewModelMethodModelTitle = null;
    int viewModelOptionalVisibility = 0;
    int viewModelSelectVisibility = 0;
    int viewModelGetReadingVisibility = 0;
    boolean viewModelMethodModelSelectable = false;
    boolean viewModelMethodModelNotSelectable = false;
    boolean viewModelReadModeIsAuto = false;
    CardMeterMethodViewModelBindingImpl.OnGetReadingClickListener viewModelOnGetReadingAndroidViewViewOnClickListener = null;
    OnSelectMethodClickListener viewModelOnSelectMethodClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {
        int autoReadModeCode = MeterReadMode.AUTO.getCode();
        // The title, button text, optional visibility, select visibility and both listeners are
        // recomputed only for a new view model or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean viewModelMethodModelOptionalHidden = false;
            if (viewModel != null) {
                viewModelMethodModel = viewModel.getModel();
                if (mViewModelOnSelectMethodClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnSelectMethodClickAndroidViewViewOnClickListener = new OnSelectMethodClickListener();
                }
                // Each listener object is created once per binding and reused; only the card it
                // points to is replaced.
                viewModelOnSelectMethodClickAndroidViewViewOnClickListener = mViewModelOnSelectMethodClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnGetReadingAndroidViewViewOnClickListener == null) {
                    mViewModelOnGetReadingAndroidViewViewOnClickListener = new OnGetReadingClickListener();
                }
                viewModelOnGetReadingAndroidViewViewOnClickListener = mViewModelOnGetReadingAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if (viewModelMethodModel != null) {
                viewModelMethodModelReadingText = viewModelMethodModel.getButtonText();
                viewModelMethodModelOptionalHidden = !viewModelMethodModel.getOptional();
                viewModelMethodModelSelectable = viewModelMethodModel.getEnabled();
                viewModelMethodModelTitle = viewModelMethodModel.getTitle();
            }
            // Bits 0x8 to 0x100 and 0x400 only record which branch was taken. Nothing later in
            // this method reads them; only 0x200 is tested below.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelMethodModelOptionalHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelMethodModelSelectable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // With a null card or model, optionalHidden and selectable both stay false. The
            // optional view is then shown and the select view is GONE.
            viewModelOptionalVisibility = viewModelMethodModelOptionalHidden ? View.GONE : View.VISIBLE;
            viewModelSelectVisibility = viewModelMethodModelSelectable ? View.VISIBLE : View.GONE;
        }

        LiveData<MeterReadMode> viewModelReadMode = null;
        if (viewModel != null) {
            viewModelReadMode = viewModel.getReadModeLiveData();
        }
        // Re-registering on each pass moves the observer to the current card's LiveData, and drops
        // it when the card or its LiveData is null.
        updateLiveDataRegistration(0, viewModelReadMode);
        MeterReadMode viewModelReadModeValue = null;
        if (viewModelReadMode != null) {
            viewModelReadModeValue = viewModelReadMode.getValue();
        }
        // With a null mode, the code stays 0 and the label stays null. The comparison below then
        // counts it as AUTO only if AUTO.getCode() is also 0.
        int viewModelReadModeCode = 0;
        if (viewModelReadModeValue != null) {
            viewModelReadModeLabel = viewModelReadModeValue.getLabel();
            viewModelReadModeCode = viewModelReadModeValue.getCode();
        }
        viewModelReadModeIsAuto = autoReadModeCode == viewModelReadModeCode;
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelReadModeIsAuto) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    // Bit 0x200 marks a mode that is not AUTO. The model is read again here because on a
    // read-mode-only change (mask 0x1) the block above skipped it. Example: with mask 0x1, a
    // non-AUTO mode and an enabled model, selectable is true and notSelectable false, so the
    // reading button becomes GONE.
    if ((dirtyFlags & 0x200L) != 0) {
        if (viewModel != null) {
            viewModelMethodModel = viewModel.getModel();
        }
        if (viewModelMethodModel != null) {
            viewModelMethodModelSelectable = viewModelMethodModel.getEnabled();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelMethodModelSelectable) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        viewModelMethodModelNotSelectable = !viewModelMethodModelSelectable;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // the reading button shows in AUTO mode, otherwise only when no method can be selected
        boolean viewModelShowGetReading = viewModelReadModeIsAuto ? true : viewModelMethodModelNotSelectable;
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelShowGetReading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        viewModelGetReadingVisibility = viewModelShowGetReading ? View.VISIBLE : View.GONE;
    }

    // Writes guarded by 0x6 leave the title, button text and listeners as they were when only the
    // read mode changed.
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView4.setOnClickListener(viewModelOnSelectMethodClickAndroidViewViewOnClickListener);
        this.mboundView4.setVisibility(viewModelSelectVisibility);
        this.mboundView5.setOnClickListener(viewModelOnGetReadingAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.mboundView5, viewModelMethodModelReadingText);
        this.optional.setVisibility(viewModelOptionalVisibility);
        TextViewBindingAdapter.setText(this.title, viewModelMethodModelTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null label clears the text view.
        this.mboundView5.setVisibility(viewModelGetReadingVisibility);
        TextViewBindingAdapter.setText(this.text, viewModelReadModeLabel);
    }
  }
    // Listener Stub Implementations
    public static class OnGetReadingClickListener implements android.view.View.OnClickListener{
        public MeterMethodCard value;
        public OnGetReadingClickListener setValue(MeterMethodCard value) {
            this.value = value;
            // Returning null for a null card lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onGetReading on whichever card setValue stored last.
            this.value.onGetReading(arg0); 
        }
    }
    public static class OnSelectMethodClickListener implements android.view.View.OnClickListener{
        public MeterMethodCard value;
        public OnSelectMethodClickListener setValue(MeterMethodCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Tapping the select view opens the read-mode sheet of the stored card.
            this.value.showReadModeSheet(arg0); 
        }
    }
}
