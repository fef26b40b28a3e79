/*
 * Binds a root-only layout that has no variables, observed fields or id map. The constructor maps
 * a single slot, clears the root tag, attaches the root and calls invalidateAll. Afterwards only
 * dirtyFlags changes: invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings
 * resets it to 0, each under the object's lock.
 */
package com.solraren.collage.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PlainTileBinding;

public class ActivityEraseImgBindingImpl extends PlainTileBinding {


	/**
	 * All bits are set at first, so hasPendingBindings is true before the constructor's
	 * invalidateAll lowers the value to 1.
	 */
	public long dirtyFlags = -1;

	public ActivityEraseImgBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// A count of one and a null id map mean the bindings array holds just the root.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 1, null, null));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityEraseImgBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		super(dataView, 0, bindingComponent);
		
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
