/*
 * Binds an editor layout with no variables or observed fields, handing nine of its mapped views to
 * the base binding. The constructor maps eleven slots, passes the views on, clears the root's tag,
 * sets the root tag and queues the first rebind. From then on, dirtyFlags is the only state:
 * invalidateAll raises it, hasPendingBindings tests it and executeBindings clears it without
 * binding anything, each step under this object's lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhotoEditorBinding;

import com.solraren.collage.ui.tools.free.editor.PhotoEditorView;
import com.solraren.component.activity.titlebar.TitleBar;

public class ActivityFreeSpliceBindingImpl extends PhotoEditorBinding {

	/**
	 * Ten ids fill slots 1 to 10, and the root takes slot 0.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 1);
		viewIdMap.put(2131231386, 2);
		viewIdMap.put(2131231770, 3);
		viewIdMap.put(2131231023, 4);
		viewIdMap.put(2131230904, 5);
		viewIdMap.put(2131231438, 6);
		viewIdMap.put(2131230903, 7);
		viewIdMap.put(2131231204, 8);
		viewIdMap.put(2131231437, 9);
		viewIdMap.put(2131231436, 10);
	}

	/**
	 * Starts with all bits set, so a rebind counts as pending until executeBindings first runs.
	 */
	public long dirtyFlags = -1;

	public ActivityFreeSpliceBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// Eleven slots: the root plus the ten mapped ids.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 11, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityFreeSpliceBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		// Views are passed in the base constructor's order, not slot order: for example, slot 7
 		// goes first and slot 3 goes last. A slot with the wrong view type here fails with a
 		// ClassCastException.
 		super(bindingComponent,dataView, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[5], (ImageView) bindings[8], (PhotoEditorView) bindings[2], (RecyclerView) bindings[10],(RecyclerView) bindings[9],(RecyclerView) bindings[6],(TitleBar) bindings[1], (View) bindings[3]);
		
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
