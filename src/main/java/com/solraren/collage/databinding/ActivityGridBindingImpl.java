/*
 * Binds a layout with no variables or observed fields, passing a frame view, an included filter
 * layout, a recycler view and a title bar to the base binding. The constructor maps five slots,
 * wraps the included view in its own binding, clears the root's tag and requests a first rebind.
 * dirtyFlags, guarded by this object's lock, is the only state the overrides share.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FunFrameBinding;
import app.binding.ItemFilterBinding2;

import com.solraren.collage.widget.FunFrameView;
import com.solraren.component.activity.titlebar.TitleBar;

public class ActivityGridBindingImpl extends FunFrameBinding {

	/**
	 * Four ids map to slots 1 to 4, with the root at 0.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231235, 1);
		viewIdMap.put(2131231572, 2);
		viewIdMap.put(2131231420, 3);
		viewIdMap.put(2131231009, 4);
	}

	/**
	 * Starts with all bits set, so a rebind is pending until executeBindings first clears it.
	 */
	public long dirtyFlags = -1;

	public ActivityGridBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 5, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityGridBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		// Slot 1 holds an included layout. It is wrapped with ItemFilterBinding2.bind when the
 		// view is present and passed as null otherwise, so the base binding must accept a missing
 		// filter binding. It is not registered with setContainedBinding, so executeBindings here
 		// never runs it.
 		super(bindingComponent,dataView, (FunFrameView) bindings[4], bindings[1] != null ? ItemFilterBinding2.bind((View) bindings[1]) : null,(RecyclerView) bindings[3],(TitleBar) bindings[2]);
		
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
