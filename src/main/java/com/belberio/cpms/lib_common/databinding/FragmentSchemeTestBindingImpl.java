/*
 * Binds a screen for composing and starting a scheme URL to a SchemeTestViewModel: five LiveData
 * values (summary preview, URL input, logged-in flag, query key, query value) are pushed into
 * views, and user edits flow back through inverse listeners. Each change source sets one bit in
 * mDirtyFlags; executeBindings takes and clears those bits under the lock and refreshes only the
 * views whose masks match. Click and checked-change stubs are cached per binding and repointed at
 * the current view model, so swapping the model reuses them. Construction ends in invalidateAll,
 * so the first pass binds everything, including the inverse text and checked watchers.
 */
package com.belberio.cpms.lib_common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import app.resource.BindingIds;
import app.resource.ResIds;

import app.scheme.RouterPathAdapter;
import app.scheme.SchemeTestViewModel;

public class FragmentSchemeTestBindingImpl extends FragmentSchemeTestBinding {
  /**
   * Null means the layout has no included sub-layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views that are found by id rather than by
   * binding tag; slots 16 and 17 are the two radio groups.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    final int rgSchemeId = ResIds.rgScheme;
    // Slot 16 must match the bindings[16] cast to RadioGroup in the private constructor; changing
    // one without the other passes the wrong view to the superclass.
    sViewsWithIds.put(rgSchemeId, 16);
    final int rgHostId = ResIds.rgHost;
    sViewsWithIds.put(rgHostId, 17);
  }

  private final TextView mboundView6;

  private final RadioButton mboundView2;

  private final RadioButton mboundView3;

  private final Group mboundView12;

  private final ConstraintLayout mboundView0;

  private final RecyclerView mboundView15;

  /**
   * Listener stubs are created lazily on the first bind with a non-null view model and kept for
   * later rebinds, which only replace their target.
   */
  private HostNativeCheckedChangeListener mViewModelOnHostNativeAndroidWidgetCompoundButtonOnCheckedChangeListener;

  private ClearQueryClickListener mViewModelOnClearQueryAndroidViewViewOnClickListener;

  private StartClickListener mViewModelOnStartAndroidViewViewOnClickListener;

  private SchemeJoyWorkCheckedChangeListener mViewModelOnSchemeJoyWorkAndroidWidgetCompoundButtonOnCheckedChangeListener;

  private InsertHttpClickListener mViewModelOnInsertHttpAndroidViewViewOnClickListener;

  private HostH5CheckedChangeListener mViewModelOnHostH5AndroidWidgetCompoundButtonOnCheckedChangeListener;

  private SchemeJoyLifeCheckedChangeListener mViewModelOnSchemeJoyLifeAndroidWidgetCompoundButtonOnCheckedChangeListener;

  private AddQueryClickListener mViewModelOnAddQueryAndroidViewViewOnClickListener;

  /**
   * Two-way half of the cbLogin binding: when the user toggles the box, the new state is written
   * into getLoggedIn(). That set fires the LiveData observer in slot 2, which sets bit 0x4 and
   * schedules a rebind.
   */
  private InverseBindingListener cbLoginandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getLoggedIn()
      //         is viewModel.getLoggedIn().setValue((boolean) callbackArg_0)
      boolean callbackArg_0 = cbLogin.isChecked();
      // localize variables for thread safety
      // viewModel
      SchemeTestViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      // With no view model bound, user input is dropped rather than stored.
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<Boolean> viewModelIsLogin = viewModel.getLoggedIn();

        boolean viewModelIsLoginJavaLangObjectNull = (viewModelIsLogin) != (null);
        if (viewModelIsLoginJavaLangObjectNull) {
          // MutableLiveData.setValue must run on the main thread; it does here because
          // checked-change callbacks arrive on it.
          viewModelIsLogin.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Copies etJumpUrl text into getUrlInput() after each edit; the resulting change in slot 1 sets
   * bit 0x2, which re-evaluates the start button's enabled state and the shortcut's visibility.
   */
  private InverseBindingListener etJumpUrlandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getUrlInput().getValue()
      //         is viewModel.getUrlInput().setValue(callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etJumpUrl);
      // localize variables for thread safety
      // viewModel
      SchemeTestViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelUrlInput = viewModel.getUrlInput();

        boolean viewModelUrlInputJavaLangObjectNull = (viewModelUrlInput) != (null);
        if (viewModelUrlInputJavaLangObjectNull) {
          viewModelUrlInput.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Copies tvQueryKey text into getKeyInput(); slot 3 then sets bit 0x8, which recomputes whether
   * a query exists and so the start button and group visibility.
   */
  private InverseBindingListener tvQueryKeyandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getKeyInput().getValue()
      //         is viewModel.getKeyInput().setValue(callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(tvQueryKey);
      // localize variables for thread safety
      // viewModel
      SchemeTestViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelKeyInput = viewModel.getKeyInput();

        boolean viewModelKeyInputJavaLangObjectNull = (viewModelKeyInput) != (null);
        if (viewModelKeyInputJavaLangObjectNull) {
          viewModelKeyInput.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Copies tvQueryValue text into getValueInput(); slot 4 then sets bit 0x10, which also falls
   * inside the 0x78 mask used for the query visibility decision.
   */
  private InverseBindingListener tvQueryValueandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getValueInput().getValue()
      //         is viewModel.getValueInput().setValue(callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(tvQueryValue);
      // localize variables for thread safety
      // viewModel
      SchemeTestViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelValueInput = viewModel.getValueInput();

        boolean viewModelValueInputJavaLangObjectNull = (viewModelValueInput) != (null);
        if (viewModelValueInputJavaLangObjectNull) {
          viewModelValueInput.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Bits: 0x1 summary, 0x2 URL, 0x4 logged-in, 0x8 key, 0x10 value, 0x20 view model, 0x40 full
   * rebind. Starting at -1 sets every bit until the constructor's invalidateAll replaces it with
   * 0x40.
   */
  private long mDirtyFlags = -1L;
  public FragmentSchemeTestBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 18 is the number of slots, indices 0 through 17, that mapBindings fills from the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentSchemeTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the count of observed fields, matching the localFieldId cases 0 to 4 in
    // onFieldChange.
    super(bindingComponent, root, 5
        , (Button) bindings[13], (Button) bindings[14], (Button) bindings[11]
        , (CheckBox) bindings[7], (EditText) bindings[5], (RadioButton) bindings[4]
        , (RadioButton) bindings[1], (RadioGroup) bindings[17], (RadioGroup) bindings[16]
        , (TextView) bindings[10], (EditText) bindings[8], (EditText) bindings[9]
        );
    // Clears the tag that mapBindings used to locate each view, once the views are held in fields.
    this.btnAddQuery.setTag(null);
    this.btnCleanQuery.setTag(null);
    this.btnStart.setTag(null);
    this.cbLogin.setTag(null);
    this.etJumpUrl.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView12 = (Group) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView15 = (RecyclerView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView2 = (RadioButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RadioButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.rbHostDefault.setTag(null);
    this.rbSchemeDefault.setTag(null);
    this.tvPreview.setTag(null);
    this.tvQueryKey.setTag(null);
    this.tvQueryValue.setTag(null);
    setRootTag(root);
    // Forces a complete first bind so the views show the view model's state and the inverse
    // watchers get attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 alone matches every mask below, so the other bits add
        // nothing.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, means a bind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised; any other id returns false so the caller knows it
    // was not applied.
    if (BindingIds.viewModel == variableId) {
      setViewModel((SchemeTestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SchemeTestViewModel ViewModel) {
    // The field is written before the flag so the next executeBindings sees the new model; bit
    // 0x20 re-reads all five LiveData sources and rewires every listener.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  /**
   * Called when an observed LiveData slot changes; returning true marks the binding dirty and
   * schedules a rebind. An unknown slot returns false and changes nothing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSchemePreview((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelJumpUrl((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLogin((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelQueryKey((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelQueryValue((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSchemePreview(MutableLiveData<String> ViewModelSchemePreview, int fieldId) {
    // LiveData changes are reported under the all field id; any other id is ignored, so only
    // whole-value changes mark the summary bit 0x1.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJumpUrl(MutableLiveData<String> ViewModelJumpUrl, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLogin(MutableLiveData<Boolean> ViewModelIsLogin, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelQueryKey(MutableLiveData<String> ViewModelQueryKey, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelQueryValue(MutableLiveData<String> ViewModelQueryValue, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Applies pending changes in one pass: snapshot and clear the flags, derive values for each
   * dirty group, then push them to the views. Flags set while this runs survive the clear and
   * cause another pass.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every step below sees the same model even if setViewModel runs meanwhile.
    SchemeTestViewModel viewModel = mViewModel;
    HostNativeCheckedChangeListener viewModelOnHostNativeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
    ClearQueryClickListener viewModelOnClearQueryAndroidViewViewOnClickListener = null;
    StartClickListener viewModelOnStartAndroidViewViewOnClickListener = null;
    SchemeJoyWorkCheckedChangeListener viewModelOnSchemeJoyWorkAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
    RouterPathAdapter viewModelAdapter = null;
    SchemeJoyLifeCheckedChangeListener viewModelOnSchemeJoyLifeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
    InsertHttpClickListener viewModelOnInsertHttpAndroidViewViewOnClickListener = null;
    HostH5CheckedChangeListener viewModelOnHostH5AndroidWidgetCompoundButtonOnCheckedChangeListener = null;
    AddQueryClickListener viewModelOnAddQueryAndroidViewViewOnClickListener = null;
    LiveData<String> viewModelSchemePreview = null;
    String viewModelSchemePreviewGetValue = null;
    LiveData<String> viewModelJumpUrl = null;
    String viewModelJumpUrlGetValue = null;
    boolean btnStartEnabled = false;
    int mboundView6Visibility = 0;
    LiveData<Boolean> viewModelIsLogin = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetValue = false;
    LiveData<String> viewModelKeyInput = null;
    String viewModelQueryKeyGetValue = null;
    boolean hasQueryKey = false;
    LiveData<String> viewModelQueryValue = null;
    String viewModelQueryValueGetValue = null;

    // 0x7f covers all seven change bits; only the derived-flag work further down runs outside this
    // block.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x60 means the model was replaced or a full rebind was asked for. With a null model the
      // locals stay null, so the views further down get null listeners and a null adapter.
      if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
        // setValue returns the stub only for a non-null model, so a view never holds a stub whose
        // target is null.
        viewModelOnHostNativeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnHostNativeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnHostNativeAndroidWidgetCompoundButtonOnCheckedChangeListener = new HostNativeCheckedChangeListener()) : mViewModelOnHostNativeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));

        viewModelOnClearQueryAndroidViewViewOnClickListener = (((mViewModelOnClearQueryAndroidViewViewOnClickListener == null) ? (mViewModelOnClearQueryAndroidViewViewOnClickListener = new ClearQueryClickListener()) : mViewModelOnClearQueryAndroidViewViewOnClickListener).setValue(viewModel));

        viewModelOnStartAndroidViewViewOnClickListener = (((mViewModelOnStartAndroidViewViewOnClickListener == null) ? (mViewModelOnStartAndroidViewViewOnClickListener = new StartClickListener()) : mViewModelOnStartAndroidViewViewOnClickListener).setValue(viewModel));

        viewModelOnSchemeJoyWorkAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnSchemeJoyWorkAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnSchemeJoyWorkAndroidWidgetCompoundButtonOnCheckedChangeListener = new SchemeJoyWorkCheckedChangeListener()) : mViewModelOnSchemeJoyWorkAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));

        viewModelAdapter = viewModel.getAdapter();

        viewModelOnSchemeJoyLifeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnSchemeJoyLifeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnSchemeJoyLifeAndroidWidgetCompoundButtonOnCheckedChangeListener = new SchemeJoyLifeCheckedChangeListener()) : mViewModelOnSchemeJoyLifeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));

        viewModelOnInsertHttpAndroidViewViewOnClickListener = (((mViewModelOnInsertHttpAndroidViewViewOnClickListener == null) ? (mViewModelOnInsertHttpAndroidViewViewOnClickListener = new InsertHttpClickListener()) : mViewModelOnInsertHttpAndroidViewViewOnClickListener).setValue(viewModel));

        viewModelOnHostH5AndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnHostH5AndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnHostH5AndroidWidgetCompoundButtonOnCheckedChangeListener = new HostH5CheckedChangeListener()) : mViewModelOnHostH5AndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));

        viewModelOnAddQueryAndroidViewViewOnClickListener = (((mViewModelOnAddQueryAndroidViewViewOnClickListener == null) ? (mViewModelOnAddQueryAndroidViewViewOnClickListener = new AddQueryClickListener()) : mViewModelOnAddQueryAndroidViewViewOnClickListener).setValue(viewModel));
      }
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          viewModelSchemePreview = viewModel.getSummary();
        }
        // Re-registers slot 0 on the current summary LiveData; a null argument drops the observer,
        // so a replaced model stops feeding this binding.
        updateLiveDataRegistration(0, viewModelSchemePreview);
        if (viewModelSchemePreview != null) {
          viewModelSchemePreviewGetValue = viewModelSchemePreview.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          viewModelJumpUrl = viewModel.getUrlInput();
        }
        updateLiveDataRegistration(1, viewModelJumpUrl);
        if (viewModelJumpUrl != null) {
          viewModelJumpUrlGetValue = viewModelJumpUrl.getValue();
        }
        boolean jumpUrlEmpty = TextUtils.isEmpty(viewModelJumpUrlGetValue);
        if ((dirtyFlags & 0x62L) != 0) {
          if (jumpUrlEmpty) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
        btnStartEnabled = !jumpUrlEmpty;
        // the insert-http shortcut is only shown while the URL is empty
        mboundView6Visibility = jumpUrlEmpty ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          viewModelIsLogin = viewModel.getLoggedIn();
        }
        updateLiveDataRegistration(2, viewModelIsLogin);
        // safeUnbox turns a null or missing Boolean into false, so an unset login state shows an
        // unchecked box.
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetValue = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.getValue() : null);
      }
      // 0x78 is key, value, model or full rebind; whether a query exists depends on both fields,
      // so either one changing re-evaluates it.
      if ((dirtyFlags & 0x78L) != 0) {
        if (viewModel != null) {
          viewModelKeyInput = viewModel.getKeyInput();
        }
        updateLiveDataRegistration(3, viewModelKeyInput);
        if (viewModelKeyInput != null) {
          viewModelQueryKeyGetValue = viewModelKeyInput.getValue();
        }
        // The key's emptiness selects bit 0x4000 or 0x2000; 0x2000 is what makes the value check
        // at the next stage run.
        hasQueryKey = !TextUtils.isEmpty(viewModelQueryKeyGetValue);
        if ((dirtyFlags & 0x78L) != 0) {
          if (hasQueryKey) {
            dirtyFlags |= 0x4000L;
          }
          else {
            dirtyFlags |= 0x2000L;
          }
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          viewModelQueryValue = viewModel.getValueInput();
        }
        updateLiveDataRegistration(4, viewModelQueryValue);
        if (viewModelQueryValue != null) {
          viewModelQueryValueGetValue = viewModelQueryValue.getValue();
        }
      }
    }

    // the query value only matters when no query key is set
    boolean hasQuery = false;
    // Runs only when the key was found empty, and reads the value fresh. Example: key "", value
    // "a" gives hasQuery true; key "", value "" gives false.
    if ((dirtyFlags & 0x2000L) != 0) {
      if (viewModel != null) {
        viewModelQueryValue = viewModel.getValueInput();
      }
      updateLiveDataRegistration(4, viewModelQueryValue);
      if (viewModelQueryValue != null) {
        viewModelQueryValueGetValue = viewModelQueryValue.getValue();
      }
      hasQuery = !TextUtils.isEmpty(viewModelQueryValueGetValue);
    }
    int btnStartVisibility = 0;
    int mboundView12Visibility = 0;
    if ((dirtyFlags & 0x78L) != 0) {
      // A non-empty key alone decides the query exists, so the value is not consulted in that
      // case.
      if (hasQueryKey) {
        hasQuery = true;
      }
      if ((dirtyFlags & 0x78L) != 0) {
        if (hasQuery) {
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        }
      }
      // With a query present, btnStart turns INVISIBLE and keeps its layout space, while group
      // mboundView12 becomes VISIBLE; otherwise btnStart shows and the group is GONE, taking no
      // space.
      btnStartVisibility = hasQuery ? View.INVISIBLE : View.VISIBLE;
      mboundView12Visibility = hasQuery ? View.VISIBLE : View.GONE;
    }

    // Listeners and the adapter change only when the model changes, so LiveData updates never
    // re-attach them.
    if ((dirtyFlags & 0x60L) != 0) {
      this.btnAddQuery.setOnClickListener(viewModelOnAddQueryAndroidViewViewOnClickListener);
      this.btnCleanQuery.setOnClickListener(viewModelOnClearQueryAndroidViewViewOnClickListener);
      this.btnStart.setOnClickListener(viewModelOnStartAndroidViewViewOnClickListener);
      // The RecyclerView adapter comes from the model and is replaced whenever a different model
      // is bound.
      this.mboundView15.setAdapter(viewModelAdapter);
      // A null inverse listener means these radio buttons report checks only to the model's
      // callbacks; no LiveData is written back from them.
      CompoundButtonBindingAdapter.setListeners(this.mboundView2, viewModelOnSchemeJoyWorkAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
      CompoundButtonBindingAdapter.setListeners(this.mboundView3, viewModelOnHostNativeAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
      this.mboundView6.setOnClickListener(viewModelOnInsertHttpAndroidViewViewOnClickListener);
      CompoundButtonBindingAdapter.setListeners(this.rbHostDefault, viewModelOnHostH5AndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
      CompoundButtonBindingAdapter.setListeners(this.rbSchemeDefault, viewModelOnSchemeJoyLifeAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
    }
    // Writing the URL text back into the same EditText that feeds getUrlInput closes the two-way
    // loop for that field.
    if ((dirtyFlags & 0x62L) != 0) {
      this.btnStart.setEnabled(btnStartEnabled);
      TextViewBindingAdapter.setText(this.etJumpUrl, viewModelJumpUrlGetValue);
      this.mboundView6.setVisibility(mboundView6Visibility);
    }
    if ((dirtyFlags & 0x78L) != 0) {
      this.btnStart.setVisibility(btnStartVisibility);
      this.mboundView12.setVisibility(mboundView12Visibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // Sets the box from the LiveData value; a later user toggle goes back through
      // cbLoginandroidCheckedAttrChanged.
      CompoundButtonBindingAdapter.setChecked(this.cbLogin, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetValue);
    }
    // Inverse watchers go on only under 0x40, which in practice means construction or an explicit
    // invalidateAll, since they do not depend on the model.
    if ((dirtyFlags & 0x40L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.cbLogin, (CompoundButton.OnCheckedChangeListener)null, cbLoginandroidCheckedAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etJumpUrl, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etJumpUrlandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.tvQueryKey, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvQueryKeyandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.tvQueryValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvQueryValueandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.tvPreview, viewModelSchemePreviewGetValue);
    }
    // The key text is refreshed on 0x68 (key, model or full rebind), not when only the value
    // changes.
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.tvQueryKey, viewModelQueryKeyGetValue);
    }
    // Uses the value read in the 0x70 block, or, when only the key changed, the value read in the
    // 0x2000 block.
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.tvQueryValue, viewModelQueryValueGetValue);
    }
  }
  // Listener Stub Implementations
  public static class SchemeJoyLifeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    /**
     * Target model; replaced on each rebind with a new model instead of allocating a new stub.
     */
    public SchemeTestViewModel value;
    public SchemeJoyLifeCheckedChangeListener setValue(SchemeTestViewModel viewModel) {
      this.value = viewModel;
      // Returning null for a null model lets the caller pass the result straight to the view and
      // clear its listener.
      return viewModel==null? null: this;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
      // Forwards rbSchemeDefault's check changes to onModeToggled with the button and its new
      // state.
      this.value.onModeToggled(arg0, arg1);
    }
  }
  public static class SchemeJoyWorkCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    public SchemeTestViewModel value;
    public SchemeJoyWorkCheckedChangeListener setValue(SchemeTestViewModel viewModel) {
      this.value = viewModel;
      return viewModel==null? null: this;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
      // Forwards check changes from mboundView2 to onModeOff.
      this.value.onModeOff(arg0, arg1);
    }
  }
  public static class AddQueryClickListener implements View.OnClickListener{
    public SchemeTestViewModel value;
    public AddQueryClickListener setValue(SchemeTestViewModel viewModel) {
      this.value = viewModel;
      return viewModel==null? null: this;
    }
    @Override
    public void onClick(View arg0) {
      // Bound to btnAddQuery; the click goes to onSaveClick with the clicked view.
      this.value.onSaveClick(arg0);
    }
  }
  public static class StartClickListener implements View.OnClickListener{
    public SchemeTestViewModel value;
    public StartClickListener setValue(SchemeTestViewModel viewModel) {
      this.value = viewModel;
      return viewModel==null? null: this;
    }
    @Override
    public void onClick(View arg0) {
      // Bound to btnStart, which is enabled only while the URL input is non-empty.
      this.value.checkConnection(arg0);
    }
  }
  public static class HostNativeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    public SchemeTestViewModel value;
    public HostNativeCheckedChangeListener setValue(SchemeTestViewModel viewModel) {
      this.value = viewModel;
      return viewModel==null? null: this;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
      // Forwards check changes from mboundView3 to onDebugToggled.
      this.value.onDebugToggled(arg0, arg1);
    }
  }
  public static class ClearQueryClickListener implements View.OnClickListener{
    public SchemeTestViewModel value;
    public ClearQueryClickListener setValue(SchemeTestViewModel viewModel) {
      this.value = viewModel;
      return viewModel==null? null: this;
    }
    @Override
    public void onClick(View arg0) {
      // Bound to btnCleanQuery; the click goes to onRemoveClick.
      this.value.onRemoveClick(arg0);
    }
  }
  public static class InsertHttpClickListener implements View.OnClickListener{
    public SchemeTestViewModel value;
    public InsertHttpClickListener setValue(SchemeTestViewModel viewModel) {
      this.value = viewModel;
      return viewModel==null? null: this;
    }
    @Override
    public void onClick(View arg0) {
      // Bound to mboundView6, which is shown only while the URL input is empty.
      this.value.onHttpClick(arg0);
    }
  }
  public static class HostH5CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    public SchemeTestViewModel value;
    public HostH5CheckedChangeListener setValue(SchemeTestViewModel viewModel) {
      this.value = viewModel;
      return viewModel==null? null: this;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
      // Forwards rbHostDefault's check changes to onCacheToggled.
      this.value.onCacheToggled(arg0, arg1);
    }
  }
}
