/*
 * Binds a layout with no variables or observed fields and passes two of its text views to the base
 * binding. The constructor maps six slots, clears the root's tag, sets the root tag and calls
 * invalidateAll for a first rebind. After that, dirtyFlags is the only state: invalidateAll raises
 * it, hasPendingBindings reads it and executeBindings clears it, always under this object's lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TwoTextBinding;

public class ActivityAboutUsBindingImpl extends TwoTextBinding {

	/**
	 * Each key is a view id found while mapping, and each value is the slot that view takes in the
	 * bindings array.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 1);
		viewIdMap.put(2131231220, 2);
		viewIdMap.put(2131231726, 3);
		viewIdMap.put(2131231197, 4);
		viewIdMap.put(2131231669, 5);
	}

	/**
	 * The starting value of -1 sets every bit, so hasPendingBindings reports true even before the
	 * constructor's invalidateAll lowers the flags to 1.
	 */
	public long dirtyFlags = -1;

	public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// Six slots: the root at 0, then the five mapped ids at 1 to 5.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 6, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		super(bindingComponent,dataView, (TextView) bindings[4], (TextView) bindings[5]);
		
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
