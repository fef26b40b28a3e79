/*
 * Binds a layout with no variables or observed fields and passes a title bar and two recycler
 * views to the base binding. The constructor maps four slots, clears the root's tag, sets the root
 * tag and requests a first rebind. From then on, dirtyFlags alone records whether a rebind is
 * pending; it is guarded by this object's lock and cleared by executeBindings, which binds
 * nothing.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerTitleBinding;

import com.solraren.collage.thridtool.UnInterceptRecyclerView;
import com.solraren.component.activity.titlebar.TitleBar;

public class ActivityChatBindingImpl extends RecyclerTitleBinding {

	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 1);
		viewIdMap.put(2131231416, 2);
		viewIdMap.put(2131231422, 3);
	}

	/**
	 * Starts with all bits set, so a rebind is reported as pending until executeBindings first
	 * clears it.
	 */
	public long dirtyFlags = -1;

	public ActivityChatBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// Four slots: the root at 0, then the three mapped ids at 1 to 3.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 4, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityChatBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		// Arguments follow the base constructor's order, not slot order: slot 2 comes first, then
 		// slot 3, then the title bar from slot 1.
 		super(bindingComponent,dataView, (UnInterceptRecyclerView) bindings[2], (RecyclerView) bindings[3],(TitleBar) bindings[1]);
		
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
