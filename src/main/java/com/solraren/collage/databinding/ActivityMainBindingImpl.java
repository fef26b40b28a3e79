/*
 * Binds a layout whose root is a LinearLayout and passes its tab layout and view pager to the base
 * binding; the layout declares no variables or observed fields. The constructor maps three slots,
 * clears the root's tag and requests a first rebind. After that, dirtyFlags is the only state,
 * guarded by this object's lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.TabPagerBinding;

import com.solraren.collage.ui.tab.SlidingTabLayout;

public class ActivityMainBindingImpl extends TabPagerBinding {

	/**
	 * Two ids map to slots 1 and 2; slot 0 is the root.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231830, 1);
		viewIdMap.put(2131231513, 2);
	}

	/**
	 * All bits are set at first, so hasPendingBindings is true before the constructor lowers the
	 * flags to 1.
	 */
	public long dirtyFlags = -1;

	public ActivityMainBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// Three slots: the root plus the two mapped ids.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 3, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityMainBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		// The tab layout from slot 2 comes before the pager from slot 1, matching the base
 		// constructor's order.
 		super(bindingComponent,dataView, (SlidingTabLayout) bindings[2],(ViewPager) bindings[1]);
		
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(dataView);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// This layout declares no variables.
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object unusedObj, int fieldId) {
		switch (localFieldId) {
			case 0 :
			default:
				return false;
		}
	}
}
