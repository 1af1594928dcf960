/*
 * Declares the id-bearing views and the view-model field that an implementation subclass fills in.
 * It also offers static factories that inflate or bind the select-user layout through
 * ViewDataBinding, using either the given binding component or the default one.
 */
package com.belberio.cpms.module_tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.view.page.PageListWidget;

import bindingids.LayoutIds;
import androidx.databinding.DataBindingUtil;
import tenant.select.PrinoRaViewModel;

/**
 * Base binding for the tenant-improve select-user layout. It exposes the views that have ids and
 * the PrinoRaViewModel variable.
 */
public abstract class ActivityTenantImproveSelectUserBinding extends ViewDataBinding {

	public final Button btnConfirm;

	public final ConstraintLayout btnGroup;

	public final ClearEditText etSearch;

	public final PageListWidget pageView;
	/**
	 * Assigned by the subclass's setViewModel; null until then.
	 */
	public PrinoRaViewModel mViewModel;
	/**
	 * localFieldCount sizes the base class's observer slots for this layout.
	 */
	public ActivityTenantImproveSelectUserBinding(Object bindingComponent, View root, int localFieldCount, Button btnConfirm, ConstraintLayout btnGroup, ClearEditText etSearch, PageListWidget pageView) {
		super(bindingComponent, root, localFieldCount);
		this.btnConfirm = btnConfirm;
		this.btnGroup = btnGroup;
		this.etSearch = etSearch;
		this.pageView = pageView;
	}

	public abstract void setViewModel(PrinoRaViewModel viewModel);

	public PrinoRaViewModel getViewModel() {
		return mViewModel;
	}
	/**
	 * Uses the default binding component set through DataBindingUtil.
	 */
	public static ActivityTenantImproveSelectUserBinding inflate(LayoutInflater inflater, ViewGroup root,
		boolean attachToRoot) {
		// Forwards to the four-argument overload with the component from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityTenantImproveSelectUserBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent, so nothing is attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityTenantImproveSelectUserBinding inflate(LayoutInflater inflater, Object component) {
		// Inflates the layout identified by LayoutIds.activityTenantImproveSelectUser and returns
		// its binding.
		return ViewDataBinding.<ActivityTenantImproveSelectUserBinding>inflateInternal(inflater,
			LayoutIds.activityTenantImproveSelectUser, null, false, component);
	}

	@Deprecated
	public static ActivityTenantImproveSelectUserBinding inflate(LayoutInflater inflater, ViewGroup root,
		boolean attachToRoot, Object component) {
		return ViewDataBinding.<ActivityTenantImproveSelectUserBinding>inflateInternal(inflater,
			LayoutIds.activityTenantImproveSelectUser, root, attachToRoot, component);
	}

	public static ActivityTenantImproveSelectUserBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityTenantImproveSelectUserBinding bind(View view, Object component) {
		// Binds an already inflated view of this layout; the cast narrows the base class's return
		// type.
		return (ActivityTenantImproveSelectUserBinding)bind(component, view, LayoutIds.activityTenantImproveSelectUser);
	}
}
