/*
 * Binds a login layout with no variables or observed fields, passing six mapped views (a checkbox,
 * three image views and two text views) to the base binding. The constructor maps nine slots,
 * clears the root's tag, sets the root tag and queues the first rebind. From then on, dirtyFlags
 * is the only state shared by the overrides: invalidateAll raises it, hasPendingBindings reads it
 * and executeBindings clears it, always under this object's lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CheckItemBinding;

public class ActivityLoginBindingImpl extends CheckItemBinding {

	/**
	 * Eight ids map to slots 1 to 8, and the root takes slot 0.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 1);
		viewIdMap.put(2131231771, 2);
		viewIdMap.put(2131230873, 3);
		viewIdMap.put(2131231595, 4);
		viewIdMap.put(2131231150, 5);
		viewIdMap.put(2131231203, 6);
		viewIdMap.put(2131231178, 7);
		viewIdMap.put(2131231634, 8);
	}

	/**
	 * Starts with every bit set, so a rebind is pending until executeBindings first clears the
	 * flags.
	 */
	public long dirtyFlags = -1;

	public ActivityLoginBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// Nine slots: the root plus the eight mapped ids.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 9, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityLoginBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		// Views follow the base constructor's order, not slot order: slot 3 comes first and slot 8
 		// last.
 		super(bindingComponent,dataView, (CheckBox) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[8]);
		
		((ConstraintLayout) bindings[0]).setTag(null);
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
