/*
 * Turns a CheckerCardViewModel into view state: three texts, which of two check boxes is visible,
 * and each box's background drawable. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes just the views they cover. The checked state feeds only the backgrounds, while the
 * model and selector feed the texts and visibility.
 */
package com.belberio.cpms.module_check.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerex.check.checker.CheckSelector;
import com.torrerex.check.checker.CheckerCardViewModel;

import form2.FormContact;

import checkres.BR;
import checkres.DrawableIds;

import app.resource.ResourceIds;

public class CardCheckerViewModelBindingImpl extends CardCheckerViewModelBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CardCheckerViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array of the bound views, with slot 0 being the root
    // ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CardCheckerViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields, matching the single checked LiveData that
    // executeBindings registers as field 0.
    super(bindingComponent, root, 1
        , (android.widget.CheckedTextView) bindings[4]
        , (android.widget.CheckedTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags removes the binding markers the layout left on each view.
    this.checkboxMulti.setTag(null);
    this.checkboxSingle.setTag(null);
    this.ladp.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Starting with the full-rebind bit makes the first executeBindings fill every view, even
    // before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because 0x4 passes both the 0x7 and 0x6 masks and
      // so already covers every pending bit.
      mDirtyFlags = 0x4L;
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

  /**
   * Returns false for any id other than BR.viewModel, so the caller can tell that this layout does
   * not use that variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.torrerex.check.checker.CheckerCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.torrerex.check.checker.CheckerCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 passes both masks in executeBindings, so a new model refreshes the backgrounds, texts
      // and visibility together.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding itself, separately from the rebind of its own views.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the checked LiveData registered in executeBindings. Other ids are not
        // observed and report no change.
        return onChangeViewModelChecked((c3.p_2<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChecked(c3.p_2<java.lang.Boolean> ViewModelChecked, int fieldId) {
    // Only a whole-value change counts. Any other field id leaves the flags alone and returns
    // false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means that changes arriving during the
    // rebind set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckerCardViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
    boolean viewModelBoolChooseV = false;
    int viewModelBoolChooseECheckboxMult = 0;
    int viewModelBoolChooseVI = 0;
    java.lang.String viewModel2ShortName = null;
    CheckSelector viewModel2Selector = null;
    FormContact viewModel2 = null;
    java.lang.String viewModel2Main = null;
    Drawable boolChoseGetDrawable = null;
    Drawable viewModelBoolChooseVIsS = null;
    boolean viewModel2SelectorIsSingle = false;
    java.lang.String viewModel2EmpNameOrUserName = null;
    int checkboxMultiVisibility = 0;
    int checkboxSingleVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.checked
          viewModelChecked = viewModel.getChecked();
        }
        // Registering on every pass moves observation to the current model's LiveData, and a null
        // drops the old registration. Later value changes come back through onFieldChange as bit
        // 0x1.
        updateLiveDataRegistration(0, viewModelChecked);

        // read the current value of viewModel.checked
        viewModelBoolChooseV = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
      // A null Boolean unboxes to false, so a missing model, LiveData or value all show the
      // unchecked drawables.
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelBoolChooseV) {
                dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
        }
      }

      // Example: checked true gives checker_multi_checked here and checker_single_checked below.
      // Both drawables are loaded on each pass, whichever box is visible.
      viewModelBoolChooseECheckboxMult = viewModelBoolChooseV ? DrawableIds.checker_multi_checked : DrawableIds.checker_multi_unchecked;

        boolChoseGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkboxMulti.getContext(), viewModelBoolChooseECheckboxMult);

        viewModelBoolChooseVI = viewModelBoolChooseV ? ResourceIds.checker_single_checked : ResourceIds.checker_single_unchecked;

        viewModelBoolChooseVIsS = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkboxSingle.getContext(), viewModelBoolChooseVI);

      // Runs only for bits 0x2 or 0x4, so a checked-only change (0x1) leaves the texts and
      // visibility as they were.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.model
          viewModel2 = viewModel.getModel();
          // read viewModel.selector
          viewModel2Selector = viewModel.getSelector();
        }

        if (viewModel2 != null) {
          // read viewModel.model.shortName
          viewModel2ShortName = viewModel2.getShortName();

          // read viewModel.model.empNameOrUserName
          viewModel2EmpNameOrUserName = viewModel2.getEmpNameOrUserName();

          // read viewModel.model.loginNameOrPhone
          viewModel2Main = viewModel2.getLoginNameOrPhone();
        }

        // A null selector leaves the flag false, so the multi box is shown and the single box is
        // hidden.
        if (viewModel2Selector != null) {
          // read viewModel.selector.isSingleSelect
          viewModel2SelectorIsSingle = !viewModel2Selector.isMultiSelect();
        }
      if((dirtyFlags & 0x6L) != 0) {
        if(viewModel2SelectorIsSingle) {
                dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
        }
      }
      // read viewModel.selector.isSingleSelect ? View.GONE : View.VISIBLE
      checkboxMultiVisibility = viewModel2SelectorIsSingle ? android.view.View.GONE : android.view.View.VISIBLE;
      // read viewModel.selector.isSingleSelect ? View.VISIBLE : View.GONE
      checkboxSingleVisibility = viewModel2SelectorIsSingle ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    }
    // Backgrounds are applied for any of the three bits, including a checked-only change.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkboxMulti, boolChoseGetDrawable);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkboxSingle, viewModelBoolChooseVIsS);
    }
    // Texts are set even when the model is null, which clears them.
    if ((dirtyFlags & 0x6L) != 0) {

      this.checkboxMulti.setVisibility(checkboxMultiVisibility);
      this.checkboxSingle.setVisibility(checkboxSingleVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ladp, viewModel2Main);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModel2EmpNameOrUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModel2ShortName);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.checked
      0x2L: viewModel
      0x4L: full rebind
      0x8L / 0x10L, 0x200L / 0x400L: viewModel.selector.isSingleSelect false / true
      0x20L / 0x40L, 0x80L / 0x100L: viewModel.checked false / true
    flag mapping end*/
}
